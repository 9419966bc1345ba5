/*
 * Holds direct, non-null references to the views of the chat screen layout, so callers can reach
 * them without lookups. It also holds the nested binding of the included tool panel. A concrete
 * subclass maps the inflated view tree into an array and hands each entry to the protected
 * constructor, which stores each one once in a final field. Callers get an instance only through
 * the static factories. The inflate overloads build a new tree from R.layout.activity_chat, and
 * the bind overloads wrap a tree that was already inflated. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated variants that
 * do the work.
 */
package pelnolio.locustsurvey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import briravia.hb.com.chatlib.ChatEditText;
import briravia.hb.com.chatlib.ChatRecyclerView;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.views.CircleImageView;
import pelnolio.locustsurvey.views.CustomRecyclerView;

/**
 * Abstract because dirty-flag tracking and executeBindings are left to the implementing subclass;
 * this type only exposes the view fields and the factories.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final ChatEditText etSendMessage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivAddToFavorite;

  @NonNull
  public final ImageView ivAudioCall;

  @NonNull
  public final ImageView ivBackManipulation;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEmoticonsChecked;

  @NonNull
  public final AppCompatImageView ivEmoticonsNormal;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final FrameLayout ivWallPaper;

  /**
   * This is the binding of the included tool panel layout rather than a plain view, so the panel's
   * own views are reached through it. The subclass registers it as a contained binding so its
   * rebinds follow this one.
   */
  @NonNull
  public final LayoutChatToolPvBinding layMore;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llHeaderDefault;

  @NonNull
  public final LinearLayout llHeaderRowManipulation;

  @NonNull
  public final LinearLayout llNoLongerUser;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ChatRecyclerView rvChatList;

  @NonNull
  public final CustomRecyclerView rvMedia;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView tvCloseReplyView;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells ViewDataBinding how many observable members the subclass listens to;
   * the chat implementation passes 1, for layMore. The remaining arguments arrive in the order the
   * subclass pulls them from its mapped array, and each goes to the field of the same name.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout barBottom, Button btnMore, AppCompatImageView btnSend,
      Button btnSetModeKeyboard, RelativeLayout edittextLayout, ChatEditText etSendMessage,
      ImageView imgBack, AppCompatImageView ivAddToFavorite, ImageView ivAudioCall,
      ImageView ivBackManipulation, AppCompatImageView ivCopy, AppCompatImageView ivDelete,
      AppCompatImageView ivEmoticonsChecked, AppCompatImageView ivEmoticonsNormal,
      AppCompatImageView ivForward, AppCompatImageView ivImage, AppCompatImageView ivReply,
      CircleImageView ivUserImage, ImageView ivVideoCall, FrameLayout ivWallPaper,
      LayoutChatToolPvBinding layMore, LinearLayout llBtnContainer, LinearLayout llHeaderDefault,
      LinearLayout llHeaderRowManipulation, LinearLayout llNoLongerUser, LinearLayout llTitle,
      FrameLayout mainContainer, LinearLayout more, ProgressBar pbLoadMore, LinearLayout rlBottom,
      RelativeLayout rlReplay, RelativeLayout rootLayout, ChatRecyclerView rvChatList,
      CustomRecyclerView rvMedia, Toolbar toolbar, AppCompatImageView tvCloseReplyView,
      AppCompatTextView tvReplyContent, AppCompatTextView tvReplyMessage, TextView tvSelectedCount,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView tvUserName,
      View view) {
    // The component, root and field count go up first; the assignments below only copy references
    // and do no view work, so their order among themselves does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barBottom = barBottom;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.edittextLayout = edittextLayout;
    this.etSendMessage = etSendMessage;
    this.imgBack = imgBack;
    this.ivAddToFavorite = ivAddToFavorite;
    this.ivAudioCall = ivAudioCall;
    this.ivBackManipulation = ivBackManipulation;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivEmoticonsChecked = ivEmoticonsChecked;
    this.ivEmoticonsNormal = ivEmoticonsNormal;
    this.ivForward = ivForward;
    this.ivImage = ivImage;
    this.ivReply = ivReply;
    this.ivUserImage = ivUserImage;
    this.ivVideoCall = ivVideoCall;
    this.ivWallPaper = ivWallPaper;
    this.layMore = layMore;
    this.llBtnContainer = llBtnContainer;
    this.llHeaderDefault = llHeaderDefault;
    this.llHeaderRowManipulation = llHeaderRowManipulation;
    this.llNoLongerUser = llNoLongerUser;
    this.llTitle = llTitle;
    this.mainContainer = mainContainer;
    this.more = more;
    this.pbLoadMore = pbLoadMore;
    this.rlBottom = rlBottom;
    this.rlReplay = rlReplay;
    this.rootLayout = rootLayout;
    this.rvChatList = rvChatList;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.tvCloseReplyView = tvCloseReplyView;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless one was set there.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding for the new tree;
    // root receives the tree only when attachToRoot is true, and otherwise only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters until it
   * is added to one.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the tree stays detached and the caller must add
    // binding.getRoot() somewhere itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must be the root of a tree built from activity_chat
   * for the cast in the overload below to hold.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for R.layout.activity_chat over view;
    // the cast narrows that general result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
