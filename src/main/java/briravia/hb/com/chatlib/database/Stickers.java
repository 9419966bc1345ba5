package briravia.hb.com.chatlib.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sticker pack. downloadStatus is 1 once every image of the pack is stored locally. The pack
 * with stickerId "-1" collects stickers received in messages that belong to no known pack.
 */
@Entity(tableName = "Stickers")
public class Stickers {
    /**
     * An id of 0 lets the database assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String base64;
    public String url;
    public String localPath;
    public String packageDescription;
    public String stickerId;
    public String packageAppleProductId;
    public String packageGoogleProductId;
    public String packagePrice;
    public String isPurchased;
    public String purchasedPackageAppleProductId;
    public String purchasedPackageGoogleProductId;
    public int downloadStatus;
}
