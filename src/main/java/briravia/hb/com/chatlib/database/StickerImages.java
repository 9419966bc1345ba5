package briravia.hb.com.chatlib.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One image of a sticker pack. It is Serializable because a list of them travels in the intent
 * that starts a pack download.
 */
@Entity(tableName = "STICKER_IMAGES")
public class StickerImages implements Serializable {
    /**
     * An id of 0 lets the database assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "stickerImageId")
    public String imageId;
    @ColumnInfo(name = "parentStickerId")
    public String parentId;
    public String name;
    public String url;
    @ColumnInfo(name = "localStickerImagePath")
    public String localPath;
    /**
     * Position of the image inside its pack during a download; not stored.
     */
    @Ignore
    public int imagePos;
}
