/*
 * Holds the four views of the fragment_news layout: a FrameLayout, two TextViews and a WebView.
 * Instances come from inflating that layout or from binding a view that already holds it. Every
 * factory path hands R.layout.fragment_news to ViewDataBinding's helpers. Callers receive the
 * library-built subclass typed as this class, with all fields already set.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newsLoadingOverlay;

  @NonNull
  public final TextView newsNotAvailable;

  @NonNull
  public final TextView newsRetry;

  @NonNull
  public final WebView newsWebview;

  /**
   * The views arrive in the same order as the fields. Swapping the two TextView arguments would
   * still compile but would bind newsNotAvailable and newsRetry to each other's views.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout newsLoadingOverlay, TextView newsNotAvailable, TextView newsRetry,
      WebView newsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLoadingOverlay = newsLoadingOverlay;
    this.newsNotAvailable = newsNotAvailable;
    this.newsRetry = newsRetry;
    this.newsWebview = newsWebview;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Passing attachToRoot false leaves adding
    // the view to the caller, which is what a fragment's onCreateView expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Builds the binding over an existing view tree rather than inflating a new copy of
    // fragment_news.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
