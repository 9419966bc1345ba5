package briravia.hb.com.chatlib.adapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

    public Context context;
    private final HashMap<String, Contact> jidContactHashMap;
    public String userId;
    public List<ChatMessage> chatMessages;
    public HashMap<String, ChatMessage> chatMessageHashMap;
    public boolean isForFavourite = false;
    private ChatDatabase chatDatabase;
    private JSONObject emojiJson;
    private boolean isAutoDownload;
    public long totalMessageCount;

    protected void handleChatReceiverMediaBindView(ChatReceiverMediaHolder holder, int position, int messageDateVisibility, int gpsLocationPermissionUIVisibility, int groupUIVisibility, List<Object> payloads) {
        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        // contact stays null when there is no map or the sender has no entry. The bind methods
        // receive that null.
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        // A non-empty payload means a partial rebind: views keep their current state and only the
        // upload or download part is refreshed. A full bind hides everything first so a recycled
        // holder shows nothing from its previous message.
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();


            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, false, contact);
        }
    }

    protected void handleChatReceiverStickerBindView(ChatReceiverStickerHolder holder, int position, int messageDateVisibility, int gpsLocationPermissionUIVisibility, int groupUIVisibility, List<Object> payloads) {

        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();
            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, false, contact);
        }
    }

    protected void handleChatReceiverDocumentBindView(ChatReceiverDocumentHolder holder, final int position, int messageDateVisibility, int gpsLocationPermissionUIVisibility, int groupUIVisibility, List<Object> payloads) {

        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();
            holder.showTvFileSizeReceiver(chatMessage);
            holder.showTvFileMimeReceiver(chatMessage);
            holder.showTvFileNameReceiver(chatMessage);
            holder.showIvDocTypeReceiver(chatMessage);
            holder.showViewCircleReceiver();

            handleChatReceiverUploadDownloadBindView(holder, position, messageDateVisibility, gpsLocationPermissionUIVisibility,
                    groupUIVisibility, payloads, chatMessage, false, contact);
        }
    }

    private void manageReceiverUIByDownloadState(ChatReceiverUploadDownloadHolder holder, ChatMessage chatMessage) {

        // Upload status 3 is checked first, so it takes precedence over every download state.
        if (chatMessage.uploadStatus == 3) {
            holder.hideProgressReceiver();
            holder.hideprogRecvIndeterminate();
            holder.hideParentDownloadUI();
        } else if (chatMessage.downloadStatus == 4 || chatMessage.downloadStatus == 3) {
            holder.hideProgressReceiver();
            holder.hideprogRecvIndeterminate();
            holder.hideTvProgressR();
            holder.hideVCancelR();
            holder.showParentDownloadUI();
            holder.showVDownloadR();

        } else if (chatMessage.downloadStatus == 1) {
            holder.showParentDownloadUI();
            holder.hideVDownloadR();
            // At 0 percent there is no progress to draw yet, so the indeterminate spinner is shown
            // instead of a number.
            if (chatMessage.processPercentage == 0) {
                holder.showProgRecvIndeterminate();
                holder.showVCancelR();
            } else {

                holder.hideprogRecvIndeterminate();
                holder.showTvProgressR(chatMessage.processPercentage + "%");
                holder.showProgressReceiver(chatMessage.processPercentage);
                holder.showVCancelR();
            }
        } else if (chatMessage.downloadStatus == 6) {

            holder.showParentDownloadUI();
            holder.showProgRecvIndeterminate();
            holder.showVCancelR();
            holder.hideVDownloadR();
        } else if (chatMessage.downloadStatus == 0) {
            holder.showParentDownloadUI();
            if (isAutoDownload) {
                holder.showProgRecvIndeterminate();
                holder.showVCancelR();
                holder.hideVDownloadR();
                // The flag stops every rebind of the same message from starting another HEAD check
                // while one is in flight. It is set on the message object, so it lasts as long as
                // that object.
                if (!chatMessage.isMediaCheckingTaskRunning) {
                    new MediaExistTask().execute((chatMessage));
                    chatMessage.isMediaCheckingTaskRunning = true;
                }
            } else {
                holder.showDownloadStatusImage(chatMessage);

            }
        } else if (Utils.isViewNotNull(holder.ivReceiver)) {
            holder.hideProgressReceiver();
            holder.hideParentDownloadUI();

            if (chatMessage.type.equalsIgnoreCase("video") || chatMessage.type.equalsIgnoreCase("image") || chatMessage.type.equalsIgnoreCase("LOCATION")) {
                if (chatMessage.type.equalsIgnoreCase("video")) {
                    holder.showIvPlayR();
                }
                ImageUtils.setImageUrl(holder.ivReceiver, chatMessage.localPath, chatMessage.getBase64Bitmap());
            } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                ImageUtils.setImageGif(holder.ivReceiver, "", chatMessage.localPath);
            }
        } else {
            holder.hideParentDownloadUI();
            holder.hideProgressReceiver();
        }
        // This runs after every branch, so subclasses always see the final status.
        holder.onDownloadStatusChange(chatMessage.downloadStatus);
    }

    private void processEmojis(ChatMessage chatMessage) {
        // The spannable is built once per message and cached. A later setEmojiJson does not change
        // messages that were already processed.
        if (chatMessage.messageSpannable == null) {
            if (chatMessage.message != null) {
                chatMessage.messageSpannable = new SpannableStringBuilder(chatMessage.message);
                if (emojiJson != null) {
                    int index;
                    Iterator<String> keys = emojiJson.keys();
                    while (keys.hasNext()) {
                        try {
                            String code = keys.next();
                            String emojiImageName = emojiJson.getString(code);
                            index = 0;
                            while (true) {
                                // This finds every occurrence of the code. index moves past each
                                // match, so the next search starts after it. For example, in
                                // "a:)b:)" with code ":)", spans cover 1 to 3 and 4 to 6. The text
                                // itself is never changed, so positions for later keys stay valid.
                                if (!chatMessage.messageSpannable.toString().contains(code)) {
                                    break;
                                }
                                index = chatMessage.messageSpannable.toString().indexOf(code, index);
                                // Only if code is contained in the phrase
                                if (index != (-1)) {
                                    index = index + code.length();
                                    int resourceId = context.getResources().getIdentifier(emojiImageName, "drawable", context.getPackageName());
                                    ImageSpan emojiSpan = new ImageSpan(context, resourceId);
                                    chatMessage.messageSpannable.setSpan(emojiSpan, index - code.length(), index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                } else break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // After a JSON failure the text becomes empty, so the remaining keys
                            // find nothing to replace.
                            chatMessage.messageSpannable = new SpannableStringBuilder("");

                        }
                    }
                }

            } else {
                chatMessage.messageSpannable = new SpannableStringBuilder("");
            }
        }
    }

    private void downloadTheMedia(String mediaUrl, ChatMessage chatMessage) {
        // This reset to 0 is what makes the check after the download call work: any other value
        // afterwards was set by that call.
        chatMessage.downloadStatus = 0;

        XmppAuthentication.getInstance(context).startForegroundDownload(mediaUrl, chatMessage);
        // startForegroundDownload may change downloadStatus before it returns. Only if it is still
        // 0 afterwards is the message moved to 6, saved, and announced with zero progress, so a
        // status set by the download call is never overwritten.
        if (chatMessage.downloadStatus == 0) {

            chatMessage.downloadStatus = 6;
            chatDatabase.messageDao().updateDownloadStatus(chatMessage.id, chatMessage.downloadStatus);
            EventBus.getDefault().post(new MediaDownloadEvent(chatMessage.downloadStatus, 0L, null,
                    chatMessage.id, chatMessage.messageId, 0));
        }

    }

    private void itemClick(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {


        itemClickOpenMedia(itemView, chatMessage);
    }

    private void itemClickOpenMedia(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {
        // Only fully processed media (100) is opened. Otherwise a sent message with upload status
        // 3 retries the upload, and a received message with download status 4 retries the
        // download.
        if (chatMessage.processPercentage == 100) {
            String authority = XmppAuthentication.getInstance(context).getFileAuthority();

            if (chatMessage.type.equalsIgnoreCase("image")) {
                Utils.openImageGalleryIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("LOCATION")) {
                Utils.openMapWithLocation(context, chatMessage.latitude, chatMessage.longitude, chatMessage.locationName);
            } else if (chatMessage.type.equalsIgnoreCase("video")) {
                Utils.openVideoPlayerIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                Utils.openFileIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                Utils.openAudioPlayerIntent(context, chatMessage.localPath, authority);
            }
        } else if (chatMessage.uploadStatus == 3 && chatMessage.isSent == 1) {
            onUploadClick(itemView, chatMessage);

        } else if (chatMessage.downloadStatus == 4 && chatMessage.isSent == 0) {

            String mediaUrl = "";
            if (!chatMessage.type.equalsIgnoreCase("STICKER")) {
                // Stickers download with an empty URL. For other types, a null mediaUrl becomes
                // the text "null".
                mediaUrl = "" + chatMessage.mediaUrl;
            }
            downloadTheMedia(mediaUrl, chatMessage);
        }

    }

    private void onUploadClick(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {
        try {
            chatMessage.uploadStatus = 1;
            chatMessage.processPercentage = 0;
            chatDatabase.messageDao().updateUploadStatus(chatMessage.id, 1, "0");
            XmppAuthentication.getInstance(context).startForegroundUpload(userId, chatMessage.localPath, chatMessage);
            // This payload makes the next bind a partial one, which keeps the visible views and
            // refreshes only the upload part.
            notifyItemChanged(itemView.getAdapterPosition(), "PAYLOAD_MEDIA_UPLOAD_SENDER");
        } catch (Exception e) {

        }
    }


    public void setEmojiJson(JSONObject emojiJson) {
        this.emojiJson = emojiJson;
    }


    private void setImageRefresh(ChatMessage chatMessage) {
        if (chatMessage.uploadStatus != 3 && chatMessage.mediaLinkAvailable != 1 && chatMessage.downloadStatus != 1) {
            Handler h = new Handler(Looper.getMainLooper());


            // This re-checks on the main looper every 1000 ms for as long as the HEAD request
            // fails. It stops once the upload status is 3, the media link is marked available, or
            // a download is running (status 1).
            h.postDelayed(() -> new MediaExistTask().execute(chatMessage), 1000);
        }

    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void hideParentView(View imageView) {
        try {
            // Exceptions are swallowed, so a view without a parent, or whose parent is not a
            // ViewGroup, is left unchanged.
            ViewGroup viewGroup = ((ViewGroup) imageView.getParent());
            viewGroup.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    public void showParentView(View imageView) {
        try {
            ViewGroup viewGroup = ((ViewGroup) imageView.getParent());
            viewGroup.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever an item before it is removed.
        return position;
    }

    abstract public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List<Object> payloads);

    abstract public VH onCreateViewChatHolder(ViewGroup parent, int viewType);

    abstract public LH onLoadingViewHolder(ViewGroup parent);

    public void makeChatFavourite(int itemPos) {
        getChatMessageFromPosition(itemPos).isFavorite = true;
    }

    public int removeChatFavLocal(String messageId) {
        if (chatMessageHashMap.containsKey(messageId)) {
            ChatMessage chatMessage = chatMessageHashMap.get(messageId);
            int pos;
            // In favourite mode the list is shortened by removals, so the position is looked up.
            // Otherwise the stored itemPos is used.
            if (isForFavourite) {
                pos = chatMessages.indexOf(chatMessage);
            } else {
                pos = chatMessage.itemPos;
            }
            chatMessage.isFavorite = false;
            return pos;

        }
        return -1;
    }

    public int deleteChatLocal(String messageId) {
        if (chatMessageHashMap.containsKey(messageId)) {
            ChatMessage chatMessage = chatMessageHashMap.get(messageId);
            // The removed index is returned so the caller can notify it. An id not in the map
            // gives -1 and leaves the list unchanged.
            int index = chatMessages.indexOf(chatMessage);
            chatMessages.remove(index);
            totalMessageCount--;
            return index;

        }
        return -1;
    }

    public void deleteChatLocal(int selectedNextImagePosition) {
        // A position at or past the end is ignored.
        if (chatMessages.size() > selectedNextImagePosition) {
            chatMessages.remove(selectedNextImagePosition);
            totalMessageCount--;
        }
    }

    public void makeChatFavourite(List<ChatMessage> chatMessages) {

        int min = -1;
        int max = 0;
        for (ChatMessage chatMessage : chatMessages) {
            if (min > chatMessage.itemPos || min == -1) {
                min = chatMessage.itemPos;
            }
            if (max < chatMessage.itemPos) {
                max = chatMessage.itemPos;
            }
            getChatMessageFromPosition(chatMessage.itemPos).isFavorite = true;
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, true);


        }
        // -1 means the list was empty
        if (min != -1) {
            // The whole span from lowest to highest position is refreshed, including untouched
            // items between them. For example, positions 3 and 7 give start 3 and count 5.
            notifyItemRangeChanged(min, max - min + 1);
        }
    }

    abstract public ChatMessage getChatMessageFromPosition(int itemPos);

    public List<String> removeChatFavourite(List<ChatMessage> chatMessages) {
        List<String> messageIds = new ArrayList<>();
        int min = -1;
        int max = 0;

        for (ChatMessage chatMessage : chatMessages) {
            messageIds.add(chatMessage.messageId);
            int pos;
            if (isForFavourite) {
                // This is looked up afresh in every pass because each removal below shifts the
                // later items.
                pos = this.chatMessages.indexOf(chatMessage);

            } else {
                pos = chatMessage.itemPos;
            }
            if (min > pos || min == -1) {
                min = pos;
            }
            if (max < pos) {
                max = pos;
            }
            if (isForFavourite) {
                this.chatMessages.remove(pos);
                totalMessageCount--;
            } else {
                getChatMessageFromPosition(pos).isFavorite = false;

            }
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, false);
        }

        // Changes are only notified as a range when items were updated in place. Favourite mode
        // removes items, and an empty input leaves min at -1; both cases refresh the whole list.
        if (min != -1 && !isForFavourite) {
            notifyItemRangeChanged(min, max - min + 1);
        } else {
            notifyDataSetChanged();
        }
        return messageIds;

    }

    public List<String> removeChatFavourite(List<ChatMessage> chatMessages, String userId) {
        List<String> messageIds = new ArrayList<>();
        int min = -1;
        int max = 0;
        for (ChatMessage chatMessage : chatMessages) {
            // Every message is unfavourited, but only the ids whose jid matches userId, ignoring
            // case, are returned.
            if (chatMessage.jid.equalsIgnoreCase(userId)) {
                messageIds.add(chatMessage.messageId);
            }
            int pos;
            if (isForFavourite) {
                pos = this.chatMessages.indexOf(chatMessage);
            } else {
                pos = chatMessage.itemPos;
            }
            if (min > pos || min == -1) {
                min = pos;
            }
            if (max < pos) {
                max = pos;
            }
            if (isForFavourite) {
                this.chatMessages.remove(pos);
                totalMessageCount--;
            } else {
                getChatMessageFromPosition(pos).isFavorite = false;

            }
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, false);
        }
        if (min != -1 && !isForFavourite) {
            notifyItemRangeChanged(min, max - min + 1);
        } else {
            notifyDataSetChanged();
        }
        return messageIds;


    }

    /**
     * Checks in the background whether the message's media URL answers a HEAD request, then
     * updates the message and database on the main thread.
     */
    public class MediaExistTask extends AsyncTask<ChatMessage, Void, Boolean> {

        ChatMessage chatMessage;

        @Override
        protected void onPreExecute() {
        }


        @Override
        protected Boolean doInBackground(ChatMessage... url) {
            try {
                // Kept in a field because onPostExecute needs the same message.
                chatMessage = url[0];

                // This switch is static and applies to every HttpURLConnection in the process.
                // With it off, a redirect answer is not 200, so a redirected URL counts as
                // missing.
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con =
                        (HttpURLConnection) new URL("" + chatMessage.mediaUrl).openConnection();
                con.setRequestMethod("HEAD");
                // Only a 200 answer to the HEAD request counts as present. Any other code, or any
                // exception such as a malformed URL, gives false and leads to another check a
                // second later.
                return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Media exist
                if (chatMessage.isSent == 1) {
                    chatMessage.processPercentage = 100;
                    Database.getInstance(context).getChatDatabase().messageDao().updateProgress(chatMessage.id, "100");
                } else {
                    chatMessage.mediaLinkAvailable = 1;
                    Database.getInstance(context).getChatDatabase().messageDao().updateMediaLinkAvailable(chatMessage.id, 1);
                    if (chatMessage.downloadStatus != 3) {
                        downloadTheMedia("" + chatMessage.mediaUrl, chatMessage);
                    }
                }

            } else {
                setImageRefresh(chatMessage);
            }
        }
    }

    abstract public class ChatReceiverStickerHolder extends ChatReceiverUploadDownloadHolder {


        public ChatReceiverStickerHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clicked message is taken straight from chatMessages at the adapter
                    // position, not through getChatMessageFromPosition.
                    itemClick(ChatReceiverStickerHolder.this, getOuterAdapter().chatMessages.get(getAdapterPosition()));

                }
            });
        }

        @Override
        public void onDownloadStatusChange(int downloadState) {

        }


        @Override
        public void hideAll() {
            super.hideAll();


        }

        public boolean isProgressReceiverShowing() {
            return Utils.isViewNotNull(progressReceiver) && progressReceiver.getVisibility() == View.VISIBLE;
        }

        @Override
        public void setClickListenersDefaults() {
        }

        final ChatRecyclerAdapter<VH, LH> getOuterAdapter() {
            return ChatRecyclerAdapter.this;
        }

    }

    public abstract class ChatReceiverMediaHolder extends ChatReceiverUploadDownloadHolder {

        LinearLayout llDownloadR;

        public ChatReceiverMediaHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverMediaHolder.this, getOuterAdapter().chatMessages.get(getAdapterPosition()));

                }
            });
        }

        public LinearLayout getLlDownloadR() {
            return llDownloadR;
        }

        public void setLlDownloadR(LinearLayout llDownloadR) {
            this.llDownloadR = llDownloadR;
        }

        @Override
        public void hideAll() {
            super.hideAll();
        }

        public boolean isProgressReceiverShowing() {
            return Utils.isViewNotNull(progressReceiver) && progressReceiver.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onDownloadStatusChange(int downloadState) {

        }

        final ChatRecyclerAdapter<VH, LH> getOuterAdapter() {
            return ChatRecyclerAdapter.this;
        }

    }


}
