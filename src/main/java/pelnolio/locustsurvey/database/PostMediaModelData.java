/*
 * One media file attached to a survey: stored as a Room row, with JSON field names taken from the
 * Gson annotations, and passed between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle fields in identical order. readyForDeletion decides from createdDate
 * when a stored file is old enough to drop.
 */
package pelnolio.locustsurvey.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.time.ZonedDateTime;

@Entity
public class PostMediaModelData implements Parcelable {
    /**
     * Android uses CREATOR to rebuild single objects and arrays from a Parcel, for example a media
     * array read back from navigation arguments.
     */
    public static final Creator<PostMediaModelData> CREATOR = new Creator<PostMediaModelData>() {
        @Override
        public PostMediaModelData createFromParcel(Parcel in) {
            return new PostMediaModelData(in);
        }

        @Override
        public PostMediaModelData[] newArray(int size) {
            return new PostMediaModelData[size];
        }
    };
    @ColumnInfo(name = "status") public String status;
    @ColumnInfo(name = "survey_type") public SurveyType surveyType = SurveyType.STANDARD;
    @ColumnInfo(name = "createdDate") public String createdDate;

    @PrimaryKey @SerializedName(value = "unique_id") public int uniqueId = 0;
    @ColumnInfo(name = "longitude") @SerializedName(value = "lng") public String longitude;
    @ColumnInfo(name = "latitude") @SerializedName(value = "lat") public String latitude;
    @ColumnInfo(name = "mediaUrl") @SerializedName(value = "media_url") public String mediaUrl;
    @ColumnInfo(name = "locustSurveyId") @SerializedName(value = "locust_survey_id") public int locustSurveyId=0;
    @ColumnInfo(name = "fileType") @SerializedName(value = "file_type") public String fileType;

    public PostMediaModelData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected PostMediaModelData(Parcel in) {
        uniqueId = in.readInt();
        latitude = in.readString();
        longitude = in.readString();
        mediaUrl = in.readString();
        locustSurveyId = in.readInt();
        fileType = in.readString();
        status = in.readString();
        createdDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(uniqueId);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(mediaUrl);
        parcel.writeInt(locustSurveyId);
        parcel.writeString(fileType);
        parcel.writeString(status);
        parcel.writeString(createdDate);
    }

    /**
     * A null createdDate counts as ready at once. Otherwise the file is ready only when dateTime
     * is strictly later than createdDate plus one calendar day; at exactly that instant isBefore
     * is false. ZonedDateTime.parse throws if createdDate is not in ISO zoned form.
     */
    public boolean readyForDeletion(ZonedDateTime dateTime) {
        if (createdDate == null) return true;
        return ZonedDateTime.parse(createdDate).plusDays(1).isBefore(dateTime);
    }
}
