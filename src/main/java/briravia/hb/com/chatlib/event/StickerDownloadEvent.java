package briravia.hb.com.chatlib.event;

/**
 * One image of a sticker pack finished downloading. progress is the pack's percentage.
 */
public class StickerDownloadEvent {

    public int progress;
    public String packId;
    public String imageLocalPath;
    public int imagePos;

    public StickerDownloadEvent(int progress, String packId) {
        this.progress = progress;
        this.packId = packId;
    }
}
