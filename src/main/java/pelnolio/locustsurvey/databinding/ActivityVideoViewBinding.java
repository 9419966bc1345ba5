/*
 * Holds the two views of the video layout, a ProgressBar and an ExoPlayer PlayerView, as final
 * fields that a subclass fills through the protected constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_video_view and
 * casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import pelnolio.locustsurvey.R;

public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final PlayerView viewExoplayer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two view arguments become the public
   * fields unchanged.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar videoProgress, PlayerView viewExoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoProgress = videoProgress;
    this.viewExoplayer = viewExoplayer;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_view, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View view) {
    // Binds an already inflated view against R.layout.activity_video_view instead of inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoViewBinding)bind(bindingComponent, view, R.layout.activity_video_view);
  }
}
