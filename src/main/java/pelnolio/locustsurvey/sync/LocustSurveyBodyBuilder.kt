/*
 * Turns one stored locust survey row into the multipart form sent to the server. Each survey field
 * becomes a text part named locust_survey[...], built with WSClient.getStringRequestBody. Fixed
 * client metadata follows: flavour, platform and app version, plus the caller's language and the
 * creation time. No file parts are added here. The form is built in one pass and returned without
 * being sent.
 */
package pelnolio.locustsurvey.sync

import okhttp3.MultipartBody

import pelnolio.locustsurvey.api.WSClient
import pelnolio.locustsurvey.database.LocustSurveyTable

class LocustSurveyBodyBuilder {
    /**
     * The bracketed part names are the keys the server receives, so renaming one sends that value
     * under a different field. language is passed through as given, with no check.
     */
    fun buildBodyFromSurvey(survey: LocustSurveyTable, language: String): MultipartBody {
        val multiPartBuilder = MultipartBody.Builder()
        multiPartBuilder.setType(MultipartBody.FORM)

        // first we add form fields
        var requestBody = WSClient.getStringRequestBody(survey.uniqueId.toString())
        multiPartBuilder.addFormDataPart("locust_survey[unique_id]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.country)
        multiPartBuilder.addFormDataPart("locust_survey[country]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.locustDate)
        multiPartBuilder.addFormDataPart("locust_survey[date]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.locationName)
        multiPartBuilder.addFormDataPart("locust_survey[location]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.latitude)
        multiPartBuilder.addFormDataPart("locust_survey[lat]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.longitude)
        multiPartBuilder.addFormDataPart("locust_survey[lng]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.altitude)
        multiPartBuilder.addFormDataPart("locust_survey[altitude]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.accuracy)
        multiPartBuilder.addFormDataPart("locust_survey[accuracy]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.locustType)
        multiPartBuilder.addFormDataPart("locust_survey[locust_type]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.hopperInstar)
        multiPartBuilder.addFormDataPart("locust_survey[hopper_instar]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.area)
        multiPartBuilder.addFormDataPart("locust_survey[area]", null, requestBody)
        // Concatenating with "" turns the Boolean isTreated into the text "true" or "false".
        requestBody = WSClient.getStringRequestBody("" + survey.isTreated)
        multiPartBuilder.addFormDataPart("locust_survey[treated]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(survey.comment)
        multiPartBuilder.addFormDataPart("locust_survey[comments]", null, requestBody)
        // mediaList goes up only as text under temp_data, and this body holds no file data.
        requestBody = WSClient.getStringRequestBody(survey.mediaList)
        multiPartBuilder.addFormDataPart("locust_survey[temp_data]", null, requestBody)

        // add platform, app version and created at
        requestBody = WSClient.getStringRequestBody("eLocust3M")
        multiPartBuilder.addFormDataPart("locust_survey[pv_flavour]", null, requestBody)
        requestBody = WSClient.getStringRequestBody("Android")
        multiPartBuilder.addFormDataPart("locust_survey[platform]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(language)
        multiPartBuilder.addFormDataPart("locust_survey[language]", null, requestBody)
        // The app version is a hard-coded string, not read from the build, so it only changes when
        // this literal is edited.
        requestBody = WSClient.getStringRequestBody("865")
        multiPartBuilder.addFormDataPart("locust_survey[app_version]", null, requestBody)
        // Parts keep the order in which they were added, so client_created_at is the last field in
        // the body.
        requestBody = WSClient.getStringRequestBody(survey.clientCreatedAt)
        multiPartBuilder.addFormDataPart("locust_survey[client_created_at]", null, requestBody)

        // build() fixes the form; no parts can be added after this.
        return multiPartBuilder.build()
    }
}
