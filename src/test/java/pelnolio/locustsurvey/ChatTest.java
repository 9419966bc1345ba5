package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.chat.ChatActivity;
import pelnolio.locustsurvey.chat.ChatAdapter;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * The chat, from the app's start, against the XMPP server (prosody) and the backend replacement;
 * another member of the group room, connected in the test, plays the other side.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Rule
    public ChatHost chat = new ChatHost();

    private CurrentUser other;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        backend.chatAccounts();
        other = BackendRule.signUp("Baraka", "0722000111", "secret2");
    }

    /** Amina logs in on the login screen. */
    private HomeTabActivity logIn() {
        BackendRule.signUp("Amina", "0712345678", "secret1");
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        HomeTabActivity activity = AppHost.start();
        ((EditText) activity.findViewById(R.id.txtMobile)).setText("0712345678");
        ((EditText) activity.findViewById(R.id.txtPassword)).setText("secret1");
        activity.findViewById(R.id.btnLogin).performClick();
        chat.waitFor(() -> AppHost.destination(activity) == R.id.homeFragment);
        return activity;
    }

    private ChatActivity openChatTab(HomeTabActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.chatTabShim);
        chat.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return chat.open(activity, ChatActivity.class);
    }

    private static List<String> shown(ChatActivity activity) {
        ChatAdapter adapter = (ChatAdapter) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.rvChatList)).getAdapter();
        if (adapter == null) {
            return List.of();
        }
        return adapter.chatMessages.stream().map(m -> m.message).collect(Collectors.toList());
    }

    @Test
    public void afterLoginTheChatTabOpensTheGroupRoomWithItsHistory() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        baraka.say("Swarm seen near Isiolo");

        HomeTabActivity activity = logIn();
        chat.waitFor(chat::isLoggedIn);
        assertTrue(chat.isRunning(XMPPPingAndNotificationService.class));

        ChatActivity room = openChatTab(activity);
        chat.waitFor(() -> shown(room).contains("Swarm seen near Isiolo"));
    }
}
