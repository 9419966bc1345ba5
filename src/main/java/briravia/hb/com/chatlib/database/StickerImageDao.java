/*
 * Declares storage calls for the STICKER_IMAGES table: saving one image or a list with replace on
 * conflict, reading all images, one by stickerImageId, or those sharing a parentStickerId,
 * updating the local image path alone or with the parent id, and counting rows.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class StickerImageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(StickerImages sticker);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(List<StickerImages> stickerImages);

    @Query("SELECT * FROM STICKER_IMAGES")
    public abstract List<StickerImages> getAllStickers();

    @Query("SELECT * FROM STICKER_IMAGES WHERE stickerImageId = :stickerId")
    public abstract StickerImages getStickerByImageId(String stickerId);

    /**
     * parentId is compared to parentStickerId with =, so a null value matches nothing and gives an
     * empty list.
     */
    @Query("SELECT * FROM STICKER_IMAGES WHERE parentStickerId = :parentId")
    public abstract List<StickerImages> getStickerByParentId(String parentId);

    @Query("UPDATE STICKER_IMAGES SET localStickerImagePath = :localStickerPath WHERE stickerImageId = :stickerId")
    public abstract void updateStickerLocalPath(String stickerId, String localStickerPath);

    /**
     * Sets path and parent in one UPDATE, so a row never holds the new path with the old parent; a
     * stickerImageId that matches no row changes nothing.
     */
    @Query("UPDATE STICKER_IMAGES SET localStickerImagePath = :localStickerPath,parentStickerId = :parentId WHERE stickerImageId = :stickerId")
    public abstract void updateStickerLocalPathAndParent(String stickerId, String localStickerPath,String parentId);

    @Query("SELECT COUNT(*) FROM STICKER_IMAGES")
    public abstract int getNumberOfRows();
}
