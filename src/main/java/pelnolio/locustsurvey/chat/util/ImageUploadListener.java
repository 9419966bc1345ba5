/*
 * Single callback invoked when an image upload finishes, with a boolean result.
 */
package pelnolio.locustsurvey.chat.util;

public interface ImageUploadListener {
     void onUploadCompleted(boolean isSend);
}
