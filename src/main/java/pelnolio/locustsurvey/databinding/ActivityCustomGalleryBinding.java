/*
 * Holds references to the three views of the custom gallery screen layout: a done button, a back
 * image and the gallery list. A concrete subclass supplies them through the protected constructor.
 * The static inflate and bind overloads are the only ways to get an instance. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding with R.layout.activity_custom_gallery.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CustomRecyclerView;

public abstract class ActivityCustomGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomRecyclerView rvCustomGallery;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it; the three views are stored as given.
   */
  protected ActivityCustomGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, AppCompatImageView ivBack, CustomRecyclerView rvCustomGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.rvCustomGallery = rvCustomGallery;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_gallery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityCustomGalleryBinding>inflateInternal(inflater, R.layout.activity_custom_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_custom_gallery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityCustomGalleryBinding>inflateInternal(inflater, R.layout.activity_custom_gallery, null, false, component);
  }

  public static ActivityCustomGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCustomGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_custom_gallery for the binding
    // created here to be of this type and the cast to succeed.
    return (ActivityCustomGalleryBinding)bind(component, view, R.layout.activity_custom_gallery);
  }
}
