/*
 * Gson wrapper that nests a DataWrapper under the "pro_locust_survey" key.
 */
package pelnolio.locustsurvey.model.Surveys

import com.google.gson.annotations.SerializedName

class ProSurveyWrapper(
        @SerializedName("pro_locust_survey")
        val proLocustSurvey: DataWrapper
)
