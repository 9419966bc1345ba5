/*
 * Holds the two text views of the row_chat_sent_system_message layout and provides factories that
 * inflate that layout or wrap a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.row_chat_sent_system_message, and those without a component argument use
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

public abstract class RowChatSentSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Stores the two views in parameter order, tvMessage then tvTimestamp, after the base class
   * takes the component, root and local field count.
   */
  protected RowChatSentSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static RowChatSentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatSentSystemMessageBinding>inflateInternal(inflater, R.layout.row_chat_sent_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSentSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag return a detached row, leaving it to the caller to add
    // it to a parent.
    return ViewDataBinding.<RowChatSentSystemMessageBinding>inflateInternal(inflater, R.layout.row_chat_sent_system_message, null, false, component);
  }

  public static RowChatSentSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatSentSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_chat_sent_system_message.
    return (RowChatSentSystemMessageBinding)bind(component, view, R.layout.row_chat_sent_system_message);
  }
}
