/*
 * Gson wrapper that reads an AdvancedLocustSurvey from the "data" JSON key.
 */
package pelnolio.locustsurvey.model.Surveys

import com.google.gson.annotations.SerializedName

class DataWrapper(
        @SerializedName("data") val data: AdvancedLocustSurvey
)
