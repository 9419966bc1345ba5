package briravia.hb.com.chatlib.event;

/**
 * Upload state of a sent media message. mediaUploadStatus: 1 uploading, 2 cancelled, 3 failed,
 * 4 done. id is the local row id and messageID the stanza id.
 */
public class MediaUploadingEvent {

    public int progress;
    public int mediaUploadStatus;
    public String localPath;
    public long id;
    public String messageID;

    public MediaUploadingEvent(int progress, int mediaUploadStatus, String localPath, long id, String messageID) {
        this.progress = progress;
        this.mediaUploadStatus = mediaUploadStatus;
        this.localPath = localPath;
        this.id = id;
        this.messageID = messageID;
    }

    @Override
    public String toString() {
        return "MediaUploadingEvent{progress=" + progress + ", mediaUploadStatus=" + mediaUploadStatus
                + ", localPath='" + localPath + "', id=" + id + ", messageID='" + messageID + "'}";
    }
}
