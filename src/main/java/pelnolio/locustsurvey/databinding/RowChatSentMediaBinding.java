/*
 * Holds typed references to the views of the row_chat_sent_media layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.row_chat_sent_media, and each
 * bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is
 * given; RowChatSentMediaBindingImpl looks them up in the inflated tree and passes them in.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.chat.util.CircleProgressBar;

/**
 * Abstract, so callers receive a concrete subclass from the factories below; every field is final
 * and set once in the constructor.
 */
public abstract class RowChatSentMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivMsgStatusSender;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSentImage;

  /**
   * The sent-media row has two progress views: pbSender uses the app's own CircleProgressBar
   * class, while pbSenderIndeterminate is a plain ProgressBar.
   */
  @NonNull
  public final CircleProgressBar pbSender;

  @NonNull
  public final ProgressBar pbSenderIndeterminate;

  @NonNull
  public final RelativeLayout rlMessageSender;

  @NonNull
  public final RelativeLayout rlProgressBars;

  @NonNull
  public final RelativeLayout rlSentImage;

  @NonNull
  public final RelativeLayout rlUploadButtonsSender;

  @NonNull
  public final TextView tvCancelSender;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final TextView tvMessageSender;

  @NonNull
  public final TextView tvProgressPercentageSender;

  @NonNull
  public final TextView tvRetrySender;

  @NonNull
  public final TextView tvSentTime;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Arguments are stored in the order given, so a subclass must pass each view in this exact
   * parameter order; _localFieldCount goes to ViewDataBinding, and the subclass shown passes 0.
   */
  protected RowChatSentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReply, AppCompatImageView ivFavourite, AppCompatImageView ivMsgStatusSender,
      AppCompatImageView ivPlay, AppCompatImageView ivSentImage, CircleProgressBar pbSender,
      ProgressBar pbSenderIndeterminate, RelativeLayout rlMessageSender,
      RelativeLayout rlProgressBars, RelativeLayout rlSentImage,
      RelativeLayout rlUploadButtonsSender, TextView tvCancelSender, AppCompatTextView tvFriend,
      TextView tvMessageSender, TextView tvProgressPercentageSender, TextView tvRetrySender,
      TextView tvSentTime, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReply = flReply;
    this.ivFavourite = ivFavourite;
    this.ivMsgStatusSender = ivMsgStatusSender;
    this.ivPlay = ivPlay;
    this.ivSentImage = ivSentImage;
    this.pbSender = pbSender;
    this.pbSenderIndeterminate = pbSenderIndeterminate;
    this.rlMessageSender = rlMessageSender;
    this.rlProgressBars = rlProgressBars;
    this.rlSentImage = rlSentImage;
    this.rlUploadButtonsSender = rlUploadButtonsSender;
    this.tvCancelSender = tvCancelSender;
    this.tvFriend = tvFriend;
    this.tvMessageSender = tvMessageSender;
    this.tvProgressPercentageSender = tvProgressPercentageSender;
    this.tvRetrySender = tvRetrySender;
    this.tvSentTime = tvSentTime;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static RowChatSentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit
    // generic argument.
    return ViewDataBinding.<RowChatSentMediaBinding>inflateInternal(inflater, R.layout.row_chat_sent_media, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatSentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatSentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a row with no parent and no layout params from a
    // container.
    return ViewDataBinding.<RowChatSentMediaBinding>inflateInternal(inflater, R.layout.row_chat_sent_media, null, false, component);
  }

  public static RowChatSentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatSentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_chat_sent_media.
    return (RowChatSentMediaBinding)bind(component, view, R.layout.row_chat_sent_media);
  }
}
