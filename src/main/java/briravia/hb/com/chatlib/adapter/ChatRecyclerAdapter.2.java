package briravia.hb.com.chatlib.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.event.ChangeInGroupMemberListEvent;
import briravia.hb.com.chatlib.event.ChatOnCurrentConversation;
import briravia.hb.com.chatlib.event.ChatSentOrReceivedEvent;
import briravia.hb.com.chatlib.event.DeliveryReceivedEvent;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import briravia.hb.com.chatlib.event.MediaUploadingEvent;
import briravia.hb.com.chatlib.event.ReinstateActivityEvent;
import briravia.hb.com.chatlib.model.ContactSchema;
import briravia.hb.com.chatlib.utils.SingleThreadRunnable;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter over chatMessages, with chatMessageHashMap indexing the same ChatMessage objects by
 * messageId so events can find a row without scanning. List and map changes are synchronized on
 * the adapter instance, and results apply only while the last lifecycle event is ON_RESUME.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder,
LH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LifecycleObserver {
    public boolean showLoadMore;
    public int animateScrolledItemIndex;
    public String postfixJid;
    public long totalMessageCount;
    public List<ChatMessage> chatMessages;
    public HashMap<String, ChatMessage> chatMessageHashMap;
    private final HashMap<String, Contact> jidContactHashMap;
    public Context context;
    private Lifecycle.Event lastLifecycleEvent;
    private String jid;
    private final String postfixRoomJid;
    public boolean isForFavourite, isAutoLoad;
    public Contact contact;
    private ChatDatabase chatDatabase;
    private ContactListDatabase contactListDatabase;
    private boolean isLoading, isReplayAnimRunning;
    private Executor singleThreadExecutor;
    private int scrollToAnimation;
    private int pageSize;

    /**
     * Fades a foreground drawable from alpha 255 to 0 over 1000 ms, after a 20 ms delay. Only
     * FrameLayout rows can take a foreground. A new fade is skipped while one is running.
     */
    private void manageScrolledItemAnim(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.itemView instanceof FrameLayout) {
            if (!isReplayAnimRunning) {
                ((FrameLayout) viewHolder.itemView).setForeground(context.getResources().getDrawable(scrollToAnimation));
                ((FrameLayout) viewHolder.itemView).post(new Runnable() {
                    @Override
                    public void run() {
                        isReplayAnimRunning = true;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(((FrameLayout) viewHolder.itemView).getForeground(), "alpha", 255, 0);
                        objectAnimator.setDuration(1000);
                        objectAnimator.setStartDelay(20);
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isReplayAnimRunning = false;
                                super.onAnimationEnd(animation);
                                // Resetting to -1 stops the fade from replaying when the row is
                                // bound again.
                                animateScrolledItemIndex = -1;
                            }
                        });
                        objectAnimator.start();
                    }
                });
            }
        }
    }

    /**
     * Prepends one page of older messages. With loadUpTo > 0 and a non-empty list, it loads back
     * to that id instead, then scrolls to gotoFrom.
     */
    public void loadMoreMessagesAsync(Long loadUpTo, ChatMessage gotoFrom) {
        if (!isLoading) {
            // isLoading blocks a second load until onPostExecute clears it. Loads run one after
            // another on singleThreadExecutor.
            singleThreadExecutor.execute(new SingleThreadRunnable<String, List<ChatMessage>>(new String[]{jid}) {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    isLoading = true;
                    showLoadMore = false;
                    // Row 0 is redrawn so it shows the showLoadMore value just cleared.
                    if (chatMessages != null && chatMessages.size() > 0) {
                        notifyItemChanged(0);
                    }
                }

                @Override
                protected List<ChatMessage> doInBackground(String... jids) {
                    // This local shadows the field, so the field is reached through
                    // ChatRecyclerAdapter.this until onPostExecute, where chatMessages means the
                    // field again.
                    List<ChatMessage> chatMessages = null;
                    synchronized (ChatRecyclerAdapter.this) {
                        if (loadUpTo > 0 && ChatRecyclerAdapter.this.chatMessages.size() > 0) {
                            // When jumping to an older message, the id gap from the oldest loaded
                            // message replaces pageSize as the row count. For example, ids 500 and
                            // 320 load 180 rows.
                            int offset = (int) Math.abs(ChatRecyclerAdapter.this.chatMessages.get(0).id - loadUpTo);
                            if (isForFavourite) {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessages(ChatRecyclerAdapter.this.chatMessages.size(), offset);
                            } else {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageByjid(jids[0], ChatRecyclerAdapter.this.chatMessages.size(), offset);
                            }
                        } else {
                            if (isForFavourite) {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessages(ChatRecyclerAdapter.this.chatMessages.size(), pageSize);
                            } else {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageByjid(jids[0], ChatRecyclerAdapter.this.chatMessages.size(), pageSize);
                            }
                        }
                        for (ChatMessage chatMessage : chatMessages) {
                            ChatRecyclerAdapter.this.chatMessageHashMap.put(chatMessage.messageId, chatMessage);
                            // Read receipts go only for incoming messages (isSent == 0) not yet
                            // read, and never in favourite mode, where messages can come from many
                            // conversations.
                            if (!isForFavourite && chatMessage.isSent == 0
                                    && chatMessage.isRead == 0) {
                                XmppAuthentication.getInstance(context).sendReadReceiptForMessageID(jids[0], chatMessage.messageId);
                            }
                        }
                        //  Mark conversation as read chat
                        if (!isForFavourite) {
                            ChatRecyclerAdapter.this.chatDatabase
                                    .messageDao().markMessageReadjid(jids[0]);
                        }
                        // The total is queried only while it is still 0, so after the first load
                        // this value is reused. onChatReceivedEvent refreshes it for new messages.
                        if ((ChatRecyclerAdapter.this.totalMessageCount == 0)) {
                            if (isForFavourite) {
                                ChatRecyclerAdapter.this.totalMessageCount = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessageCountDirect(jids[0]);
                            } else {
                                ChatRecyclerAdapter.this.totalMessageCount = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageCountDirect(jids[0]);
                            }
                        }
                        // Sorted before being prepended, because addAll(0, s) keeps this order at
                        // the top of the list.
                        Collections.sort(chatMessages, new MessageComparator());
                        return chatMessages;
                    }
                }

                @Override
                protected void onPostExecute(List<ChatMessage> s) {
                    // A loaded page is applied only while the last recorded lifecycle event is
                    // ON_RESUME; otherwise the result is dropped here.
                    if (lastLifecycleEvent != null && lastLifecycleEvent.equals(Lifecycle.Event.ON_RESUME)) {
                        synchronized (ChatRecyclerAdapter.this) {
                            super.onPostExecute(chatMessages);
                            isLoading = false;
                            if (chatMessages != null && chatMessages.size() > 0) {
                                notifyItemChanged(0);
                            }
                            if (chatMessages == null) {
                                chatMessages = new ArrayList<>();
                            }
                            if (s != null) {
                                // Older messages go in front, so positions of rows already shown
                                // shift by s.size().
                                chatMessages.addAll(0, s);
                                notifyItemRangeInserted(0, s.size());
                                // A scroll happens only for a jump load (loadUpTo > 0) with a
                                // target message.
                                if (loadUpTo > 0 && gotoFrom != null) {
                                    scrollToMessageById(gotoFrom);
                                }
                            }
                            // The load-more row stays visible while the database holds more
                            // messages than are loaded.
                            if (totalMessageCount > chatMessages.size()) {
                                showLoadMore = true;
                            } else {
                                showLoadMore = false;
                            }
                        }
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryReceived(DeliveryReceivedEvent deliveryReceivedEvent) {
        synchronized (this) {
            ChatMessage deliveredMessage = chatMessageHashMap.get(deliveryReceivedEvent.messageID);
            if (deliveredMessage != null) {
                deliveredMessage.receivedStatus = deliveryReceivedEvent.receivedStatus;
                // indexOf relies on the map and the list holding the same object. The row is
                // refreshed only if it is still in the list.
                int indexOf = chatMessages.indexOf(deliveredMessage);
                if (indexOf >= 0) {
                    notifyItemChanged(indexOf);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceivedEvent(final ChatSentOrReceivedEvent event) {
        synchronized (this) {
            // Only messages for the open conversation (jid compared case-insensitively) are
            // appended, and never in favourite mode.
            if (event.chat != null && event.chat.contact != null
                    && event.chat.chatChatMessage != null && event.chat.contact.jid.equalsIgnoreCase(jid)
                    && !isForFavourite) {
                chatMessages.add(event.chat.chatChatMessage);
                chatMessageHashMap.put(event.chat.chatChatMessage.messageId, event.chat.chatChatMessage);
                // The receipt is sent at once because the message is being shown in the open
                // conversation.
                XmppAuthentication.getInstance(context).sendReadReceiptForMessageID(jid, event.chat.chatChatMessage.messageId);
                notifyItemInserted(chatMessages.size() - 1);
                EventBus.getDefault().post(new ChatOnCurrentConversation(event.chat.chatChatMessage));

                //  Mark conversation as read chat
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        totalMessageCount = chatDatabase
                                .messageDao().getMessageCountDirect(jid);
                        chatDatabase
                                .messageDao().markMessageReadjid(jid);
                        if (totalMessageCount > chatMessages.size()) {
                            showLoadMore = true;
                        } else {
                            showLoadMore = false;
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            notifyItemChanged(0);
                        },500);
                    }
                });
                thread.start();


                // A list reinitialize takes precedence over member-change subtypes.
                if (event.chat.chatChatMessage.isListReinitialize) {
                    // reinstate activity to refresh list
                    EventBus.getDefault().post(new ReinstateActivityEvent(true));
                } else if (event.chat.chatChatMessage.subType != null &&
                        (event.chat.chatChatMessage.subType.equalsIgnoreCase("add_member") ||
                                event.chat.chatChatMessage.subType.equalsIgnoreCase("remove_member") ||
                                event.chat.chatChatMessage.subType.equalsIgnoreCase("leave_group"))) {
                    EventBus.getDefault().post(new ChangeInGroupMemberListEvent());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploading(MediaUploadingEvent mediaUploadingEvent) {
        // Exceptions are caught and printed, so a bad event never reaches the event bus.
        Log.e("onMediaUploading", mediaUploadingEvent.toString());
        try {
            ChatMessage chatMessage = chatMessageHashMap.get(mediaUploadingEvent.messageID);
            if (chatMessage != null) {
                // Status 2 and 3 reset progress to 0, status 1 copies progress, and status 4 sets
                // 100 and marks the media link available. Other values change nothing.
                if (mediaUploadingEvent.mediaUploadStatus == 2) {
                    chatMessage.processPercentage = 0;
                    chatMessage.uploadStatus = 2;
                    // The payload lets the holder rebind only the upload part of the row.
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 3) {
                    chatMessage.processPercentage = 0;
                    chatMessage.uploadStatus = 3;
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 1 &&
                        !TextUtils.isEmpty(mediaUploadingEvent.messageID)) {
                    chatMessage.processPercentage = mediaUploadingEvent.progress;
                    chatMessage.uploadStatus = 1;
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 4) {
                    chatMessage.processPercentage = 100;
                    chatMessage.uploadStatus = 4;
                    chatMessage.mediaLinkAvailable = 1;
                    // An existing localPath is kept, and the event's path is used only when the
                    // message has none.
                    if (TextUtils.isEmpty(chatMessage.localPath) && !TextUtils.isEmpty(mediaUploadingEvent.localPath)) {
                        chatMessage.localPath = mediaUploadingEvent.localPath;
                    }
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaDownload(MediaDownloadEvent mediaDownloadEvent) {

        // The message is updated on the io scheduler, and the row is notified on the main thread.
        Observable.fromCallable(() -> {
            // value stays 0 when no branch applies or the message is not in the map, so position 0
            // still receives notifyDownloadProgress. Only an indexOf miss (-1) is skipped.
            int value = 0;
            // Branch order decides which flag wins. An upload status change is checked first, then
            // upload failure, download status 4 and 5, then progress in (0, 100], and download
            // status 1 last.
            if (mediaDownloadEvent.isUploadStatusChange) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 0;
                    if (mediaDownloadEvent.isUploadFail) {
                        chatMessageUpdate.uploadStatus = 3;
                        chatMessageUpdate.mediaLinkAvailable = 0;
                    } else {
                        chatMessageUpdate.uploadStatus = 4;
                        chatMessageUpdate.mediaLinkAvailable = 1;
                    }
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.isUploadFail) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 0;
                    chatMessageUpdate.mediaLinkAvailable = 0;
                    chatMessageUpdate.uploadStatus = 3;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 4) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.downloadStatus = 4;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 5) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 100;
                    chatMessageUpdate.downloadStatus = 5;
                    chatMessageUpdate.localPath = mediaDownloadEvent.localPath;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.progress > 0 && mediaDownloadEvent.progress <= 100) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.downloadId = mediaDownloadEvent.downloadID;
                    chatMessageUpdate.processPercentage = (int) mediaDownloadEvent.progress;
                    chatMessageUpdate.downloadStatus = 1;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 1) {    //   event carrying the download id
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.downloadId = mediaDownloadEvent.downloadID;
                    chatMessageUpdate.mediaLinkAvailable = 1;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            }
            return value;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer >= 0) {
                        notifyDownloadProgress(integer, mediaDownloadEvent);
                    }
                });
    }

    public int getPosition(ChatMessage item) {
        return (chatMessages.indexOf(item));
    }

    private void setItemViewClickLoading(View view) {
        // With auto-load on, no click listener is set here. A click loads a normal page (loadUpTo
        // 0, no scroll target).
        if (!isAutoLoad) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadMoreMessagesAsync(0l, null);
                }
            });
        }

    }

    /**
     * Looks up the plain jid with postfixJid appended, then with postfixRoomJid; "u1" tries "u1@"
     * + postfixJid first. Null results are cached too, so a missing contact is not queried again.
     * The query runs on the calling thread.
     */
    public Contact getContactFromMessageJid(String fromPlainJID) {
        Contact contact;
        if (jidContactHashMap.containsKey(fromPlainJID)) {
            contact = jidContactHashMap.get(fromPlainJID);
        } else {
            contact = contactListDatabase.contactDao().getContactByJID(fromPlainJID + "@" + postfixJid);
            if (contact == null) {
                contact = contactListDatabase.contactDao().getContactByJID(fromPlainJID + "@" + postfixRoomJid);
            }
            jidContactHashMap.put(fromPlainJID, contact);
        }
        return contact;
    }

    protected void handleChatSystemMessage(ChatSystemMessageHolder holder, int position) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        holder.hideAll();

        processEmojis(chatMessage);

        holder.showDateIfRequired(chatMessage);
        holder.showTvMessageSender(chatMessage);
    }

    protected void handleChatSenderTextBindView(ChatSenderTextHolder holder, int position, int imageIdSend,
            int imageIdDelivered, int imageIdRead) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        // The contact comes only from the cache filled by getContactFromMessageJid and may stay
        // null here.
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }

        holder.hideAll();

        processEmojis(chatMessage);

        holder.showDateIfRequired(chatMessage);
        holder.showIvSenderUserImage(chatMessage);
        holder.showRvChatSender();
        holder.showSentTime(chatMessage);
        holder.showFavData(chatMessage, contact);
        holder.showTvMessageSender(chatMessage);
        if (chatMessage.isReply)
            holder.showReplyData(chatMessage, contact);
        if (chatMessage.isFavorite)
            holder.showIvFavourite(chatMessage);
        // Status icon priority is read, then delivered, then sent, and -1 skips an icon. A read or
        // delivered message whose icon id is -1 falls through to the sent icon.
        if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("read") &&
                imageIdRead != -1) {
            holder.showIvMessageStatus(imageIdRead);
        } else if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("delivered") &&
                imageIdDelivered != -1) {
            holder.showIvMessageStatus(imageIdDelivered);
        } else if (imageIdSend != -1) {
            holder.showIvMessageStatus(imageIdSend);
        }
    }

    protected void handleChatSenderContactBindView(ChatSenderContactHolder holder, int position, int imageIdSend,
            int imageIdDelivered, int imageIdRead) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        // contactJson is parsed again on every bind, replacing contactSchemas each time.
        chatMessage.contactSchemas = new Gson().fromJson(chatMessage.contactJson, new TypeToken<List<ContactSchema>>() {
        }.getType());
        holder.hideAll();
        holder.showDateIfRequired(chatMessage);
        holder.showIvSenderUserImage(chatMessage);
        holder.showRvChatSender();
        holder.showSentTime(chatMessage);
        holder.showFavData(chatMessage, contact);
        holder.showTvName(chatMessage);
        holder.showIvContact(chatMessage);
        holder.showTvViewContact(chatMessage);
        if (chatMessage.isFavorite)
            holder.showIvFavourite(chatMessage);
        if (chatMessage.isReply)
            holder.showReplyData(chatMessage, contact);
        if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("read") &&
                imageIdRead != -1) {
            holder.showIvMessageStatus(imageIdRead);
        } else if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("delivered") &&
                imageIdDelivered != -1) {
            holder.showIvMessageStatus(imageIdDelivered);
        } else if (imageIdSend != -1) {
            holder.showIvMessageStatus(imageIdSend);
        }
    }
}
