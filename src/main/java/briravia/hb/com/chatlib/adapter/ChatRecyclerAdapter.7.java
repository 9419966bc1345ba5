package briravia.hb.com.chatlib.adapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import briravia.hb.com.chatlib.audioplayer.MediaPlayerHolder;
import briravia.hb.com.chatlib.audioplayer.PlaybackInfoListener;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.event.CancelMediaUploadEvent;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.utils.ViewUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Base adapter for chat rows. The holder classes read and write entries of chatMessages by adapter
 * position, so the list must stay in step with the notify calls made on this adapter.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {
    public List<ChatMessage> chatMessages;
    /**
     * One player is shared by every audio row. Starting playback in a row installs that row's
     * listener, so only the row started last receives player callbacks.
     */
    private final MediaPlayerHolder mPlayerAdapter;
    /**
     * While true, position callbacks from the player leave the stored progress and the row
     * untouched.
     */
    private boolean mUserIsSeeking = false;


    public abstract class ChatSendAudioHolder extends ChatSenderUploadDownloadHolder{
        View sbProgress;
        TextView tvTime;
        public ChatSendAudioHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatSendAudioHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        /**
         * Player callbacks are posted to itemView, so the model update and notifyItemChanged run
         * on the UI thread. Each callback writes into the ChatMessage first and then rebinds the
         * row with the "PAYLOAD_MEDIA_UPDATE_PLAY_STATE" payload, so the bind code draws from the
         * model rather than from this listener.
         */
        public class PlaybackListener extends PlaybackInfoListener {

            @Override
            public void onDurationChanged(int duration) {
                // A position of -1 means the holder is no longer bound to a list item, and
                // chatMessages.get(-1) would throw. Here the check runs before posting. In the
                // other callbacks it runs inside the posted task.
                if (getAdapterPosition() != -1){
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Utils.isViewNotNull(sbProgress) && sbProgress instanceof SeekBar){
                                ((SeekBar) sbProgress).setMax(duration);
                                chatMessages.get(getAdapterPosition()).mediaDuration = duration;
                                ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                            Log.d(EventBus.TAG, String.format("setPlaybackDuration: setMax(%d)", duration));
                        }
                    });
                }
            }

            @Override
            public void onPositionChanged(int currentDuration) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Position updates are dropped while mUserIsSeeking is set.
                        if (getAdapterPosition() != -1 && !mUserIsSeeking) {
                            Log.d(EventBus.TAG, String.format("setPlaybackPosition: setProgress(%d)", currentDuration));
                            chatMessages.get(getAdapterPosition()).playerProgress = currentDuration;
                            ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    }
                });
            }

            @Override
            public void onStateChanged(int state) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getAdapterPosition() != -1) {
                            ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                            chatMessage.playerState = state;
                            // For states 2 and 3 the stored progress is reset to 0, so the next
                            // bind shows the bar at its start.
                            if (state == 3 || state == 2) {
                                chatMessage.playerProgress = 0;
                            }
                            ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    }
                });
            }

            @Override
            public void onPlaybackCompleted() {
            }

            @Override
            public void onLogUpdated(String message) {
            }
        }
        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }


        @Override
        public void setIvPlayIcon(ImageView ivSenderVideoPlayIcon) {
            super.setIvPlayIcon(ivSenderVideoPlayIcon);
            ivSenderVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is read at click time by current position. If localPath does not
                    // name an existing file, the click does nothing.
                    ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                    File mediaFile = new File(chatMessage.localPath);
                    if (mediaFile.exists()){
                        // Stop whatever is playing, possibly another row's audio, before the
                        // shared player is reused.
                        if (mPlayerAdapter.isPlaying())
                            mPlayerAdapter.pause();
                        mPlayerAdapter.resetWithoutLoad();
                        // Listener, load and play are posted, so they run after the reset and
                        // after this click has been handled.
                        ivSenderVideoPlayIcon.post(new Runnable() {
                            @Override
                            public void run() {
                                // A new listener bound to this holder replaces the previous row's
                                // listener. It is set before loadMedia, so duration and state
                                // callbacks from this load reach this row.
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
        public void setIvPauseS(ImageView ivPauseS) {
            super.setIvPauseS(ivPauseS);
            ivPauseS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icons are swapped right away. The stored playerState changes only when
                    // the player reports it through onStateChanged.
                    hideIvPauseS();
                    showIvPlayS();
                    mPlayerAdapter.pause();
                }
            });
        }

        /**
         * Private, so it is not an override. It hides this level's views and chains to the
         * parent's hideAll through an explicit super call.
         */
        private void hideAll() {
            super.hideAll();
            hideTvTime();
            hideSbProgress();
        }

        public View getSbProgress() {
            return sbProgress;
        }

        /**
         * Setting the view also configures it, so a SeekBar is disabled as soon as it is attached.
         */
        protected void setSbProgress(View sbProgress) {
            this.sbProgress = sbProgress;

            initializeSBProgress();
        }

        void initializeSBProgress(){
            if (Utils.isViewNotNull(this.sbProgress)){
                if (sbProgress instanceof SeekBar){
                    // Disabled so the user cannot drag it. Its progress comes only from
                    // showSbProgress.
                    sbProgress.setEnabled(false);
                }
            }
        }

        void hideSbProgress(){
            if (Utils.isViewNotNull(sbProgress)){
                sbProgress.setVisibility(View.GONE);
            }
        }

        /**
         * For a view that is not a SeekBar, only its visibility changes and progress is ignored.
         */
        void showSbProgress(int progress){
            if (Utils.isViewNotNull(sbProgress)){
                sbProgress.setVisibility(View.VISIBLE);
                if (sbProgress instanceof SeekBar){
                    ((SeekBar)sbProgress).setProgress(progress);
                }
            }
        }

        @Override
        public void onUploadStatusChange(int status) {

        }

        public View getTvTime() {
            return tvTime;
        }

        protected void setTvTime(TextView tvTime) {
            this.tvTime = tvTime;
        }

        void hideTvTime(){
            if (Utils.isViewNotNull(tvTime)){
                tvTime.setVisibility(View.GONE);
            }
        }

        void showTvTime(String value){
            if (Utils.isViewNotNull(tvTime)){
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(value);
                Log.e("show tvTime", tvTime.toString() +", "+value);
            }
        }
    }

    /**
     * Base for sender rows with upload, download and playback controls. Every view here is
     * optional. Each show or hide method checks the view with Utils.isViewNotNull first, so a
     * layout may leave any of them out.
     */
    public abstract class ChatSenderUploadDownloadHolder extends ChatSenderTextHolder{
        TextView tvProgressS;
        ImageView ivSenderVideoPlayIcon, ivPauseS, ivDownloadS, ivSender;
        View vCancelUpload;
        View vRetryUpload;
        View vProgressIndeterminate;
        ViewGroup parentUploadBtnSender;
        ViewGroup parentImageSender;
        ProgressBar progressSender;
        ChatSenderUploadDownloadHolder(View itemView) {
            super(itemView);
        }

        public View getvProgressIndeterminate() {
            return vProgressIndeterminate;
        }

        protected void setvProgressIndeterminate(View vProgressIndeterminate) {
            this.vProgressIndeterminate = vProgressIndeterminate;
        }

        public View getvRetryUpload() {
            return vRetryUpload;
        }

        protected void setvRetryUpload(View vRetryUpload) {
            this.vRetryUpload = vRetryUpload;
            // The listener is attached in the setter, so a null view passed here throws at once
            // rather than being skipped like the show and hide calls.
            vRetryUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry click passes this holder and the message at the position current
                    // at click time.
                    onUploadClick(ChatSenderUploadDownloadHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public View getvCancelUpload() {
            return vCancelUpload;
        }

        protected void setvCancelUpload(View vCancelUpload) {
            this.vCancelUpload = vCancelUpload;
            vCancelUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling is handed off as an event on the default EventBus carrying the
                    // message. This holder changes no views itself.
                    EventBus.getDefault().post(new CancelMediaUploadEvent(chatMessages.get(getAdapterPosition())));
                }
            });
        }


        void hidevRetryUpload(){
            if (Utils.isViewNotNull(vRetryUpload)){
                vRetryUpload.setVisibility(View.GONE);
            }
        }

        public void showvRetryUpload(){
            if (Utils.isViewNotNull(vRetryUpload)){
                vRetryUpload.setVisibility(View.VISIBLE);
            }
        }

        public void hidevCancelUpload(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.GONE);
            }
        }

        void showvCancelUpload(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.VISIBLE);
            }
        }

        public ImageView getIvSenderVideoPlayIcon() {
            return ivSenderVideoPlayIcon;
        }

        public void setIvPlayIcon(ImageView ivSenderVideoPlayIcon) {
            this.ivSenderVideoPlayIcon = ivSenderVideoPlayIcon;
        }

        public TextView getTvProgressS() {
            return tvProgressS;
        }

        protected void setTvProgressS(TextView tvProgressS) {
            this.tvProgressS = tvProgressS;
        }

        void hideIvPlayS(){
            if (Utils.isViewNotNull(ivSenderVideoPlayIcon)){
                ivSenderVideoPlayIcon.setVisibility(View.GONE);
            }
        }

        void showIvPlayS(){
            if (Utils.isViewNotNull(ivSenderVideoPlayIcon)){
                ivSenderVideoPlayIcon.setVisibility(View.VISIBLE);
            }
        }

        void hideProgressIndeterminate(){
            if (Utils.isViewNotNull(vProgressIndeterminate)){
                vProgressIndeterminate.setVisibility(View.GONE);
            }
        }

        void showProgressIndeterminate(){
            if (Utils.isViewNotNull(vProgressIndeterminate)){
                vProgressIndeterminate.setVisibility(View.VISIBLE);
            }
        }

        public void showTvProgressS(){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.VISIBLE);
            }
        }

        void showTvProgressS(String progressText){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.VISIBLE);
                tvProgressS.setText(progressText);
            }
        }

        void hideTvProgressS(){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.GONE);
            }
        }

        void showCancelUploadButton(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.VISIBLE);
            }
        }

        void hideCancelUploadButton(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.GONE);
            }
        }

        public ViewGroup getParentUploadBtnSender() {
            return parentUploadBtnSender;
        }

        protected void setParentUploadBtnSender(ViewGroup parentUploadBtnSender) {
            this.parentUploadBtnSender = parentUploadBtnSender;
        }

        void hideParentUploadButton(){
            if (Utils.isViewNotNull(parentUploadBtnSender)){
                // The group is shown and hidden through ViewUtils reveal helpers rather than a
                // plain visibility change.
                ViewUtils.hideWithRevealEffectIfPossible(parentUploadBtnSender);
            }
        }

        void showParentUploadButton(){
            if (Utils.isViewNotNull(parentUploadBtnSender)){
                ViewUtils.showWithRevealEffectIfPossible(parentUploadBtnSender);
            }
        }

        public ProgressBar getProgressSender() {
            return progressSender;
        }

        public void setProgressSender(ProgressBar progressSender) {
            this.progressSender = progressSender;
        }

        public void hideProgressSender(){
            if (Utils.isViewNotNull(progressSender)){
                progressSender.setVisibility(View.GONE);
            }
        }

        public void showProgressSender(int progress){
            if (Utils.isViewNotNull(progressSender)){
                progressSender.setVisibility(View.VISIBLE);
                progressSender.setProgress(progress);
            }
        }

        /**
         * The image and its container are set together. showIvSender also makes the container
         * visible, while hideIvSender hides only the image.
         */
        protected void setIvSender(ImageView ivSender, ViewGroup parentImageSender) {
            this.ivSender = ivSender;
            this.parentImageSender = parentImageSender;
        }

        public ImageView getIvSender() {
            return ivSender;
        }

        public ImageView getIvDownloadS() {
            return ivDownloadS;
        }

        public void setIvDownloadS(ImageView ivDownloadS) {
            this.ivDownloadS = ivDownloadS;
        }

        public ImageView getIvPauseS() {
            return ivPauseS;
        }

        public void setIvPauseS(ImageView ivPauseS) {
            this.ivPauseS = ivPauseS;
        }

        public void hideIvSender(){
            if (Utils.isViewNotNull(ivSender)){
                ivSender.setVisibility(View.GONE);
            }
        }

        void showIvSender(){
            if (Utils.isViewNotNull(ivSender)){
                ivSender.setVisibility(View.VISIBLE);
                if (Utils.isViewNotNull(parentImageSender)){
                    parentImageSender.setVisibility(View.VISIBLE);
                }
            }
        }

        public void showIvDownloadS(){
            if (Utils.isViewNotNull(ivDownloadS)){
                ivDownloadS.setVisibility(View.VISIBLE);
            }
        }

        void hideIvDownloadS(){
            if (Utils.isViewNotNull(ivDownloadS)){
                ivDownloadS.setVisibility(View.GONE);
            }
        }

        void showIvPauseS(){
            if (Utils.isViewNotNull(ivPauseS)){
                ivPauseS.setVisibility(View.VISIBLE);
            }
        }

        void hideIvPauseS(){
            if (Utils.isViewNotNull(ivPauseS)){
                ivPauseS.setVisibility(View.GONE);
                Log.e("hide ivPauseS", ivPauseS.toString());
            }
        }

        private void hideAll() {
            super.hideAll();
            hideIvPlayS();
            hideSenderDownloadIcon();
            hideTvProgressS();
            hidevRetryUpload();
            hideCancelUploadButton();
            hideParentUploadButton();
            hideProgressIndeterminate();
        }

        /**
         * Besides the download icon, this also hides the cancel button and the pause icon.
         */
        void hideSenderDownloadIcon(){
            hideCancelUploadButton();
            hideIvDownloadS();
            hideIvPauseS();
        }

        public abstract void onUploadStatusChange(int status);

        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }
    }
    /**
     * Sender row for a document message. Name, size, MIME type and icon are filled from the
     * docName, docSize and docMime fields of the ChatMessage.
     */
    public abstract class ChatSenderDocumentHolder extends ChatSenderUploadDownloadHolder{
        TextView tvFileName,tvFileSize,tvFileMime;
        View viewCircleDot;
        ImageView ivDocType;
        public ChatSenderDocumentHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // A click anywhere on the row passes this holder and the message at the current
                   // position.
                   itemClick(ChatSenderDocumentHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onUploadStatusChange(int status) {
            // For upload status 4 or 3, the dot and the size text are hidden. Other status values
            // leave the row unchanged.
            if (status == 4 ||
                    status == 3){
                hideViewCircleSender();
                hideTvFileSizeSender();
            }
        }

        /**
         * Overridden with no action. The row's click handling is the itemView listener set in the
         * constructor.
         */
        @Override
        public void setClickListenersDefaults() {

        }

        public TextView getTvFileName() {
            return tvFileName;
        }

        protected void setTvFileName(TextView tvFileName) {
            this.tvFileName = tvFileName;
        }

        public TextView getTvFileSize() {
            return tvFileSize;
        }

        protected void setTvFileSize(TextView tvFileSize) {
            this.tvFileSize = tvFileSize;
        }

        public TextView getTvFileMime() {
            return tvFileMime;
        }

        protected void setTvFileMime(TextView tvFileMime) {
            this.tvFileMime = tvFileMime;
        }

        public ImageView getIvDocType() {
            return ivDocType;
        }

        protected void setIvDocType(ImageView ivDocType) {
            this.ivDocType = ivDocType;
        }

        public View getViewCircleDot() {
            return viewCircleDot;
        }

        protected void setViewCircleDot(View viewCircleDot) {
            this.viewCircleDot = viewCircleDot;
        }

        private void hideAll() {
            super.hideAll();
            hideTvFileNameSender();
            hideTvFileMimeSender();
            hideTvFileSizeSender();
            hideViewCircleSender();
            hideIvDocTypeSender();
        }


        void hideViewCircleSender(){
            if (Utils.isViewNotNull(viewCircleDot)){
                viewCircleDot.setVisibility(View.GONE);
            }
        }

        void showViewCircleSender(){
            if (Utils.isViewNotNull(viewCircleDot)){
                viewCircleDot.setVisibility(View.VISIBLE);
            }
        }

        void hideTvFileSizeSender(){
            if (Utils.isViewNotNull(tvFileSize)){
                tvFileSize.setVisibility(View.GONE);
            }
        }

        void showTvFileSizeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileSize)){
                tvFileSize.setVisibility(View.VISIBLE);
                tvFileSize.setText(chatMessage.docSize);
            }
        }

        void hideTvFileMimeSender(){
            if (Utils.isViewNotNull(tvFileMime)){
                tvFileMime.setVisibility(View.GONE);
            }
        }

        void showTvFileMimeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileMime)){
                tvFileMime.setVisibility(View.VISIBLE);
                tvFileMime.setText(chatMessage.docMime);
            }
        }

        void hideIvDocTypeSender(){
            if (Utils.isViewNotNull(ivDocType)){
                ivDocType.setVisibility(View.GONE);
            }
        }

        void showIvDocTypeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(ivDocType)){
                ivDocType.setVisibility(View.VISIBLE);
                // The icon resource is chosen by Utils.getFileImage from the MIME string alone.
                ivDocType.setImageResource(Utils.getFileImage(chatMessage.docMime));
            }
        }
        void hideTvFileNameSender(){
            if (Utils.isViewNotNull(tvFileName)){
                tvFileName.setVisibility(View.GONE);
            }
        }

        void showTvFileNameSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileName)){
                tvFileName.setVisibility(View.VISIBLE);
                tvFileName.setText(chatMessage.docName);
            }
        }

        /**
         * Returns the enclosing adapter, for code inside anonymous listeners where this refers to
         * the listener.
         */
        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }
    }
}
