/*
 * Notification record that Gson decodes from snake_case JSON keys, passed between Android
 * components through Notification$$Parcelable, which copies every instance field including the
 * nested Parameters.
 */
package pelnolio.locustsurvey.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Notification {
    /**
     * These are static, so the parcel wrapper never writes them. They are shared string constants,
     * not per-notification data.
     */
    public static String BUNDLE_NOTIFICATION = "notification";
    public static String BUNDLE_NOTIFICATION_TYPE = "notification_type";

    public static String NOTIFICATION_TYPE_COMMENT = "Comment";
    public static String NOTIFICATION_TYPE_QUESTION_DETAIL = "Question Detail";

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("recipient_id")
    public int recipientId;

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public String type;

    @SerializedName("parameters")
    public Parameters parameters;

    @SerializedName("seen")
    public boolean seen;

    @SerializedName("updated_at")
    public String updatedAt;
}
