package pelnolio.locustsurvey.v2.utils

import okhttp3.MultipartBody

/**
 * Adds a form field; a missing value is sent as empty text.
 */
fun MultipartBody.Builder.set(name: String, value: String?) {
    addFormDataPart(name, value ?: "")
}
