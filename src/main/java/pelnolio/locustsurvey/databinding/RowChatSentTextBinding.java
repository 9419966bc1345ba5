/*
 * Holds the seven views of the row_chat_sent_text layout and provides factories that inflate that
 * layout or wrap a view already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.row_chat_sent_text; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view set matches the sent-media row without the
 * image, progress and upload views, and RowChatSentTextBindingImpl supplies the views through the
 * constructor.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;

public abstract class RowChatSentTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivMsgStatusSender;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvSentTime;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in this order; the base
   * constructor runs first with the component, root and local field count.
   */
  protected RowChatSentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReply, AppCompatImageView ivFavourite, AppCompatImageView ivMsgStatusSender,
      AppCompatTextView tvFriend, TextView tvMessageSender, TextView tvSentTime,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReply = flReply;
    this.ivFavourite = ivFavourite;
    this.ivMsgStatusSender = ivMsgStatusSender;
    this.tvFriend = tvFriend;
    this.tvMessageSender = tvMessageSender;
    this.tvSentTime = tvSentTime;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static RowChatSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_chat_sent_text into root, attaching only if attachToRoot is true, and returns
    // the binding typed by the generic argument.
    return ViewDataBinding.<RowChatSentTextBinding>inflateInternal(inflater, R.layout.row_chat_sent_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a row with no parent, so a list adapter or caller must attach
    // it.
    return ViewDataBinding.<RowChatSentTextBinding>inflateInternal(inflater, R.layout.row_chat_sent_text, null, false, component);
  }

  public static RowChatSentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatSentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from row_chat_sent_text.
    return (RowChatSentTextBinding)bind(component, view, R.layout.row_chat_sent_text);
  }
}
