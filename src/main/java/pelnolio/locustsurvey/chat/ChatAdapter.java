/*
 * Drives the chat message list in a RecyclerView on top of the chatlib ChatRecyclerAdapter base.
 * onCreateViewChatHolder inflates a data-bound row per view type, and each holder hands its views
 * to the base holder through setters. onBindViewHolder then passes each row to the library's
 * handle*BindView methods, which fill in the content. Selection lives in each
 * ChatMessage.isSelected plus the adapter-wide isInSelectionMode flag. A long click turns the mode
 * on; later clicks toggle single messages, and a PAYLOAD_ITEM_SELECTED rebind repaints only the
 * selection foreground. Clicks on media start a photo, video or map screen through
 * openMediaOnClick.
 */
package pelnolio.locustsurvey.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import briravia.hb.com.chatlib.adapter.ChatRecyclerAdapter;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.PhotosImmersiveActivity;
import pelnolio.locustsurvey.activity.VideoViewActivity;
import pelnolio.locustsurvey.chat.util.ChatParentFrameLayout;
import pelnolio.locustsurvey.databinding.RowChatReceiverMediaBinding;
import pelnolio.locustsurvey.databinding.RowChatReceiverTextBinding;
import pelnolio.locustsurvey.databinding.RowChatReplyBinding;
import pelnolio.locustsurvey.databinding.RowChatSentMediaBinding;
import pelnolio.locustsurvey.databinding.RowChatSentSystemMessageBinding;
import pelnolio.locustsurvey.databinding.RowChatSentTextBinding;

/**
 * This adapter maps view types to data-bound row holders. The *_REPLY view types are the reply
 * variants of the sent text and media and received text and media rows. It also keeps a selection
 * mode that is entered by long click and toggled per message.
 */
public class ChatAdapter extends ChatRecyclerAdapter<RecyclerView.ViewHolder, ChatAdapter.LoadingViewHolder> {

    /**
     * performLongClick sends this payload with notifyItemChanged. onBindViewHolder looks for it
     * and then repaints only the selection foreground instead of binding the whole row again.
     */
    public static final String PAYLOAD_ITEM_SELECTED = "PAYLOAD_ITEM_SELECTED";
    public String postfixJid;
    /**
     * Layout resource id inflated by onLoadingViewHolder for the loading row.
     */
    public int loadMoreResid;
    public static final int OPEN_ADD_CONTACT = 1089;
    public Contact contact;
    private OnItemClickListener onItemClickListener;
    /**
     * Set to true by any row long click. Only setSelectionMode clears it. The click listeners read
     * it to choose between toggling selection and normal handling, and each bind passes it to
     * preventChildTouch.
     */
    private boolean isInSelectionMode;
    /**
     * Used here only to inflate the reply layout. The row bindings use the base class's
     * layoutInflater.
     */
    private LayoutInflater inflater;

    public ChatAdapter(Context context, String mUserId
            , HashMap<String, Contact> contacts
            , List<ChatMessage> chatMessages
            , boolean autoLoad
            , boolean autoDownloadMedia
            , int loadMoreResid
            , Contact contact, String postfixJid
            , String postfixJidRoom, OnItemClickListener onItemClickListener) {

        // Forwards the contacts, messages and settings to the library base. The literal arguments,
        // including the selection drawable, are fixed here and not taken from the caller.
        super(context, contacts, chatMessages,50, autoLoad, autoDownloadMedia, contact, postfixJid, postfixJidRoom,false, R.drawable.list_selected_bg);

        this.loadMoreResid = loadMoreResid;
        this.contact = contact;
        this.onItemClickListener = onItemClickListener;
        this.postfixJid = postfixJid;
        inflater = LayoutInflater.from(context);
        setUserId(mUserId);
    }

    /**
     * Only flips the flag and does not rebind anything. Rows pick up the new mode in
     * preventChildTouch and the click listeners only after a rebind, so the long-click path calls
     * notifyDataSetChanged right after this.
     */
    public void setSelectionMode(boolean selectionMode) {
        isInSelectionMode = selectionMode;
    }
    public boolean isInSelectionMode() {
        return isInSelectionMode;
    }


    /**
     * Each reply type inflates the same binding as its plain type, then adds row_chat_reply into
     * flReply before the holder is built. The order matters: the holder constructors wire the
     * reply views only when flReply already has a child. Plain types leave flReply empty, so they
     * skip that wiring.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewChatHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SENT_CHAT_TEXT: {
                RowChatSentTextBinding binding = RowChatSentTextBinding.inflate(layoutInflater, parent, false);
                return new ViewHolderSentChatText(binding);
            }
            case VIEW_TYPE_SENT_CHAT_MEDIA: {
                RowChatSentMediaBinding binding = RowChatSentMediaBinding.inflate(layoutInflater, parent, false);
                return new ViewHolderSentChatMedia(binding);
            }
            case VIEW_TYPE_RECEIVED_CHAT_TEXT: {
                RowChatReceiverTextBinding binding = RowChatReceiverTextBinding.inflate(layoutInflater, parent, false);
                return new ViewHolderReceivedChatText(binding);
            }
            case VIEW_TYPE_SYSTEM_MESSAGE: {
                RowChatSentSystemMessageBinding binding = RowChatSentSystemMessageBinding.inflate(layoutInflater, parent, false);
                return new ViewHolderSystemMessage(binding);
            }
            case VIEW_TYPE_SENT_CHAT_TEXT_REPLY: {
                RowChatSentTextBinding binding = RowChatSentTextBinding.inflate(layoutInflater, parent, false);
                // Inflated without attaching to the parent so that it can be added to flReply by
                // hand on the next line.
                View view=inflater.inflate(R.layout.row_chat_reply, parent, false);
                binding.flReply.addView(view);
                return new ViewHolderSentChatText(binding);
            }
            case VIEW_TYPE_SENT_CHAT_MEDIA_REPLY: {
                RowChatSentMediaBinding binding = RowChatSentMediaBinding.inflate(layoutInflater, parent, false);
                View view=inflater.inflate(R.layout.row_chat_reply, parent, false);
                binding.flReply.addView(view);
                return new ViewHolderSentChatMedia(binding);
            }
            case VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY: {
                RowChatReceiverTextBinding binding = RowChatReceiverTextBinding.inflate(layoutInflater, parent, false);
                View view=inflater.inflate(R.layout.row_chat_reply, parent, false);
                binding.flReply.addView(view);
                return new ViewHolderReceivedChatText(binding);
            }
            case VIEW_TYPE_RECEIVED_CHAT_MEDIA_REPLY: {
                RowChatReceiverMediaBinding binding = RowChatReceiverMediaBinding.inflate(layoutInflater, parent, false);
                View view=inflater.inflate(R.layout.row_chat_reply, parent, false);
                binding.flReply.addView(view);
                return new ViewHolderReceivedChatMedia(binding);
            }
            // Any view type not listed here, including VIEW_TYPE_RECEIVED_CHAT_MEDIA, gets a plain
            // received-media row. onBindViewHolder treats it and its reply form as received media.
            default: {
                RowChatReceiverMediaBinding binding = RowChatReceiverMediaBinding.inflate(layoutInflater, parent, false);
                return new ViewHolderReceivedChatMedia(binding);
            }
        }
    }

    @Override
    public LoadingViewHolder onLoadingViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(layoutInflater.inflate(loadMoreResid, parent, false));
    }

    /**
     * When the payload list holds PAYLOAD_ITEM_SELECTED and the row root is a FrameLayout, only
     * the foreground is updated and the method returns early. Any other case gets a full bind. For
     * example, after a toggle at position 5, notifyItemChanged(5, PAYLOAD_ITEM_SELECTED) lands
     * here, repaints row 5 and skips the content bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List<Object> payloads) {
        if (payloads != null && holder.itemView instanceof FrameLayout) {
            for (Object payload : payloads) {
                if (payload.equals(PAYLOAD_ITEM_SELECTED)) {
                    manageSelectedUnselectedState(holder);
                    return;
                }
            }
        }

       // Set again on every bind. It reads getAdapterPosition when the click happens, not the
       // bound position, so it still points at the right message after inserts. performLongClick
       // toggles the message, and notifyDataSetChanged then rebinds every row so they all see the
       // new mode.
       holder.itemView.setOnLongClickListener((view) -> {
           setSelectionMode(true);
           performLongClick(chatMessages.get(holder.getAdapterPosition()),holder.getAdapterPosition());
           notifyDataSetChanged();
            return true;
        });

        manageSelectedUnselectedState(holder);

        // In selection mode a ChatParentFrameLayout root keeps touches from its children, so taps
        // reach the itemView listener that toggles selection.
        preventChildTouch(holder, isInSelectionMode);
        // The view type picks both the holder cast and the library bind method. The three
        // drawables are passed in the same order to every sent and received bind.
        if (viewType == VIEW_TYPE_SENT_CHAT_TEXT) {
            handleChatSenderTextBindView(((ChatSenderTextHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done);
        } else if (viewType == VIEW_TYPE_SENT_CHAT_MEDIA) {
            handleChatSenderMediaBindView(((ChatSenderMediaHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done, payloads);
            handleMediaClick(holder,chatMessages.get(holder.getAdapterPosition()));
        } else if (viewType == VIEW_TYPE_RECEIVED_CHAT_TEXT) {
            handleChatReceiverTextBindView(((ChatReceiverTextHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done);
        } else if (viewType == VIEW_TYPE_RECEIVED_CHAT_MEDIA) {
            handleChatReceiverMediaBindView(((ChatReceiverMediaHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done, payloads);
            handleMediaClick(holder,chatMessages.get(holder.getAdapterPosition()));
        } else if (viewType == VIEW_TYPE_SYSTEM_MESSAGE) {
            handleChatSystemMessage(((ChatSystemMessageHolder) holder), position);
        } else if (viewType == VIEW_TYPE_SENT_CHAT_TEXT_REPLY) {
            ((ChatSenderTextHolder) holder).tvMessageSender.setMinWidth((int) context.getResources().getDimension(R.dimen.scale_150));
            handleChatSenderTextBindView(((ChatSenderTextHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done);
        } else if (viewType == VIEW_TYPE_SENT_CHAT_MEDIA_REPLY) {
            handleChatSenderMediaBindView(((ChatSenderMediaHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done,payloads);
        } else if (viewType == VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY) {
            ((ChatReceiverTextHolder) holder).tvMessageReceiver.setMinWidth((int) context.getResources().getDimension(R.dimen.scale_150));
            handleChatReceiverTextBindView(((ChatReceiverTextHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done);
        } else if (viewType == VIEW_TYPE_RECEIVED_CHAT_MEDIA_REPLY) {
            handleChatReceiverMediaBindView(((ChatReceiverMediaHolder) holder), position, R.drawable.check_tick, R.drawable.check_tick_chat, R.drawable.check_tick_done, payloads);
        }
    }

    /**
     * Skips the row whose position equals the base class's animateScrolledItemIndex and leaves its
     * foreground as it is. Otherwise a selected message gets list_selected_bg as the foreground
     * and an unselected one gets transparent.
     */
    private void manageSelectedUnselectedState(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof FrameLayout && animateScrolledItemIndex != holder.getAdapterPosition()) {
            if (chatMessages.get(holder.getAdapterPosition()).isSelected) {

                ((FrameLayout) holder.itemView).setForeground(context.getResources().getDrawable(R.drawable.list_selected_bg));
            } else {
                ((FrameLayout) holder.itemView).setForeground(context.getResources().getDrawable(android.R.color.transparent));
            }
        }
    }

    /**
     * Only roots of type ChatParentFrameLayout are affected; other row roots ignore the flag.
     */
    private void preventChildTouch(RecyclerView.ViewHolder holder, boolean preventTouch) {
        if (holder.itemView instanceof ChatParentFrameLayout) {
            ((ChatParentFrameLayout) holder.itemView).setPreventChildTouch(preventTouch);
        }
    }

    /**
     * Because && binds tighter than ||, a message toggles when its type is not image, AUDIO, video
     * or DOCUMENT, or when its localPath is non-empty and the file exists. The type is compared
     * case-sensitively here. For example, a text message always toggles, while an image with no
     * local file stays unselected and the listener is not called.
     */
    private void performLongClick(ChatMessage chatMessage, int position) {
        if (!chatMessage.type.equals("image") && !chatMessage.type.equals("AUDIO") && !chatMessage.type.equals("video") && !chatMessage.type.equals("DOCUMENT") || !TextUtils.isEmpty(chatMessage.localPath) && new File(chatMessage.localPath).exists())
        {
            chatMessage.isSelected = !chatMessage.isSelected;
            // The payload makes onBindViewHolder repaint only the selection state of this row.
            notifyItemChanged(position, PAYLOAD_ITEM_SELECTED);
            // The listener sees the state after the toggle, so it can read chatMessage.isSelected
            // directly.
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(chatMessage, position);
            }
        }
    }

    @Override
    public ChatMessage getChatMessageFromPosition(int position) {
        // Indexes chatMessages directly with no bounds handling of its own.
        return chatMessages.get(position);
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    /**
     * Types are compared without regard to case. Image and AUDIO both open PhotosImmersiveActivity
     * with the message id and event position 0. Video passes the mediaUrl to VideoViewActivity,
     * and LOCATION opens a map with the stored coordinates and name. Any other type does nothing.
     */
    public void openMediaOnClick(ChatMessage chatMessage) {
        if (chatMessage.type.equalsIgnoreCase("image") || chatMessage.type.equalsIgnoreCase("AUDIO")) {
            Intent intent=new Intent(context, PhotosImmersiveActivity.class);
            intent.putExtra("selectedEventPos",0);
            intent.putExtra("selectedMediaMessageId",chatMessage.id);
            context.startActivity(intent);
        } else if (chatMessage.type.equalsIgnoreCase("video")) {
            Intent intent = new Intent(context, VideoViewActivity.class);
            intent.putExtra("VideoUrl", chatMessage.mediaUrl);
            context.startActivity(intent);
        } else if (chatMessage.type.equalsIgnoreCase("LOCATION")) {
            Utils.openMapWithLocation(context, chatMessage.latitude, chatMessage.longitude, chatMessage.locationName);
        }
    }




    /**
     * Holder for sent text rows, plain or reply. The constructor registers the binding's views
     * with the library holder so the base bind methods can fill them. In selection mode a click
     * toggles this message.
     */
    public class ViewHolderSentChatText extends ChatSenderTextHolder implements View.OnLongClickListener {
        RowChatSentTextBinding binding;

        public ViewHolderSentChatText(RowChatSentTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only reply rows have a child in flReply, so plain rows skip reply wiring.
            if(binding.flReply!=null&&binding.flReply.getChildCount()>0)
                setSentMessageReplayListener(binding.flReply.getChildAt(0),this);
            setTvMessageSender(binding.tvMessageSender);

            setIvMessageStatusSender(binding.ivMsgStatusSender);
            setTvSentTime(binding.tvSentTime);
            setIvFavourite(binding.ivFavourite);
            setTvDate(binding.tvTimestamp);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInSelectionMode) {
                        performLongClick(chatMessages.get(getAdapterPosition()), getAdapterPosition());
                    } else {
                        ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                    }

                }
            });

        }

        @Override
        public boolean onLongClick(View v) {
            // Shows a confirm dialog. On yes, deleteMessage uses the position read at confirm
            // time, so any shift while the dialog is open is taken into account. No only
            // dismisses.
            new android.app.AlertDialog.Builder(context).setMessage("Are you sure you want to delete chat?").
                    setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteMessage(getAdapterPosition());
                        }
                    }).
                    setNegativeButton(context.getString(R.string.no), null).show();
            return true;
        }

        /**
         * Delegates to the library without change.
         */
        @Override
        public void showReplyData(ChatMessage chatMessage, Contact contact) {
            super.showReplyData(chatMessage, contact);

        }
    }

    /**
     * Holder for sent media rows. Tapping the image area opens the media whatever the selection
     * mode, but when the root is a ChatParentFrameLayout in selection mode that child does not get
     * touches. The whole-row click only toggles selection.
     */
    public class ViewHolderSentChatMedia extends ChatSenderMediaHolder implements View.OnLongClickListener {
        RowChatSentMediaBinding binding;

        public ViewHolderSentChatMedia(RowChatSentMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if(binding.flReply!=null&&binding.flReply.getChildCount()>0)
                setSentMessageReplayListener(binding.flReply.getChildAt(0),this);
            setIvSender(binding.ivSentImage, binding.rlSentImage);
            setIvMessageStatusSender(binding.ivMsgStatusSender);
            setTvSentTime(binding.tvSentTime);
            setIvFavourite(binding.ivFavourite);
            setTvDate(binding.tvTimestamp);
            setTvMessageSender(binding.tvMessageSender);
            setTvProgressS(binding.tvProgressPercentageSender);
            setvProgressIndeterminate(binding.pbSenderIndeterminate);
            setParentUploadBtnSender(binding.rlUploadButtonsSender);
            setvCancelUpload(binding.tvCancelSender);
            setvRetryUpload(binding.tvRetrySender);
            setIvPlayIcon(binding.ivPlay);

            binding.rlSentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                    openMediaOnClick(chatMessage);
                }
            });
            itemView.setOnClickListener((view) -> {
                if (isInSelectionMode)
                    performLongClick(chatMessages.get(getAdapterPosition()), getAdapterPosition());

            });
        }

        @Override
        public boolean onLongClick(View v) {
            new android.app.AlertDialog.Builder(context).setMessage("Are you sure you want to delete chat?").
                    setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteMessage(getAdapterPosition());
                        }
                    }).
                    setNegativeButton(context.getString(R.string.no), null).show();
            return true;
        }

        @Override
        public void showProgressSender(int percent) {
            binding.pbSender.setVisibility(View.VISIBLE);

            if (binding.pbSender.getProgress() > percent)
                binding.pbSender.setProgress(percent);
            else {
                binding.pbSender.setProgressWithAnimation(percent);
            }
        }

        @Override
        public void hideProgressSender() {
            // Resetting to 0 makes the next showProgressSender animate upward from zero and not
            // jump back from an old value.
            binding.pbSender.setVisibility(View.GONE);
            binding.pbSender.setProgress(0);
        }
    }



    /**
     * Holder for received text rows, plain or reply. Outside selection mode a click goes to
     * openMediaOnClick, which acts only on image, AUDIO, video or LOCATION types.
     */
    public class ViewHolderReceivedChatText extends ChatReceiverTextHolder implements View.OnLongClickListener {
        RowChatReceiverTextBinding binding;

        public ViewHolderReceivedChatText(RowChatReceiverTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if(binding.flReply!=null&&binding.flReply.getChildCount()>0)
            setReceivedMessageReplayListener(binding.flReply.getChildAt(0),this);
            setTvMessageReceiver(binding.tvMessageReceiver);
            setTvFriendName(binding.tvFriend);
            setIvFavourite(binding.ivFavourite);
            setTvReceivedTime(binding.tvReceivedTime);
            setTvDate(binding.tvTimestamp);
           itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInSelectionMode) {
                        performLongClick(chatMessages.get(getAdapterPosition()), getAdapterPosition());
                    } else {
                        ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                        openMediaOnClick(chatMessage);
                    }

                }
            });
        }


        @Override
        public boolean onLongClick(View v) {
            new android.app.AlertDialog.Builder(context).setMessage("Are you sure you want to delete chat?").
                    setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteMessage(getAdapterPosition());
                        }
                    }).
                    setNegativeButton(context.getString(R.string.no), null).show();
            return true;
        }

        @Override
        public void showReplyData(ChatMessage chatMessage, Contact contact) {
            super.showReplyData(chatMessage, contact);
        }
    }

    /**
     * Holder for received media rows, including the default view type. The library gets the
     * download, cancel and progress views through the setters below. The image area opens the
     * media, and the row click toggles selection in selection mode.
     */
    public class ViewHolderReceivedChatMedia extends ChatReceiverMediaHolder implements View.OnLongClickListener {
        RowChatReceiverMediaBinding binding;

        public ViewHolderReceivedChatMedia(RowChatReceiverMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if(binding.flReply!=null&&binding.flReply.getChildCount()>0)
                setReceivedMessageReplayListener(binding.flReply.getChildAt(0),this);
            setIvReceiver(binding.ivReceivedImage, binding.rlReceivedImage);
            setTvFriendName(binding.tvFriend);
            setIvFavourite(binding.ivFavourite);
            setParentDownloadUI(binding.rlProgressReceiver);
            setProgRecvIndeterminate(binding.pbReceiverIndeterminate);
            setProgressReceiver(binding.pbReceiver);
            setTvProgressR(binding.tvProgressPercentageReceiver);

            setvDownloadR(binding.tvDownloadR);
            setvCancelR(binding.tvCancelRec);
            setTvReceivedTime(binding.tvReceivedTime);
            setTvDate(binding.tvTimestamp);
            setTvMessageReceiver(binding.tvMessageReceiver);
            setIvPlayR(binding.ivPlay);

            binding.rlReceivedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                    openMediaOnClick(chatMessage);

                }
            });
            itemView.setOnClickListener((view) -> {
                if (isInSelectionMode)
                    performLongClick(chatMessages.get(getAdapterPosition()), getAdapterPosition());
            });
        }


        @Override
        public boolean onLongClick(View v) {

            new android.app.AlertDialog.Builder(context).setMessage("Are you sure you want to delete chat?").
                    setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteMessage(getAdapterPosition());
                        }
                    }).
                    setNegativeButton(context.getString(R.string.no), null).show();
            return true;
        }

        /**
         * Mirrors the sender logic. A higher value animates, and an equal or lower value is set at
         * once, so progress never animates backward. For example, at 30 a call with 30 sets 30
         * without animation.
         */
        @Override
        public void showProgressReceiver(int percent) {
            binding.pbReceiver.setVisibility(View.VISIBLE);

            if (binding.pbReceiver.getProgress() < percent)
                binding.pbReceiver.setProgressWithAnimation(percent);
            else {
                binding.pbReceiver.setProgress(percent);
            }
        }

        @Override
        public void hideProgressReceiver() {
            // The reset to 0 makes a later download start its animation from zero.
            binding.pbReceiver.setVisibility(View.GONE);
            binding.pbReceiver.setProgress(0);
        }
    }

    /**
     * Holder for system message rows. It registers only the message text and date. Its click does
     * nothing, and its long click consumes the event without a dialog.
     */
    public class ViewHolderSystemMessage extends ChatSystemMessageHolder implements View.OnLongClickListener {
        RowChatSentSystemMessageBinding binding;

        public ViewHolderSystemMessage(RowChatSentSystemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setTvMessageSender(binding.tvMessage);
            setTvDate(binding.tvTimestamp);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }

    /**
     * The adapter calls onItemLongClick after each selection toggle in performLongClick.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatMessage chatMessage, int position);

        void onItemLongClick(ChatMessage chatMessage, int position);
    }
    private void handleMediaClick(RecyclerView.ViewHolder holder,ChatMessage chatMessage) {
    }

    /**
     * Binds the inflated reply layout with DataBindingUtil and wires it only when the binding is a
     * RowChatReplyBinding. It hands the preview views to the library holder. Tapping the preview
     * scrolls to the quoted message, using the message at the holder's position when the tap
     * happens.
     */
    private void setReceivedMessageReplayListener(View view, ChatReceiverCommonHolder holder){
        ViewDataBinding viewDataBinding= DataBindingUtil.bind(view);
        if(viewDataBinding!=null&&viewDataBinding instanceof RowChatReplyBinding){
            RowChatReplyBinding viewBinding=(RowChatReplyBinding)viewDataBinding;
            holder.setReplyView(viewBinding.getRoot());
            holder.setTvReplyfileOrMessage(viewBinding.tvReplyContent);
            holder.setTvReplyName(viewBinding.tvUserName);
            holder.setIvReplyImage(viewBinding.ivImage);
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToMessageById(chatMessages.get(holder.getAdapterPosition()));
                }
            });
        }
    }
    /**
     * Same wiring as setReceivedMessageReplayListener, but for sender holders, since the two
     * holder families have different base types.
     */
    private void setSentMessageReplayListener(View view, ChatSenderCommonHolder holder){
        ViewDataBinding viewDataBinding= DataBindingUtil.bind(view);
        if(viewDataBinding!=null&&viewDataBinding instanceof RowChatReplyBinding){
            RowChatReplyBinding viewBinding=(RowChatReplyBinding)viewDataBinding;
            holder.setReplyView(viewBinding.getRoot());
            holder.setTvReplyfileOrMessage(viewBinding.tvReplyContent);
            holder.setTvReplyName(viewBinding.tvUserName);
            holder.setIvReplyImage(viewBinding.ivImage);
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToMessageById(chatMessages.get(holder.getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Holder for the loading row, with no state or bind logic of its own.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
