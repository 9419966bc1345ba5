/*
 * Builds an email Intent for replying to a notification. The user's id and name and the
 * notification text are put into the message body.
 */
package pelnolio.locustsurvey.notifications

import android.content.Intent
import android.net.Uri
import pelnolio.locustsurvey.model.CurrentUser

class NotificationEmailIntentBuilder(val currentUser: CurrentUser) {

    fun getIntentForNotification(notificationBody: String): Intent {
        // ACTION_SENDTO with a bare "mailto:" URI limits the choice to email apps, and the
        // recipient, subject and body travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO)

        val contents = getEmailContents(notificationBody)

        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Response to notification")
        intent.putExtra(Intent.EXTRA_TEXT, contents)

        return intent
    }

    /**
     * trimIndent drops only the first and last blank lines here, so the body still starts with
     * blank lines above the "-----" separator for the user's reply.
     */
    fun getEmailContents(notificationBody: String) = """



-----
user: ${currentUser.id}
name: ${currentUser.name}
app: eLocust3M

replying to: 
$notificationBody
""".trimIndent()

}
