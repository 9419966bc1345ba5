/*
 * Deletes a stored media item given its URL string. Content URIs are removed through the
 * ContentResolver; any other string is treated as a file path and deleted from disk.
 */
package pelnolio.locustsurvey.sync

import android.content.Context
import android.net.Uri

import java.io.File

import pelnolio.locustsurvey.utils.logDebug

open class FileDeleter(val context: Context) {

    fun deleteFile(mediaUrl: String) {
        if (mediaUrl.startsWith("content://")) {
            val numDeleted = context.contentResolver.delete(Uri.parse(mediaUrl), null, null)
            logDebug("  deleted $numDeleted media items")
        } else {
            // A string with no scheme parses to a Uri whose path is the whole string. If the path
            // is null, nothing is deleted and nothing is logged.
            val path = Uri.parse(mediaUrl).path

            if (path != null) {
                val success = File(path).delete()
                logDebug((if (success) "  successfully deleted " else "  didn't delete ") + mediaUrl)
            }
        }
    }
}
