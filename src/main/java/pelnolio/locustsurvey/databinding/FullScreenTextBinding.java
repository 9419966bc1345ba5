/*
 * Wraps the full_screen_text layout so callers get its single TextView as a typed field instead of
 * looking it up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in the inherited bind lookup. The overloads without a
 * component argument fill in DataBindingUtil's default component.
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

public abstract class FullScreenTextBinding extends ViewDataBinding {

  /**
   * The layout's text view, set once by the constructor and never reassigned.
   */
  @NonNull public final TextView text;

  protected FullScreenTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the layout id is named in one place for this
    // inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullScreenTextBinding>inflateInternal(inflater, R.layout.full_screen_text, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FullScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view is inflated detached, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FullScreenTextBinding>inflateInternal(inflater, R.layout.full_screen_text, null, false, component);
  }

  public static FullScreenTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FullScreenTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding recorded for full_screen_text being of this type.
    return (FullScreenTextBinding)bind(component, view, R.layout.full_screen_text);
  }
}
