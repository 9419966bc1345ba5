/*
 * Serializable holder for one gallery item: file type, video and thumbnail paths, a selection flag
 * that starts false, and a timestamp.
 */
package pelnolio.locustsurvey.model;

import java.io.Serializable;

public class GalleryData implements Serializable {
    public String fileType;
    public String videoPath;
    public String thumnailImagePath;
    public Boolean isImageSelected =false;
    public long timeStamp;
}
