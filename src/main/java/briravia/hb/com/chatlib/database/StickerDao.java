/*
 * Declares storage calls for the STICKERS table: saving a sticker with replace on conflict,
 * reading all stickers or one by stickerId, listing those whose downloadStatus is 0 or 10, setting
 * download status or local path by stickerId, and counting rows.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class StickerDao {
    /**
     * Replace on conflict overwrites an existing row with a clashing key; the returned long is the
     * row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(Stickers sticker);

    @Query("SELECT * FROM STICKERS")
    public abstract List<Stickers> getAllStickers();

    @Query("SELECT * FROM STICKERS WHERE stickerId = :stickerId")
    public abstract Stickers getStickerByStickerId(String stickerId);

    /**
     * Returns every row with status 0 or 10 with no cap; getDownloadRemainStickers applies the
     * same filter with a LIMIT, so limit 5 returns at most five rows.
     */
    @Query("SELECT * FROM STICKERS WHERE downloadStatus = 0 or downloadStatus = 10")
    public abstract List<Stickers> getStickersNoReceivePack();

    @Query("SELECT * FROM STICKERS WHERE downloadStatus = 0 or downloadStatus = 10 LIMIT :limit")
    public abstract List<Stickers> getDownloadRemainStickers(int limit);

    @Query("UPDATE STICKERS SET downloadStatus = :downloadStatus WHERE stickerId = :stickerId")
    public abstract void updateStickerDownloadStatus(String stickerId, int downloadStatus);

    @Query("UPDATE STICKERS SET localStickerPath = :localStickerPath WHERE stickerId = :stickerId")
    public abstract void updateStickerLocalPath(String stickerId, String localStickerPath);

    @Query("SELECT COUNT(*) FROM STICKERS")
    public abstract int getNumberOfRows();
}
