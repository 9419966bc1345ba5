package briravia.hb.com.chatlib.adapter;
import android.text.TextUtils;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.model.ContactSchema;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {
    public Contact contact;
    private final HashMap<String, Contact> jidContactHashMap;
    private ArrayList<Long> uploadingDownloadingItems;

    /**
     * A full bind fills every view. A payload bind only reruns the upload state, and only when
     * "PAYLOAD_MEDIA_UPLOAD_SENDER" is among the payloads. The loop breaks, so that state is
     * applied once however many matching payloads arrive.
     */
    private void handleChatSenderUploadDownloadBindView(ChatSenderUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.hideProgressSender();
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvSender();
            if (message.isFavorite == true) {
                holder.showIvFavourite(message);
            }
            if (message.isReply == true) {
                holder.showReplyData(message, contact);
            }
            // This runs before the thumbnail is set. For finished video and audio it may already
            // show the play overlay.
            manageSenderUIByUploadState(holder, message);
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageSender(message);
            }

            if (Utils.isViewNotNull(holder.ivSender)) {
                if (message.type.equalsIgnoreCase("image")) {
                    String imgUrl = message.localPath;
                    ImageUtils.setImageUrlResizeNoPlaceErrorCache(holder.ivSender, imgUrl, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("LOCATION")) {
                    String imgUrl = message.localPath;
                    ImageUtils.setImageUrl(holder.ivSender, imgUrl);
                } else if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivSender.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivSender.setImageResource(R.drawable.file_pic);
                } else if (message.type.equalsIgnoreCase("video")) {
                    // Status 4 is the value at which manageSenderUIByUploadState hides every
                    // progress and retry control.
                    if (message.uploadStatus == 4) {
                        holder.showIvPlayS();
                    }
                    String videoUrl = message.localPath;
                    // Failures loading the video thumbnail are swallowed so the status icon below
                    // still gets bound.
                    try {
                        ImageUtils.setImageUrl(holder.ivSender, videoUrl, message.getBase64Bitmap());
                    } catch (Exception e) {
                    }
                }
            }
            // Icon precedence is read, then delivered, then sent, and -1 means that indicator is
            // not supplied. For example, a "read" message with readIndicator -1 skips the first
            // branch and also fails the "delivered" test, so it gets the sent icon. If all three
            // are -1, no status icon is set here.
            if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("read") && readIndicator != -1) {
                holder.showIvMessageStatus(readIndicator);
            } else if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("delivered") && deliveredIndicator != -1) {
                holder.showIvMessageStatus(deliveredIndicator);
            } else if (sentIndicator != -1) {
                holder.showIvMessageStatus(sentIndicator);
            }

        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPLOAD_SENDER")) {
                    manageSenderUIByUploadState(holder, message);
                    break;
                }
            }
        }
    }

    /**
     * This has the same body as the sender bind. It works on the sender holder type and uses the
     * sender views and upload state.
     */
    public void handleChatReceiverUploadDownloadBindView(ChatSenderUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.hideProgressSender();
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvSender();

            if (message.isFavorite == true) {
                holder.showIvFavourite(message);
            }
            if (message.isReply == true) {
                holder.showReplyData(message, contact);
            }
            manageSenderUIByUploadState(holder, message);
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageSender(message);
            }

            if (Utils.isViewNotNull(holder.ivSender)) {
                if (message.type.equalsIgnoreCase("image")) {
                    String imgUrl = message.localPath;
                    ImageUtils.setImageUrlResizeNoPlaceErrorCache(holder.ivSender, imgUrl, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("LOCATION")) {
                    String imgUrl = message.localPath;
                    ImageUtils.setImageUrl(holder.ivSender, imgUrl);
                } else if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivSender.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivSender.setImageResource(R.drawable.file_pic);
                } else if (message.type.equalsIgnoreCase("video")) {
                    if (message.uploadStatus == 4) {
                        holder.showIvPlayS();
                    }
                    String videoUrl = message.localPath;
                    try {
                        ImageUtils.setImageUrl(holder.ivSender, videoUrl, message.getBase64Bitmap());
                    } catch (Exception e) {
                    }
                }
            }
            if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("read") && readIndicator != -1) {
                holder.showIvMessageStatus(readIndicator);
            } else if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("delivered") && deliveredIndicator != -1) {
                holder.showIvMessageStatus(deliveredIndicator);
            } else if (sentIndicator != -1) {
                holder.showIvMessageStatus(sentIndicator);
            }

        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPLOAD_SENDER")) {
                    manageSenderUIByUploadState(holder, message);
                    break;
                }
            }
        }
    }

    protected void handleChatSenderMediaBindView(ChatSenderMediaHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        // The per-message contact stays null when the map is absent or has no entry for
        // fromPlainJID. It is separate from the chat-level this.contact.
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        // A non-empty payload list means a partial rebind that leaves the other views as they are.
        // A full bind calls hideAll first, so a recycled holder does not keep views from its
        // previous row.
        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
        } else {
            holder.hideAll();
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
        }
    }

    protected void handleChatSenderAudioBindView(ChatSendAudioHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }


        // Upload state is refreshed first. Play state is refreshed only for
        // "PAYLOAD_MEDIA_UPDATE_PLAY_STATE".
        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPDATE_PLAY_STATE")) {
                    manageSenderAudioUIByUploadState(holder, message);
                    break;
                }
            }
        } else {
            holder.hideAll();
            // Progress is reset to 0 because manageSenderAudioUIByUploadState sets it only when
            // uploadStatus is 4. Otherwise a recycled row would keep the old position.
            holder.showSbProgress(0);
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
            manageSenderAudioUIByUploadState(holder, message);
        }
    }

    protected void handleChatReceiverAudioBindView(ChatReceiveAudioHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        holder.position = position;
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
            // only the first payload decides whether the play state is refreshed
            Iterator<Object> iterator = payloads.iterator();
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                // A download payload refreshes the play controls only at downloadStatus 5, the one
                // value manageReceiverAudioUIByUploadState acts on.
                if (obj.equals("PAYLOAD_MEDIA_UPDATE_PLAY_STATE") || (obj.equals("PAYLOAD_MEDIA_DOWNLOAD_RECEIVER") && message.downloadStatus == 5)) {
                    manageReceiverAudioUIByUploadState(holder, message);
                }
            }
        } else {
            holder.hideAll();
            holder.showSbProgress(0);
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
            manageReceiverAudioUIByUploadState(holder, message);
        }
    }

    /**
     * This does nothing unless uploadStatus is 4. playerState 1 shows play only. playerState 0
     * shows pause with the progress and the elapsed time. Any other value shows play with the
     * progress and the total mediaDuration.
     */
    private void manageSenderAudioUIByUploadState(ChatSendAudioHolder holder, ChatMessage message) {
        if (message.uploadStatus == 4) {
            if (message.playerState == 1){
                holder.showIvPlayS();
                holder.hideIvPauseS();
            } else if (message.playerState == 0) {
                holder.showIvPauseS();
                holder.hideIvPlayS();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.playerProgress));
            } else {
                holder.showIvPlayS();
                holder.hideIvPauseS();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.mediaDuration));
            }
        }
    }

    /**
     * This mirrors manageSenderAudioUIByUploadState, but it is gated on downloadStatus 5 and uses
     * the receiver play and pause views.
     */
    private void manageReceiverAudioUIByUploadState(ChatReceiveAudioHolder holder, ChatMessage message) {
        if (message.downloadStatus == 5) {
            if (message.playerState == 1){
                holder.showIvPlayR();
                holder.hideIvPauseR();
            } else if (message.playerState == 0) {
                holder.showIvPauseR();
                holder.hideIvPlayR();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.playerProgress));
            } else {
                holder.showIvPlayR();
                holder.hideIvPauseR();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.mediaDuration));
            }
        }
    }

    /**
     * File mime, name, size and type icon are set only on a full bind, because payload binds never
     * change them.
     */
    protected void handleChatSenderDocumentBindView(ChatRecyclerAdapter<VH, LH>.ChatSenderDocumentHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
        } else {
            holder.hideAll();
            holder.showTvFileMimeSender(message);
            holder.showTvFileNameSender(message);
            holder.showTvFileSizeSender(message);
            holder.showIvDocTypeSender(message);
            holder.showViewCircleSender();
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
        }
    }

    /**
     * Sticker rows ignore payload rebinds entirely. A full bind sets no upload state and no status
     * icon.
     */
    protected void handleChatSenderStickerBindView(ChatSenderStickerHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads == null || payloads.size() <= 0) {
            holder.hideAll();
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvStickerSender(message);
            if (message.isFavorite) {
                holder.showIvFavourite(message);
            }
            if (message.isReply) {
                holder.showReplyData(message, contact);
            }
        }
    }

    /**
     * There are three states. The first is uploadStatus 4 or mediaLinkAvailable 1: the id is
     * untracked and all progress, cancel and retry views are hidden. mediaLinkAvailable 1 takes
     * this branch even when uploadStatus is 1 or 5. The second is status 1 or 5: the id is tracked
     * and progress is shown. Any other value untracks the id and shows retry. onUploadStatusChange
     * runs after every branch.
     */
    private void manageSenderUIByUploadState(ChatSenderUploadDownloadHolder holder, ChatMessage message) {
        if (message.uploadStatus == 4 || message.mediaLinkAvailable == 1){
            removeFromUploadDownloadList(message);

            holder.hideProgressSender();
            holder.hideTvProgressS();
            holder.hideCancelUploadButton();
            holder.hidevRetryUpload();
            holder.hideProgressIndeterminate();
            holder.hideParentUploadButton();

            if (message.type.equalsIgnoreCase("video") || message.type.equalsIgnoreCase("AUDIO")){
                holder.showIvPlayS();
            }
        } else if (message.uploadStatus == 1 || message.uploadStatus == 5){
            addToUploadDownloadListIfNotExist(message);
            // At 0% the indeterminate indicator replaces the determinate bar, but the text still
            // reads "0%".
            if(message.processPercentage == 0) {
                holder.showProgressIndeterminate();
                holder.hideProgressSender();
            } else {
                holder.hideProgressIndeterminate();
                holder.showProgressSender(message.processPercentage);
            }
            holder.showTvProgressS(message.processPercentage + "%");
            holder.showvCancelUpload();
            holder.hidevRetryUpload();
            holder.showParentUploadButton();
        } else {
            removeFromUploadDownloadList(message);

            holder.hideProgressSender();
            holder.hideTvProgressS();
            holder.hideCancelUploadButton();
            holder.hideProgressIndeterminate();
            holder.showParentUploadButton();
            holder.showvRetryUpload();

            holder.hideIvPlayS();
            holder.hideIvPauseS();
        }
        holder.onUploadStatusChange(message.uploadStatus);
    }

    private void addToUploadDownloadListIfNotExist(ChatMessage message) {
        // Ids are added only once, so a single remove in removeFromUploadDownloadList fully
        // untracks a message.
        if (message != null && !uploadingDownloadingItems.contains(message.id)) {
            uploadingDownloadingItems.add(Long.valueOf(message.id));
        }
    }

    private void removeFromUploadDownloadList(ChatMessage message) {
        if (message != null && uploadingDownloadingItems != null && uploadingDownloadingItems.size() > 0){
            // Boxing the id selects List.remove(Object), so the entry is removed by value and
            // never by index.
            uploadingDownloadingItems.remove(Long.valueOf(message.id));
        }
    }

    protected void handleChatReceiverTextBindView(ChatReceiverTextHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        holder.hideAll();
        processEmojis(message);
        holder.showDateIfRequired(message);
        holder.showReceivedTime(message);
        holder.showIvReceiverUserImage(message, contact);
        holder.showFavData(message, contact);
        holder.showTvMessageReciever(message);
        holder.showRvChatReceiver();
        if (message.isReply) {
            holder.showReplyData(message, contact);
        }
        // Only group chats show the sender's name. this.contact is the open chat, not the
        // per-message contact.
        if (this.contact.isGroup) {
            holder.showTvFriendName(message);
        }
        if (message.isFavorite) {
            holder.showIvFavourite(message);
        }
    }

    protected void handleChatReceiverContactBindView(ChatReceiverContactHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        // The contact JSON is parsed again on every bind. The TypeToken keeps the generic List
        // type for Gson, and a null contactJson yields null.
        message.contactSchemas = new Gson().fromJson(message.contactJson, new TypeToken<List<ContactSchema>>() {}.getType());
        holder.hideAll();
        holder.showDateIfRequired(message);
        holder.showReceivedTime(message);
        holder.showIvReceiverUserImage(message, contact);
        holder.showFavData(message, contact);
        holder.showIvContact(message);
        holder.showTvAddContact(message);
        holder.showTvName(message);
        holder.showIvContact(message);
        if (this.contact.isGroup) {
            holder.showTvFriendName(message);
        }
        if (message.isFavorite) {
            holder.showIvFavourite(message);
        }
        if (message.isReply) {
            holder.showReplyData(message, contact);
        }
        holder.showRvChatReceiver();
    }

    /**
     * On a payload bind only "PAYLOAD_MEDIA_DOWNLOAD_RECEIVER" refreshes anything, and only the
     * download state.
     */
    private void handleChatReceiverUploadDownloadBindView(ChatReceiverUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showReceivedTime(message);
            holder.showIvReceiverUserImage(message, contact);
            holder.showFavData(message, contact);
            holder.showRvChatReceiver();
            holder.showIvReceiver();
            if (this.contact.isGroup) {
                holder.showTvFriendName(message);
            }
            if (message.isFavorite) {
                holder.showIvFavourite(message);
            }
            if (message.isReply) {
                holder.showReplyData(message, contact);
            }
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageReciever(message);
            }
            manageReceiverUIByDownloadState(holder, message);

            if (Utils.isViewNotNull(holder.ivReceiver)) {
                // Audio and document rows get a fixed icon that none of the branches below
                // overwrites.
                if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivReceiver.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivReceiver.setImageResource(R.drawable.file_pic);
                }
                // show the embedded preview until the image or location has been downloaded
                if (message.downloadStatus != 5
                        && (message.type.equalsIgnoreCase("image") || message.type.equalsIgnoreCase("LOCATION"))
                        && message.base64 != null) {
                    holder.ivReceiver.setImageBitmap(Utils.getBitmapFromBase64(message.base64));
                } else if (message.type.equalsIgnoreCase("video") || message.type.equalsIgnoreCase("image")
                        || message.type.equalsIgnoreCase("LOCATION")) {
                    // The play overlay appears only on a downloaded video. It is hidden otherwise
                    // so a recycled row does not keep it.
                    if (message.downloadStatus == 5 && message.type.equalsIgnoreCase("video")) {
                        holder.showIvPlayR();
                    } else {
                        holder.hideIvPlayR();
                    }
                    ImageUtils.setImageUrl(holder.ivReceiver, message.localPath, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("STICKER")) {
                    // Pack id "0" passes an empty local path instead of message.localPath.
                    if (message.stickerPackId.equalsIgnoreCase("0")) {
                        ImageUtils.setImageGif(holder.ivReceiver, message.stickerUrl, "");
                    } else {
                        ImageUtils.setImageGif(holder.ivReceiver, message.stickerUrl, message.localPath);
                    }
                }
            }
        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_DOWNLOAD_RECEIVER")) {
                    manageReceiverUIByDownloadState(holder, message);
                    break;
                }
            }
        }
    }
}
