/*
 * Builds the multipart form for uploading one media item of a survey. Text fields identify the
 * item, its location, its survey and its file type. Then a single file part is added: an image
 * body when fileType is "Image" in any letter case, otherwise a video body. If the URL is null or
 * WSClient cannot produce a body, the problem is recorded in Crashlytics. In that case null is
 * returned instead of a partial form.
 */
package pelnolio.locustsurvey.sync

import android.content.Context
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

import pelnolio.locustsurvey.api.WSClient
import pelnolio.locustsurvey.database.PostMediaModelData
import pelnolio.locustsurvey.utils.logDebug

open class MediaBodyBuilder(val context: Context) {

    fun buildBodyFromMedia(media: PostMediaModelData): MultipartBody? {
        var requestBody: RequestBody

        val multiPartBuilder = MultipartBody.Builder()
        multiPartBuilder.setType(MultipartBody.FORM)

        // first we add form fields
        requestBody = WSClient.getStringRequestBody(media.uniqueId.toString())
        multiPartBuilder.addFormDataPart("locust_survey[unique_id]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(media.latitude)
        multiPartBuilder.addFormDataPart("locust_survey[lat]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(media.longitude)
        multiPartBuilder.addFormDataPart("locust_survey[lng]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(media.locustSurveyId.toString())
        multiPartBuilder.addFormDataPart("locust_surveylocust_survey_id]", null, requestBody)
        requestBody = WSClient.getStringRequestBody(media.fileType)
        multiPartBuilder.addFormDataPart("locust_survey[file_type]", null, requestBody)

        // (optionally) add image
        if (media.fileType.equals("Image", ignoreCase = true)) {
            logDebug("Uploading image")
            if (media.mediaUrl == null) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("mediaUrl was null, couldn't create media body"))
                return null
            }

            // The File is used only for its name, the last path segment, which becomes the part's
            // filename. The ?: "" only satisfies the type, since the null case has already
            // returned.
            val file = File(media.mediaUrl ?: "")
            // The bytes are read through the parsed Uri, so content URIs and file paths both reach
            // WSClient.
            val imageRequestBody = WSClient.getImageRequestBody(this.context, Uri.parse(media.mediaUrl))
            if (imageRequestBody == null) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("image file referenced in mediaUrl does not exist, couldn't create media body"))
                return null
            }

            multiPartBuilder.addFormDataPart("locust_survey[file]", file.name, imageRequestBody)
        } else {
            logDebug("Uploading video")
            // As in the image branch, mediaUrl is checked for null here.
            if (media.mediaUrl == null) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("mediaUrl was null, couldn't create media body"))
                return null
            }
            val fileBody = WSClient.getVideoRequestBody(this.context, Uri.parse(media.mediaUrl))
            if (fileBody == null) {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("video file referenced in mediaUrl was null, couldn't create media body"))
                return null
            }
            // Unlike the image branch, the whole mediaUrl string, not just its last segment, is
            // sent as the filename.
            multiPartBuilder.addFormDataPart("locust_survey[file]", media.mediaUrl, fileBody)
        }

        return multiPartBuilder.build()
    }
}
