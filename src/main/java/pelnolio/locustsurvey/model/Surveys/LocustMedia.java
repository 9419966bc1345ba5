/*
 * Wraps a survey's JSON "data" array of media records. The list stays null when the key is absent.
 */
package pelnolio.locustsurvey.model.Surveys;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pelnolio.locustsurvey.database.PostMediaModelData;

public class LocustMedia {

    @SerializedName("data")
    @Expose
    public List<PostMediaModelData> data = null;

}
