/*
 * Tracks whether a survey's upload is still Pending or Done.
 */
package pelnolio.locustsurvey.model.Surveys

enum class UploadStatus {
    Pending,
    Done
}
