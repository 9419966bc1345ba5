/*
 * Holds the single TextView of the screen_location_debug layout and provides factories that
 * inflate that layout or wrap a view already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.screen_location_debug; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class ScreenLocationDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The base class receives the component, root and local field count before the one text view is
   * stored.
   */
  protected ScreenLocationDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ScreenLocationDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenLocationDebugBinding>inflateInternal(inflater, R.layout.screen_location_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view for the caller to place.
    return ViewDataBinding.<ScreenLocationDebugBinding>inflateInternal(inflater, R.layout.screen_location_debug, null, false, component);
  }

  public static ScreenLocationDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLocationDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from screen_location_debug.
    return (ScreenLocationDebugBinding)bind(component, view, R.layout.screen_location_debug);
  }
}
