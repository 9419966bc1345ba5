/*
 * Payload nested inside a Notification. Gson maps it from JSON, and Parameters$$Parcelable parcels
 * it field by field.
 */
package pelnolio.locustsurvey.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Parameters {
    @SerializedName("trigger_id")
    public int triggerId;
    @SerializedName("post_id")
    public int postId = 0;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("type")
    public String type;
    @SerializedName("question_id")
    public int question_id;
}
