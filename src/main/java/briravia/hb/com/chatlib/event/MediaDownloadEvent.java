package briravia.hb.com.chatlib.event;

/**
 * Download progress of a received media message, or a change in the sender's upload state.
 * downloadStatus: 1 started, 2 paused, 3 cancelled, 4 error, 5 done, 6 queued. position is filled
 * in by the adapter with the row to redraw.
 */
public class MediaDownloadEvent {

    public int position;
    public long progress;
    public int downloadStatus;
    public String localPath;
    public long id;
    public String messageId;
    public int downloadID;
    public boolean isUploadFail;
    public boolean isUploadStatusChange;

    public MediaDownloadEvent(int downloadStatus, long progress, String localPath, long id, String messageId, int downloadID) {
        this.downloadStatus = downloadStatus;
        this.progress = progress;
        this.localPath = localPath;
        this.id = id;
        this.messageId = messageId;
        this.downloadID = downloadID;
    }

    public MediaDownloadEvent(boolean isUploadFail, boolean isUploadStatusChange, long id, String messageId) {
        this.isUploadFail = isUploadFail;
        this.isUploadStatusChange = isUploadStatusChange;
        this.id = id;
        this.messageId = messageId;
    }
}
