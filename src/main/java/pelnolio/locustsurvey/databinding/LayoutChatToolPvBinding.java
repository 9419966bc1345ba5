/*
 * Gives typed access to four LinearLayouts of the layout_chat_tool_pv layout: customBotton,
 * llMoreMenu, viewCamera and viewPhoto. Static inflate overloads create the layout from its
 * resource id, and bind overloads wrap an existing view, all through ViewDataBinding. Overloads
 * lacking a component forward with DataBindingUtil's default component.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class LayoutChatToolPvBinding extends ViewDataBinding {

  /**
   * All four fields are final LinearLayouts set once in the constructor, so callers use them in
   * place of id lookups.
   */
  @NonNull public final LinearLayout customBotton;

  @NonNull public final LinearLayout llMoreMenu;

  @NonNull public final LinearLayout viewCamera;

  @NonNull public final LinearLayout viewPhoto;

  /**
   * Parameter order matches field order. Whoever calls this must put each view in its matching
   * position, because all four share one type and a swap would still compile.
   */
  protected LayoutChatToolPvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customBotton, LinearLayout llMoreMenu, LinearLayout viewCamera,
      LinearLayout viewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBotton = customBotton;
    this.llMoreMenu = llMoreMenu;
    this.viewCamera = viewCamera;
    this.viewPhoto = viewPhoto;
  }

  @NonNull
  public static LayoutChatToolPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutChatToolPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatToolPvBinding>inflateInternal(inflater, R.layout.layout_chat_tool_pv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatToolPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutChatToolPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent; the caller adds getRoot() itself.
    return ViewDataBinding.<LayoutChatToolPvBinding>inflateInternal(inflater, R.layout.layout_chat_tool_pv, null, false, component);
  }

  public static LayoutChatToolPvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutChatToolPvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding recorded for layout_chat_tool_pv is of this type.
    return (LayoutChatToolPvBinding)bind(component, view, R.layout.layout_chat_tool_pv);
  }
}
