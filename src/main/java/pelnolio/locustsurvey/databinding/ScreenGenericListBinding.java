/*
 * Holds the RecyclerView and SwipeRefreshLayout of the screen_generic_list layout and provides
 * factories that inflate that layout or wrap a view already inflated from it. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.screen_generic_list, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelnolio.locustsurvey.R;

public abstract class ScreenGenericListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores recycler and swipeRefreshLayout in parameter order after the base class receives the
   * component, root and local field count.
   */
  protected ScreenGenericListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ScreenGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenGenericListBinding>inflateInternal(inflater, R.layout.screen_generic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached screen view whose layout params come only from
    // the layout itself.
    return ViewDataBinding.<ScreenGenericListBinding>inflateInternal(inflater, R.layout.screen_generic_list, null, false, component);
  }

  public static ScreenGenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenGenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from screen_generic_list.
    return (ScreenGenericListBinding)bind(component, view, R.layout.screen_generic_list);
  }
}
