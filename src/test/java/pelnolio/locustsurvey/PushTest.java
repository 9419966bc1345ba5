/*
 * Checks push handling with the app rules and a backend replacement. When a signed-up user's app
 * restarts, the messaging token must reach the backend. A delivered message must show as a dialog
 * while the app is in front, or as a notification once it is sent to the background. deliver
 * builds the service through Robolectric and hands it a data-only message carrying a title and a
 * body.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.fcm.MyFirebaseMessagingService;

/**
 * Push: the device token reaches the backend on start; a message shows a dialog in front and a
 * notification behind.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    private static void deliver(String title, String body) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        // setupService creates the service and runs its lifecycle, so onMessageReceived is called
        // on a started instance.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    @Test
    public void loggedInStartPostsTheToken() {
        BackendRule.signUp("Amina", "0712345678", "secret1");
        // the process starts again, now with a logged-in user
        ((App) RuntimeEnvironment.getApplication()).onCreate();

        String token = FirebaseInstanceId.getInstance().getToken();
        // The wait ends once the first user's devices hold the token; a missing user or array
        // throws, which counts as "not yet".
        AppHost.waitFor(() -> {
            try {
                return backend.state().getAsJsonArray("users").get(0).getAsJsonObject()
                        .getAsJsonArray("devices").toString().contains(token);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void messageInFrontShowsADialog() {
        AppHost.start();
        deliver("Swarm alert", "Swarm moving south");
        AppHost.waitFor(() -> AppHost.dialogMessage() != null);
        assertEquals("Swarm moving south", AppHost.dialogMessage());
    }

    @Test
    public void messageBehindShowsANotification() {
        AppHost.start();
        AppHost.sendToBackground();
        deliver("Swarm alert", "Swarm moving south");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification shows the message went to the tray and nothing else was posted.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Swarm alert", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is matched with contains, so extra text around it still passes.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Swarm moving south"));
    }
}
