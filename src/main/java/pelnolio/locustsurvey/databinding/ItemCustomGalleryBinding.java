/*
 * Holds typed references to the five named views of the item_custom_gallery layout and offers
 * static factories that produce it, either by inflating that layout or by attaching to an already
 * inflated view. Overloads without a component argument supply DataBindingUtil's default component
 * and forward to the overloads that take one, which call into ViewDataBinding.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class ItemCustomGalleryBinding extends ViewDataBinding {

  /**
   * All five view fields are final and filled once by the constructor; callers read them directly
   * instead of calling findViewById.
   */
  @NonNull public final AppCompatCheckBox cbSelImg;

  @NonNull public final CardView cvParent;

  @NonNull public final AppCompatImageView ivPhoto;

  @NonNull public final AppCompatImageView ivVideoPlay;

  @NonNull public final RelativeLayout rlMain;

  /**
   * Parameters are in alphabetical order of field name, and ItemCustomGalleryBindingImpl passes
   * its mapped views in exactly this order, so any reorder here must be mirrored there.
   */
  protected ItemCustomGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelImg, CardView cvParent, AppCompatImageView ivPhoto,
      AppCompatImageView ivVideoPlay, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelImg = cbSelImg;
    this.cvParent = cvParent;
    this.ivPhoto = ivPhoto;
    this.ivVideoPlay = ivVideoPlay;
    this.rlMain = rlMain;
  }

  @NonNull
  public static ItemCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent and attach flag exactly as given, together with the item_custom_gallery
    // layout id.
    return ViewDataBinding.<ItemCustomGalleryBinding>inflateInternal(inflater, R.layout.item_custom_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent yet.
    return ViewDataBinding.<ItemCustomGalleryBinding>inflateInternal(inflater, R.layout.item_custom_gallery, null, false, component);
  }

  public static ItemCustomGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCustomGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for item_custom_gallery; the cast holds as long as that layout's
    // binding class extends this one.
    return (ItemCustomGalleryBinding)bind(component, view, R.layout.item_custom_gallery);
  }
}
