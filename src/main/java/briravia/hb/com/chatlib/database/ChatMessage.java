/*
 * Room entity for one stored chat message: each field not marked @Ignore is a column, and Room
 * assigns id on insert. The @Ignore fields hold per-view state such as selection, list position
 * and player progress, plus decoded bitmaps. They are never stored and come back at their field
 * defaults whenever a row is read. The two getters decode the base64 strings into bitmaps on first
 * use and cache them.
 */
package briravia.hb.com.chatlib.database;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import briravia.hb.com.chatlib.model.ContactSchema;
import briravia.hb.com.chatlib.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class ChatMessage implements Serializable {

    public static final String SEND_OBJECT = "chatMessage";
    /**
     * An id of 0 counts as unset, so inserting such a message gives it a new generated id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String jid;
    public String messageId;
    public String stickerId;
    public String stickerName;
    public String stickerUrl;
    public String stickerPackId;
    public String fromDisplayName;
    public String fromPlainJID;
    public String toPlainJID;
    public String message;
    public long receivedTime;
    public String receivedStatus;
    public String localPath;
    public String mediaUrl;
    public String base64;
    public String latitude;
    public String longitude;
    public String locationName;
    public String status;
    public String type;
    public String subType;
    public int mediaDuration;
    public String docMime;
    public String docSize;
    public String docName;
    public String jsonMessage;
    public int isSent;
    public int isRead;
    public int isBlocked;
    public boolean isReply;
    public String replyMsgFromPlainJid;
    public String replyFileName;
    public String replyType;
    public String replyBase64;
    public String replyText;
    public String replyUrl;
    public String replyImageLocalPath;
    public String replyMessageId;
    public int progressType;
    @Ignore
    public int playerProgress;
    @Ignore
    private transient Bitmap base64Bitmap;
    @Ignore
    public transient Bitmap replyBase64Bitmap;
    public int uploadStatus;
    @Ignore
    public int playerState = 2;
    @Ignore
    public boolean isSelected;
    public int downloadStatus;
    public int mediaLinkAvailable;
    @Ignore
    public int itemPos;
    public int processPercentage;
    @Ignore
    public transient SpannableStringBuilder messageSpannable;
    @Ignore
    public boolean isMediaCheckingTaskRunning = false;
    public boolean isFavorite;
    @Ignore
    public ArrayList<ContactSchema> contactSchemas;
    public long contactId;
    public String contactJson;
    public int downloadId;
    @Ignore
    public boolean isListReinitialize;

    public ChatMessage() {
        isSelected = false;
        isFavorite = false;
    }

    /**
     * Decodes only when nothing usable is cached (null or recycled) and base64 has text; with
     * empty base64 it returns whatever is cached, possibly null.
     */
    public Bitmap getBase64Bitmap() {
        if ((base64Bitmap == null || base64Bitmap.isRecycled()) && !TextUtils.isEmpty(base64)) {
            base64Bitmap = Utils.getBitmapFromBase64(base64);
        }
        return base64Bitmap;
    }

    /**
     * Same lazy decode for replyBase64, caching into the public replyBase64Bitmap field.
     */
    public Bitmap getReplayBase64Bitmap() {
        if ((replyBase64Bitmap == null || replyBase64Bitmap.isRecycled()) && !TextUtils.isEmpty(replyBase64)) {
            replyBase64Bitmap = Utils.getBitmapFromBase64(replyBase64);
        }
        return replyBase64Bitmap;
    }
}
