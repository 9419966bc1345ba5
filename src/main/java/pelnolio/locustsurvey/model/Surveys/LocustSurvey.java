/*
 * One locust survey record as Gson reads it from JSON. Every field is renamed from its snake_case
 * key and marked @Expose, so it is kept even by a Gson instance that excludes fields without that
 * annotation.
 */
package pelnolio.locustsurvey.model.Surveys;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocustSurvey {

    /**
     * accuracy, altitude, lat and lng all arrive as strings, so callers must parse them before
     * doing any arithmetic.
     */
    @SerializedName("accuracy")
    @Expose
    public String accuracy;
    @SerializedName("altitude")
    @Expose
    public String altitude;
    @SerializedName("app_version")
    @Expose
    public String appVersion;
    @SerializedName("area")
    @Expose
    public String area;
    @SerializedName("comments")
    @Expose
    public String comments;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("hopper_instar")
    @Expose
    public String hopperInstar;
    /**
     * id is boxed, like userId and treated, so a missing key leaves null rather than 0 or false.
     * Unboxing without a null check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("lat")
    @Expose
    public String lat;
    @SerializedName("lng")
    @Expose
    public String lng;
    @SerializedName("location")
    @Expose
    public String location;
    /**
     * Nested object whose data list holds the survey's media records.
     */
    @SerializedName("locust_media")
    @Expose
    public LocustMedia locustMedia;
    @SerializedName("locust_type")
    @Expose
    public String locustType;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("pv_flavour")
    @Expose
    public String pvFlavour;
    @SerializedName("treated")
    @Expose
    public Boolean treated;
    @SerializedName("unique_id")
    @Expose
    public String uniqueId;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("user_id")
    @Expose
    public Integer userId;
    @SerializedName("user_name")
    @Expose
    public String userName;

}
