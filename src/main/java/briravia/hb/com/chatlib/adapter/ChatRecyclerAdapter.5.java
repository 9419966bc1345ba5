package briravia.hb.com.chatlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.PRDownloader;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.utils.ViewUtils;
import java.util.List;

/**
 * An adapter that specifies chat messages append in the messages screen.
 * This adapter inflates the layout for rows for those messages.
 *
 */
public abstract class ChatRecyclerAdapter
        <VH extends RecyclerView.ViewHolder
                , LH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver  {


    /**
     * Holders index this list by adapter position when a click fires, so it must match the rows
     * currently shown.
     */
    public  List<ChatMessage> chatMessages; //chat messages
    /**
     * Holders write download status changes here as soon as a pause, cancel or resume changes
     * them.
     */
    private ChatDatabase chatDatabase;//room database to handle the chat


    public Context context; //application context needed for inflating the views and others.


    /**
     * used for managing the upload and download status when setting the layout
     **/

    public abstract class ChatReceiverUploadDownloadHolder extends ChatReceiverTextHolder {
        ChatReceiverUploadDownloadHolder(View view) {
            super(view);
        }

        View progressReceiver, vCancelR, vDownloadR;
        ImageView ivPauseR, ivReceiverPlayIcon;
        TextView tvProgressR;
        ProgressBar progRecvIndeterminate;

        ViewGroup parentImageReceiver;

        void hideParentDownloadUI() {
            if (Utils.isViewNotNull(parentDownloadUI)) {
                ViewUtils.hideWithRevealEffectIfPossible(parentDownloadUI);
            }
        }

        void showParentDownloadUI() {
            if (Utils.isViewNotNull(parentDownloadUI)) {
                ViewUtils.showWithRevealEffectIfPossible(parentDownloadUI);
            }
        }

        public ViewGroup getParentDownloadUI() {
            return parentDownloadUI;
        }

        protected void setParentDownloadUI(ViewGroup parentDownloadUI) {
            this.parentDownloadUI = parentDownloadUI;
        }

        ViewGroup parentDownloadUI;

        public ProgressBar getProgRecvIndeterminate() {
            return progRecvIndeterminate;
        }

        protected void setProgRecvIndeterminate(ProgressBar progressBar) {
            this.progRecvIndeterminate = progressBar;
        }

        void hideprogRecvIndeterminate() {
            if (Utils.isViewNotNull(progRecvIndeterminate)) {
                progRecvIndeterminate.setVisibility(View.GONE);
            }

        }

        void showProgRecvIndeterminate() {
            if (Utils.isViewNotNull(progRecvIndeterminate)) {
                progRecvIndeterminate.setVisibility(View.VISIBLE);
            }

        }

        void hideRecieverDownloadIcon() {

            hideVCancelR();
            hideVDownloadR();
            hideIvPauseR();

        }

        public View getProgressReceiver() {
            return progressReceiver;
        }

        protected void setProgressReceiver(View progressReceiver) {

            this.progressReceiver = progressReceiver;
        }

        public View getvDownloadR() {
            return vDownloadR;
        }

        protected void setvDownloadR(View vDownloadR) {
            // The listener is attached only when a view is given. The message is looked up at
            // click time, so it is the one bound to this row when tapped, not when the listener
            // was set.
            this.vDownloadR = vDownloadR;
            if (Utils.isViewNotNull(vDownloadR))
                this.vDownloadR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage messageToDownload = chatMessages.get(getAdapterPosition());
                        onDownloadClick(messageToDownload);
                    }
                });
        }

        public View getvCancelR() {
            return vCancelR;
        }

        protected void setvCancelR(View vCancelR) {
            this.vCancelR = vCancelR;
            if (Utils.isViewNotNull(vCancelR))
                this.vCancelR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage message = chatMessages.get(getAdapterPosition());
                        onCancelClick(message);
                    }
                });
        }

        public TextView getTvProgressR() {
            return tvProgressR;
        }

        protected void setTvProgressR(TextView tvProgressR) {

            this.tvProgressR = tvProgressR;
        }

        void hideVCancelR() {

            if (Utils.isViewNotNull(vCancelR))
                vCancelR.setVisibility(View.GONE);
        }

        void hideVDownloadR() {
            if (Utils.isViewNotNull(vDownloadR))
                vDownloadR.setVisibility(View.GONE);
        }

        void hideTvProgressR() {
            if (Utils.isViewNotNull(tvProgressR))
                tvProgressR.setVisibility(View.GONE);
        }

        void showVCancelR() {
            if (Utils.isViewNotNull(vCancelR))
                vCancelR.setVisibility(View.VISIBLE);
        }

        public void hideProgressReceiver() {

            if (Utils.isViewNotNull(progressReceiver))
                progressReceiver.setVisibility(View.GONE);
        }

        void showTvProgressR(String progress) {
            if (Utils.isViewNotNull(tvProgressR)) {
                tvProgressR.setVisibility(View.VISIBLE);
                tvProgressR.setText(progress);

            }
        }

        public void showProgressReceiver(int progress) {

            if (Utils.isViewNotNull(progressReceiver))
                progressReceiver.setVisibility(View.VISIBLE);
        }

        void showVDownloadR() {
            if (Utils.isViewNotNull(vDownloadR))
                vDownloadR.setVisibility(View.VISIBLE);
        }

        public ImageView getIvPauseR() {
            return ivPauseR;
        }

        public void setIvPauseR(ImageView ivPauseR) {
            this.ivPauseR = ivPauseR;
            if (Utils.isViewNotNull(ivPauseR))
                this.ivPauseR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage messageToPause = chatMessages.get(getAdapterPosition());
                        onPauseClick(messageToPause);
                    }
                });


        }

        void hideIvPauseR() {


            if (Utils.isViewNotNull(ivPauseR))
                ivPauseR.setVisibility(View.GONE);
        }

        void showIvPauseR() {

            if (Utils.isViewNotNull(ivPauseR))
                ivPauseR.setVisibility(View.VISIBLE);
        }


        void showIvReceiver() {

            if (Utils.isViewNotNull(ivReceiver)) {
                ivReceiver.setVisibility(View.VISIBLE);
                if (Utils.isViewNotNull(parentImageReceiver)) {
                    parentImageReceiver.setVisibility(View.VISIBLE);
                }
            }

        }

        public void hideIvReceiver() {


            if (Utils.isViewNotNull(ivReceiver)) {
                ivReceiver.setVisibility(View.GONE);
            }

        }

        void showIvPlayR() {

            if (Utils.isViewNotNull(ivReceiverPlayIcon)) {
                ivReceiverPlayIcon.setVisibility(View.VISIBLE);
            }

        }

        void hideIvPlayR() {

            if (Utils.isViewNotNull(ivReceiverPlayIcon)) {
                ivReceiverPlayIcon.setVisibility(View.GONE);
            }

        }


        public ImageView getIvReceiverPlayIcon() {
            return ivReceiverPlayIcon;
        }

        /**
         * Stored in ivReceiverPlayIcon, which showIvPlayR and hideIvPlayR toggle.
         */
        public void setIvPlayR(ImageView ivPlayR) {
            this.ivReceiverPlayIcon = ivPlayR;
        }

        public ImageView getIvReceiver() {
            return ivReceiver;
        }

        /**
         * The parent is shown together with the image in showIvReceiver, but hideIvReceiver leaves
         * the parent's visibility unchanged.
         */
        protected void setIvReceiver(ImageView ivReceiver, ViewGroup parentForIvReceiver) {
            this.ivReceiver = ivReceiver;
            parentImageReceiver = parentForIvReceiver;
        }

        ImageView ivReceiver;


        /**
         * Pause is ignored for sent messages, finished downloads (100 percent) and downloads
         * already paused (status 2). Only the views change here; the stored status is not
         * rewritten.
         */
        void onPauseClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            if (message.downloadStatus == 2) {
                return;
            }

            PRDownloader.pause(message.downloadId);
            hideProgressReceiver();
            hideIvPauseR();
            showVDownloadR();
        }


        /**
         * Cancel is ignored for sent messages, finished downloads and ones already cancelled
         * (status 3). Status 3 is saved before the downloader is told to cancel, so a cancelled
         * message never keeps an older stored status. Every progress view is then hidden and only
         * the download button remains.
         */
        void onCancelClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            if (message.downloadStatus == 3) {
                return;
            }

            message.downloadStatus = 3;
            chatDatabase.messageDao().updateDownloadStatus(message.id, message.downloadStatus);

            PRDownloader.cancel(message.downloadId);
            hideprogRecvIndeterminate();
            hideProgressReceiver();
            hideTvProgressR();
            hideIvPauseR();
            hideVCancelR();
            showVDownloadR();
        }


        /**
         * Three paths, tried in order: resume a paused download (status 2), start a new one when
         * the status allows it and the link is known to exist, or launch one media check while the
         * link is still unknown. Sent and finished messages do nothing. message.type must be
         * non-null.
         */
        void onDownloadClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            boolean isSticker = false;

            String url = "";
            // For stickers the mediaUrl is not appended, so url stays as initialised.
            if (message.type.equalsIgnoreCase("STICKER")) {
                // ignore the media url.
                isSticker = true;
            }

            if (!isSticker) {
                url += message.mediaUrl;
            }
            // Resuming marks the message as running (status 1) in memory and in the database
            // before the downloader resumes.
            if (message.downloadStatus == 2) {
                //PAUSED

                message.downloadStatus = 1;
                chatDatabase.messageDao().updateDownloadStatus(message.id, message.downloadStatus);
                PRDownloader.resume(message.downloadId);
                showProgressReceiver(message.processPercentage);
                hideVDownloadR();
                showIvPauseR();

                showVCancelR();
            } else if (Utils.isStatusForNeedStartDownload(message.downloadStatus)
                    && message.mediaLinkAvailable == 1) {
                downloadTheMedia(url, message);
                showProgressReceiver(message.processPercentage);
                hideVDownloadR();
                showVCancelR();
                // Shows the stored percentage, e.g. 40 becomes "40%".
                showTvProgressR(message.processPercentage + "%");

            } else if (!message.isMediaCheckingTaskRunning && message.mediaLinkAvailable == 0) {
                MediaExistTask task = new MediaExistTask();
                task.execute(message);
                message.isMediaCheckingTaskRunning = true;
                //mediaAvailable == 0; When checking goes on
                hideVDownloadR();
                showProgRecvIndeterminate();
                showIvPauseR();
                showVCancelR();
            }
        }


        /**
         * Status 0 shows the download button, 1 shows progress with cancel, 2 and 3 show the
         * download button again, and 6 shows the indeterminate bar with cancel. Any other status
         * leaves the views as they are. When the link is not confirmed, progress and cancel show
         * instead of the download button.
         */
        void showDownloadStatusImage(ChatMessage message) {
            //show UI depending on download status and mediaAvailable or not.
            if (message.mediaLinkAvailable == 1) {
                switch (message.downloadStatus) {

                    case 0:
                        showVDownloadR();
                        hideProgressReceiver();
                        break;
                    case 1:
                        showProgressReceiver(message.processPercentage);
                        showVCancelR();
                        break;
                    case 2:
                    case 3:
                        showVDownloadR();
                        break;
                    case 6:
                        showProgRecvIndeterminate();
                        showVCancelR();
                        break;

                }

            } else {
                showProgressReceiver(message.processPercentage);
                showVCancelR();
                hideVDownloadR();
            }
        }


        /**
         * Calls the parent first, then hides this level's views. Every override in the chain must
         * do the same so a reused row starts fully hidden.
         */
        @Override
        public void hideAll() {
            super.hideAll();
            hideIvPlayR();
            hideRecieverDownloadIcon();
            hideProgressReceiver();
            hideTvProgressR();
            hideParentDownloadUI();
            hideprogRecvIndeterminate();
        }

        /**
         * Receives the raw status code; each concrete holder decides which views react.
         */
        public abstract void onDownloadStatusChange(int rawDownloadStatus);


    }

    public abstract class ChatReceiverDocumentHolder extends ChatReceiverUploadDownloadHolder {
        public ChatReceiverDocumentHolder(View view) {
            super(view);
            // A view keeps only one click listener, so this replaces the one set by
            // ChatReceiverTextHolder. Both send the row's current message to itemClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverDocumentHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onDownloadStatusChange(int rawDownloadStatus) {
            // Statuses 4 and 5 hide the dot and the file size; all other codes leave the row
            // unchanged.
            switch (rawDownloadStatus) {
                case 4:
                case 5:
                    hideViewCircleReceiver();
                    hideTvFileSizeReceiver();
                    break;
                default:
                    break;
            }
        }

        ImageView ivDocType;
        TextView tvFileName, tvFileSize, tvFileMime;
        View viewCircleDot;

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

        @Override
        public void setClickListenersDefaults() {

        }

        @Override
        public void hideAll() {
            super.hideAll();
            hideTvFileNameReceiver();
            hideTvFileMimeReceiver();
            hideTvFileSizeReceiver();
            hideViewCircleReceiver();
            hideIvDocTypeReceiver();
        }

        /**
         * False when the progress view was never set.
         */
        public boolean isProgressReceiverShowing() {
            if (Utils.isViewNotNull(progressReceiver)) {
                return progressReceiver.getVisibility() == View.VISIBLE;
            }
            return false;

        }

        void hideViewCircleReceiver() {

            if (Utils.isViewNotNull(viewCircleDot)) {
                viewCircleDot.setVisibility(View.GONE);
            }
        }

        void showViewCircleReceiver() {

            if (Utils.isViewNotNull(viewCircleDot)) {
                viewCircleDot.setVisibility(View.VISIBLE);
            }
        }

        void hideTvFileSizeReceiver() {
            if (Utils.isViewNotNull(tvFileSize)) {
                tvFileSize.setVisibility(View.GONE);
            }
        }

        void showTvFileSizeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(tvFileSize)) {
                tvFileSize.setVisibility(View.VISIBLE);
                tvFileSize.setText(message.docSize);

            }
        }

        void hideTvFileMimeReceiver() {

            if (Utils.isViewNotNull(tvFileMime)) {
                tvFileMime.setVisibility(View.GONE);
            }
        }

        void showTvFileMimeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(tvFileMime)) {
                tvFileMime.setVisibility(View.VISIBLE);
                tvFileMime.setText(message.docMime);

            }
        }

        void hideIvDocTypeReceiver() {

            if (Utils.isViewNotNull(ivDocType)) {
                ivDocType.setVisibility(View.GONE);
            }
        }

        void showIvDocTypeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(ivDocType)) {
                ivDocType.setVisibility(View.VISIBLE);
                // The icon is picked from the document's MIME type.
                ivDocType.setImageResource(Utils.getFileImage(message.docMime));
            }
        }

        void hideTvFileNameReceiver() {

            if (Utils.isViewNotNull(tvFileName)) {
                tvFileName.setVisibility(View.GONE);
            }
        }

        void showTvFileNameReceiver(ChatMessage message) {

            if (Utils.isViewNotNull(tvFileName)) {
                tvFileName.setVisibility(View.VISIBLE);
                tvFileName.setText(message.docName);

            }


        }
    }

    public abstract class ChatReceiverContactHolder extends ChatReceiverCommonHolder {
        public ChatReceiverContactHolder(View view) {
            super(view);

            // Tapping anywhere on the row passes its current message to itemClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverContactHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }

        public AppCompatImageView getIvContact() {
            return ivContact;
        }

        protected void setIvContact(AppCompatImageView ivContact) {
            this.ivContact = ivContact;
        }

        public TextView getTvAddContact() {
            return tvAddContact;
        }

        protected void setTvAddContact(TextView tvAddContact) {
            this.tvAddContact = tvAddContact;
        }


        public void setClickListenersDefaults() {
        }

        AppCompatImageView ivContact;
        public TextView tvName;
        TextView tvAddContact;


        @Override
        public void hideAll() {
            super.hideAll();
            hideTvAddContact();
            hideTvName();
            hideIvContact();
        }

        void hideTvAddContact() {
            if (Utils.isViewNotNull(tvAddContact)) {
                tvAddContact.setVisibility(View.GONE);
            }

        }

        void showTvAddContact(ChatMessage message) {
            if (Utils.isViewNotNull(tvAddContact)) {
                tvAddContact.setVisibility(View.VISIBLE);
            }

        }

        void hideTvName() {
            if (Utils.isViewNotNull(tvName)) {
                tvName.setVisibility(View.GONE);
            }
        }

        void showTvName(ChatMessage message) {
            if (Utils.isViewNotNull(tvName)) {
                tvName.setVisibility(View.VISIBLE);
                // The string is formatted with the number of contacts in the message.
                tvName.setText(context.getString(R.string.contacts_row_message, message.contactSchemas.size()));
            }

        }

        void hideIvContact() {
            if (Utils.isViewNotNull(ivContact)) {
                ivContact.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the first contact's profile image, so contactSchemas must not be empty when this is
         * called.
         */
        void showIvContact(ChatMessage message) {
            if (Utils.isViewNotNull(ivContact)) {
                ivContact.setVisibility(View.VISIBLE);
                ImageUtils.setImageUrl(ivContact, message.contactSchemas.get(0).profile_image);
            }
        }
    }


    public abstract class ChatReceiverTextHolder extends ChatReceiverCommonHolder {
        public ChatReceiverTextHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverTextHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView tvMessageReceiver;

        public TextView getTvMessageReceiver() {
            return tvMessageReceiver;
        }

        public void setTvMessageReceiver(TextView tvMessageReceiver) {
            this.tvMessageReceiver = tvMessageReceiver;
        }

        public void setClickListenersDefaults() {
        }

        @Override
        public void hideAll() {
            super.hideAll();
            hideTvMessageReciever();
        }

        void hideTvMessageReciever() {
            if (Utils.isViewNotNull(tvMessageReceiver)) {
                tvMessageReceiver.setVisibility(View.GONE);
            }
        }

        void showTvMessageReciever(ChatMessage message) {
            if (Utils.isViewNotNull(tvMessageReceiver)) {
                tvMessageReceiver.setVisibility(View.VISIBLE);
                // Sets the spannable form of the message, so any spans it carries are kept.
                tvMessageReceiver.setText(message.messageSpannable);

            }
        }
    }


}
