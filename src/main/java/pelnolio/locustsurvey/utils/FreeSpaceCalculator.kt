/*
 * Reports free space in megabytes on the volume holding the app's files directory, or -1.0 if the
 * lookup throws.
 */
package pelnolio.locustsurvey.utils

import android.content.Context

class FreeSpaceCalculator {

    fun getFreeSpaceInMb(context: Context): Double {
        return try {
            val externalFilesDir = context.filesDir
            val bytes = externalFilesDir.freeSpace
            // Bytes are divided by 1024 twice, so 5,242,880 bytes gives 5.0.
            val kb = bytes / 1024.0
            val mb = kb / 1024.0
            mb
        } catch (e: Exception) {
            -1.0
        }
    }
}
