package briravia.hb.com.chatlib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.audioplayer.MediaPlayerHolder;
import briravia.hb.com.chatlib.audioplayer.PlaybackInfoListener;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base adapter for chat rows. Every holder reads from the shared chatMessages list by position,
 * and one MediaPlayerHolder is shared by all audio rows.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {
   /**
    * While true, position updates from the player are dropped, so a seek in progress is not
    * overwritten.
    */
   private boolean mUserIsSeeking = false;
    public List<ChatMessage> chatMessages;
    public Context context;
    public Contact contact;
    /**
     * This is the only player in the adapter. Starting audio in one row resets whatever another
     * row was playing.
     */
    private final MediaPlayerHolder mPlayerAdapter;
    /**
     * Looked up by plain JID when filling the reply name.
     */
    private final HashMap<String, Contact> jidContactHashMap;

     public abstract class ChatSenderMediaHolder extends ChatSenderUploadDownloadHolder {
        LinearLayout llDownloadS;

        public ChatSenderMediaHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the message matches the row's current
                    // place in the list rather than the one it had when the listener was attached.
                    itemClick(ChatSenderMediaHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onUploadStatusChange(int status) {
        }

        public LinearLayout getLlDownloadS() {
            return llDownloadS;
        }

        public void setLlDownloadS(LinearLayout llDownloadS) {
            this.llDownloadS = llDownloadS;
        }

        private void hideAll() {
            super.hideAll();
        }
    }

     /**
      * Shared view logic for received rows. Every view field may be null when a layout lacks it,
      * so each show and hide method checks the view first.
      */
     public abstract class ChatReceiverCommonHolder extends RecyclerView.ViewHolder {
        ImageView ivSenderPic, ivReceiverUserImage, ivFavourite,ivReplyImage;
        TextView tvFromUser, tvToUser, tvDate,tvDateOne, tvFriendName, tvReceivedTime,tvReplyName,tvReplyfileOrMessage;
        ViewGroup rvChatReceiver;
        View replyView;
        ChatReceiverCommonHolder(View itemView) {
            super(itemView);


        }
        public ImageView getIvReceiverUserImage() {
            return ivReceiverUserImage;
        }

        protected void setIvReceiverUserImage(ImageView ivReceiverUserImageType) {
            this.ivReceiverUserImage = ivReceiverUserImageType;
        }
        public TextView getTvDateOne() {
            return tvDateOne;
        }

        public void setTvDateOne(TextView tvDateOne) {
            this.tvDateOne = tvDateOne;
        }
        public ViewGroup getRvChatReceiver() {
            return rvChatReceiver;
        }

        public void setRvChatReceiver(ViewGroup rvChatReceiver) {
            this.rvChatReceiver = rvChatReceiver;
        }
        public TextView getTvReplyName() {
            return tvReplyName;
        }

        public void setTvReplyName(TextView tvReplyName) {
            this.tvReplyName = tvReplyName;
        }
        public TextView getTvReplyfileOrMessage() {
            return tvReplyfileOrMessage;
        }

        public void setTvReplyfileOrMessage(TextView tvReplyfileOrMessage) {
            this.tvReplyfileOrMessage = tvReplyfileOrMessage;
        }
        public View getReplyView() {
            return replyView;
        }

        public void setReplyView(View replyView) {
            this.replyView = replyView;
        }
        public ImageView getIvReplyImage() {
            return ivReplyImage;
        }

        public void setIvReplyImage(ImageView ivReplyImage) {
            this.ivReplyImage = ivReplyImage;
        }
        public TextView getTvFriendName() {
            return tvFriendName;
        }

        public void setTvFriendName(TextView tvFriendName) {
            this.tvFriendName = tvFriendName;

        }
        public TextView getTvReceivedTime() {
            return tvReceivedTime;
        }

        public void setTvReceivedTime(TextView tvReceivedTime) {
            this.tvReceivedTime = tvReceivedTime;
        }
        public ImageView getIvFavourite() {
            return ivFavourite;
        }

        public void setIvFavourite(ImageView ivFavourite) {
            this.ivFavourite = ivFavourite;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        protected void setTvDate(TextView tvDate) {
            this.tvDate = tvDate;
        }

        public TextView getTvFromUser() {
            return tvFromUser;
        }

        public void setTvFromUser(TextView tvFromUser) {
            this.tvFromUser= tvFromUser;
        }

        public TextView getTvToUser() {
            return tvToUser;
        }

        public void setTvToUser(TextView tvToUser) {
            this.tvToUser = tvToUser;
        }

        public ImageView getIvSenderPic() {
            return ivSenderPic;
        }

        public void setIvSenderPic(ImageView ivSenderPic) {
            this.ivSenderPic = ivSenderPic;
        }

        void hideTvFromUser() {
            if (Utils.isViewNotNull(tvFromUser)) {
                tvFromUser.setVisibility(View.GONE);
            }
        }

        void hideTvToUser() {
            if (Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.GONE);
            }
        }

        void hideRvChatReceiver() {
            if (Utils.isViewNotNull(rvChatReceiver)) {
                rvChatReceiver.setVisibility(View.GONE);
            }
        }

        void hideIvFavourite() {
            if (Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.GONE);
            }
        }

        void hideIvSenderPic() {
            if (Utils.isViewNotNull(ivSenderPic)) {
                ivSenderPic.setVisibility(View.GONE);
            }
        }

        void hideIvReceiverUserImage() {
            if (Utils.isViewNotNull(ivReceiverUserImage)) {
                ivReceiverUserImage.setVisibility(View.GONE);
            }
        }

        void hideReceivedTime() {
            if (Utils.isViewNotNull(tvReceivedTime)) {
                tvReceivedTime.setVisibility(View.GONE);
            }
        }

        void hideDate() {
            if (Utils.isViewNotNull(tvDate)) {
                tvDate.setVisibility(View.GONE);
            }
        }
        void hideDateOne() {
            if (Utils.isViewNotNull(tvDateOne)) {
                tvDateOne.setVisibility(View.GONE);
            }
        }

        void hideTvFriendName() {
            if (Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.GONE);
            }
        }

        void hideTvReplyName() {
            if (Utils.isViewNotNull(tvReplyName)) {
                tvReplyName.setVisibility(View.GONE);
            }
        }
        void hideTvReplyfileOrMessage() {
            if (Utils.isViewNotNull(tvReplyfileOrMessage)) {
                tvReplyfileOrMessage.setVisibility(View.GONE);
            }
        }
        void hideIvReplyImage() {
            if (Utils.isViewNotNull(ivReplyImage)) {
                ivReplyImage.setVisibility(View.GONE);
            }
        }
        void hideReplyView() {
            if (Utils.isViewNotNull(replyView)) {
                replyView.setVisibility(View.GONE);
            }
        }

        /**
         * Display reply views.
         *
         * @param cm the cm
         */
        void showReplyView(ChatMessage cm) {
            if (Utils.isViewNotNull(replyView)) {
                replyView.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Display reply name.
         *
         * @param cm the cm.
         */
        void showTvReplyName(ChatMessage cm) {
            if (Utils.isViewNotNull(tvReplyName)) {
                tvReplyName.setVisibility(View.VISIBLE);
                // replyMsgFromPlainJid must be non-null here; the comparison ignores case. The
                // else branch needs jidContactHashMap to hold an entry for the plain JID from
                // Details.
                if (cm.replyMsgFromPlainJid.equalsIgnoreCase(Details.getInstance(context).getPlainJid()))
                    tvReplyName.setText(contact.name);
                else
                    tvReplyName.setText(jidContactHashMap.get(Details.getInstance(context).getPlainJid()).name);
            }
        }
        /**
         * Display reply type icon and text.
         *
         * @param cm the cm
         */
        void showTvReplyfileOrMessage(ChatMessage cm) {
            // The substring calls below need a non-empty replyType, which this check guarantees.
            if (Utils.isViewNotNull(tvReplyfileOrMessage) && !TextUtils.isEmpty(cm.replyType)) {
                tvReplyfileOrMessage.setVisibility(View.VISIBLE);
                // Shown in capitalised form: "AUDIO" becomes "Audio" and "video" becomes "Video".
                String replyType = cm.replyType.substring(0, 1).toUpperCase() + cm.replyType.substring(1).toLowerCase();
                tvReplyfileOrMessage.setText(replyType);
                // Matching is exact and case-sensitive against these spellings. Any other value
                // falls through to the last branch.
                if (TextUtils.equals(cm.replyType, "AUDIO")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_audio, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "video")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_video, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "CONTACT")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_contact, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "DOCUMENT")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_doc, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "image")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_cam, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "LOCATION")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_location, 0, 0, 0);
                } else {
                    // replyText replaces the capitalised type only when it is non-empty. The icon
                    // is cleared so a recycled row does not keep a previous icon.
                    if (!TextUtils.isEmpty(cm.replyText))
                        tvReplyfileOrMessage.setText(cm.replyText);
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }

        /**
         * Display reply image.
         *
         * @param cm the cm
         */
        void showIvReplyImage(ChatMessage cm) {
            if (Utils.isViewNotNull(ivReplyImage)) {
                // A local path is preferred over replyUrl. Only image, video, STICKER and LOCATION
                // replies get a thumbnail; every other type hides it. replyType must be non-null
                // once either path is set.
                if (!TextUtils.isEmpty(cm.replyImageLocalPath) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))) {
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyImageLocalPath);
                } else if (!TextUtils.isEmpty(cm.replyUrl)&& (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))) {
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyUrl);
                } else {
                    ivReplyImage.setVisibility(View.GONE);
                }
            }
        }
        void showTvFriendName(ChatMessage cm) {
            try {
                if (Utils.isViewNotNull(tvFriendName)) {
                    tvFriendName.setVisibility(View.VISIBLE);
                    // fromDisplayName is set first and then overridden by the contact's name when
                    // one is known. Any exception is swallowed and the view stays visible.
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    tvFriendName.setText(cm.fromDisplayName);
                    if (contact != null && contact.name != null)
                        tvFriendName.setText(contact.name);
                }
            } catch (Exception e) {

            }
        }

        void showReceivedTime(ChatMessage cm) {
            if (Utils.isViewNotNull(tvReceivedTime)) {
                tvReceivedTime.setVisibility(View.VISIBLE);
                tvReceivedTime.setText(CommonUtils.getTimeFromMillis(cm.receivedTime));
            }
        }

        void showIvFavourite(ChatMessage cm) {
            if (Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.VISIBLE);
            }
        }

        void showIvReceiverUserImage(ChatMessage cm, Contact senderContact) {
            if (Utils.isViewNotNull(ivReceiverUserImage)) {
                // With no senderContact the image is left as it was, which is hidden after
                // hideAll.
                if (senderContact != null) {
                    ivReceiverUserImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReceiverUserImage, senderContact.profilePic, cm.getBase64Bitmap());
                }
            }
        }

        void showIvSenderPicImage(ChatMessage cm, Contact senderContact) {

            if (Utils.isViewNotNull(ivSenderPic)) {
                if (senderContact != null) {
                    ivSenderPic.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivSenderPic, senderContact.profilePic, cm.getBase64Bitmap());
                }
            }
        }

        public void showFavData(ChatMessage cm, Contact senderContact) {
            showIvSenderPicImage(cm, senderContact);
            showTvFromUser(cm);
            showTvToUser(cm);
            showDateOne(cm);
        }
        public void showReplyData(ChatMessage cm, Contact senderContact) {
            showReplyView(cm);
            showTvReplyfileOrMessage(cm);
            showTvReplyName(cm);
            showIvReplyImage(cm);
        }

        /**
         * Display from user in receiverHolder.
         *
         * @param cm The message that received.
         */
        void showTvFromUser(ChatMessage cm) {
            try {
                if (Utils.isViewNotNull(tvFromUser)) {
                    tvFromUser.setVisibility(View.VISIBLE);
                    // With no contact name, the view keeps whatever text it already had, which on
                    // a recycled row may belong to another message.
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    if (contact != null && contact.name != null)
                        tvFromUser.setText(contact.name);
                }
            } catch (Exception e) {

            }
        }

        /**
         * Display to user in receiverHolder.
         *
         * @param cm The message that received.
         */
        void showTvToUser(ChatMessage cm) {
            if (Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.VISIBLE);
                Contact contact = getContactFromMessageJid(cm.toPlainJID);
                if (contact != null && contact.name != null)
                    tvToUser.setText(contact.name);
            }
        }

        void showRvChatReceiver() {
            if (Utils.isViewNotNull(rvChatReceiver)) {
                rvChatReceiver.setVisibility(View.VISIBLE);
            }
        }

        void showDateOne(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDateOne)) {
                tvDateOne.setVisibility(View.VISIBLE);
                tvDateOne.setText(CommonUtils.getDateTimeFromMillisWithTodayYesterday(cm.receivedTime));
            }
        }

        void showDateIfRequired(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDate)) {
                // The first row always shows its date.
                if (getAdapterPosition() == 0) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                    return;
                }
                // A later row shows the date only when its formatted date differs from the
                // previous message's. This never sets the view GONE, so hideAll must run before
                // it.
                if (!CommonUtils.getDateFromMillis(chatMessages.get(getAdapterPosition() - 1).receivedTime).equalsIgnoreCase(CommonUtils.getDateFromMillis(cm.receivedTime))) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                }
            }
        }

        /**
         * Sets the listed views to GONE. Binding is expected to call this first and then show only
         * the parts that apply.
         */
        public void hideAll() {
            hideTvFriendName();
            hideRvChatReceiver();
            hideIvReceiverUserImage();
            hideReceivedTime();
            hideDate();
            hideIvFavourite();
            hideIvSenderPic();
            hideTvFromUser();
            hideTvToUser();
            hideReplyView();
            hideDateOne();

        }
    }

        /**
         * Received audio row. The position field must be set on every bind, because clicks, play
         * and all playback callbacks read chatMessages at that index.
         */
        public abstract class ChatReceiveAudioHolder extends ChatReceiverUploadDownloadHolder{
            TextView tvTime;
            View sbProgress;
            public int position;
            public ChatReceiveAudioHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the stored position, not getAdapterPosition, so it depends on the
                        // bind having set it.
                        itemClick(ChatReceiveAudioHolder.this, chatMessages.get(position));
                    }
                });
            }


            @Override
            public void setIvPlayR(ImageView ivReceiverPlayIcon) {
                super.setIvPlayR(ivReceiverPlayIcon);
                ivReceiverPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatMessage chatMessage = chatMessages.get(position);
                        File file = null;
                        file = new File(chatMessage.localPath);
                        // Nothing happens when the local file is missing.
                        if (file.exists()) {
                            // The shared player is paused if busy and reset before the new file is
                            // loaded, so another row's playback stops first.
                            if (mPlayerAdapter.isPlaying()) {
                                mPlayerAdapter.pause();
                            }
                            mPlayerAdapter.resetWithoutLoad();
                            // Posted to the icon's queue, so loading and playing run on the main
                            // thread after the reset call has returned.
                            ivReceiverPlayIcon.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A fresh listener tied to this holder is attached on each
                                    // start.
                                    mPlayerAdapter.setPlaybackInfoListener(new PlaybackListener());
                                    mPlayerAdapter.loadMedia(chatMessage.localPath);
                                    mPlayerAdapter.play();
                                }
                            });

                        }
                    }
                });
            }

            @Override
            public void setIvPauseR(ImageView ivPauseR) {
                super.setIvPauseR(ivPauseR);
                ivPauseR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Icons are swapped before pausing, so the row shows the play icon right
                        // away.
                        hideIvPauseR();
                        showIvPlayR();
                        mPlayerAdapter.pause();
                    }
                });
            }

            @Override
            public void hideAll() {
                super.hideAll();
                hideTvTime();
                hideSbProgress();
            }

            @Override
            public void onDownloadStatusChange(int status) {
                return;
            }

            public View getSbProgress() {
                return sbProgress;
            }

            protected void setSbProgress(View sbProgress) {
                this.sbProgress = sbProgress;
                // The SeekBar is disabled on assignment. Its progress is driven only by playback,
                // never by dragging.
                initializeSBProgress();
            }

            void initializeSBProgress() {
                if (Utils.isViewNotNull(sbProgress)) {
                    if (sbProgress instanceof SeekBar) {
                        sbProgress.setEnabled(false);
                    }
                }
            }

            void hideSbProgress() {
                if (Utils.isViewNotNull(sbProgress)) {
                    sbProgress.setVisibility(View.GONE);
                }
            }

            /**
             * Any View is accepted; progress is applied only when it is a SeekBar.
             */
            void showSbProgress(int progress) {
                if (Utils.isViewNotNull(sbProgress)) {
                    sbProgress.setVisibility(View.VISIBLE);
                    if (sbProgress instanceof SeekBar) {
                        ((SeekBar) sbProgress).setProgress(progress);
                    }
                }
            }


            public View getTvTime() {
                return tvTime;
            }

            protected void setTvTime(TextView tvTime) {
                this.tvTime = tvTime;
            }

            void hideTvTime() {
                if (Utils.isViewNotNull(tvTime)) {
                    tvTime.setVisibility(View.GONE);
                }
            }

            void showTvTime(String timeString) {
                if (Utils.isViewNotNull(tvTime)) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(timeString);
                    Log.e("show tvTime", tvTime.toString() + ", " + timeString);
                }
            }

            /**
             * Each callback writes playback state into the ChatMessage at position and requests a
             * partial rebind. The message, not the views, holds the state, so a recycled row gets
             * it back on bind.
             */
            public class PlaybackListener extends PlaybackInfoListener {
                @Override
                public void onLogUpdated(String message) {
                }

                @Override
                public void onPositionChanged(int currentPosition) {
                    // Posting to itemView runs the list update and notifyItemChanged on the main
                    // thread.
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (position != RecyclerView.NO_POSITION && !mUserIsSeeking) {
                                Log.d(EventBus.TAG, String.format("setPlaybackPosition: setProgress(%d)", currentPosition));
                                ChatMessage chatMessage = chatMessages.get(position);
                                chatMessage.playerProgress = currentPosition;
                                // The payload lets a payload-aware bind refresh only the playback
                                // views. The string must match the one binding checks.
                                notifyItemChanged(position, "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                        }
                    });
                }

                @Override
                public void onPlaybackCompleted() {
                }

                @Override
                public void onDurationChanged(final int duration) {
                    // Checked before posting here, but inside the posted task in onStateChanged.
                    if(position == RecyclerView.NO_POSITION) return;
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The duration is stored and the max set only when sbProgress is a
                            // SeekBar. Otherwise mediaDuration stays unchanged.
                            if (Utils.isViewNotNull(sbProgress) && sbProgress instanceof SeekBar) {
                                ((SeekBar)sbProgress).setMax(duration);
                                chatMessages.get(position).mediaDuration = duration;
                                notifyItemChanged(position, "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                            Log.d(EventBus.TAG, String.format("setPlaybackDuration: setMax(%d)", duration));
                        }
                    });
                }

                @Override
                public void onStateChanged(int state) {
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if(position == RecyclerView.NO_POSITION) return;
                            ChatMessage chatMessage = chatMessages.get(position);
                            chatMessage.playerState = state;
                            // States 2 and 3 reset the stored progress to 0. Every other state
                            // keeps the last position.
                            if (state == 3 || state == 2) {
                                chatMessage.playerProgress = 0;
                            }
                            notifyItemChanged(position, "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    });

                }
            }
        }
}
