/*
 * Callback for a gallery item click that carries no position or item data.
 */
package pelnolio.locustsurvey.interfaces;

public interface CustomGalleryClick {
    void onItemClick();
}
