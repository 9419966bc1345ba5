/*
 * Exposes the single Button of the button_collection_item layout through a final field. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.button_collection_item and casts
 * the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the one-argument inflate uses no parent and
 * attachToRoot false.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class ButtonCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * A concrete binding calls this once the view tree is mapped; button is stored exactly as given.
   */
  protected ButtonCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ButtonCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view;
    // both pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ButtonCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.button_collection_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ButtonCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ButtonCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.button_collection_item, null, false, bindingComponent);
  }

  @NonNull
  public static ButtonCollectionItemBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonCollectionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ButtonCollectionItemBinding)bind(bindingComponent, view, R.layout.button_collection_item);
  }
}
