/*
 * Binding for the immersive photo screen layout. It gives access to the layout's container,
 * toolbar, header text and pager, plus one bindable Context variable. The variable lives in
 * mContext; its setter is abstract, so the concrete subclass decides how storing it updates the
 * views, while getContext only reads the field. The static inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated variants, which hand
 * R.layout.activity_photos_immersive to ViewDataBinding.
 */
package pelnolio.locustsurvey.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.ExtendedViewPager;

public abstract class ActivityPhotosImmersiveBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ExtendedViewPager viewPager;

  @Bindable
  protected Context mContext;

  /**
   * Stores only the four views; mContext is not set here and stays null until setContext is
   * called.
   */
  protected ActivityPhotosImmersiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlContainer, Toolbar toolbar, TextView txtHeader,
       ExtendedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.viewPager = viewPager;
  }

  /**
   * Must be implemented by the subclass and accepts null per its annotation; callers set the
   * Context through this method, not through the field.
   */
  public abstract void setContext(@Nullable Context context);

  /**
   * Returns the field as last written by the subclass, or null before any call to setContext.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityPhotosImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_photos_immersive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPhotosImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated tree only when attachToRoot is true; otherwise it only provides
    // layout parameters.
    return ViewDataBinding.<ActivityPhotosImmersiveBinding>inflateInternal(inflater, R.layout.activity_photos_immersive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_photos_immersive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPhotosImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place
    // binding.getRoot().
    return ViewDataBinding.<ActivityPhotosImmersiveBinding>inflateInternal(inflater, R.layout.activity_photos_immersive, null, false, component);
  }

  public static ActivityPhotosImmersiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPhotosImmersiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_photos_immersive for the cast to this
    // type to hold.
    return (ActivityPhotosImmersiveBinding)bind(component, view, R.layout.activity_photos_immersive);
  }
}
