/*
 * Drives the app's group chat end to end under Robolectric: each test logs a user in through the
 * real screens, waits for the chat session and the room join, then acts on the chat screen while a
 * second account, connected as a room member through ChatHost, sends and receives. The order the
 * tests rely on is fixed: accounts are signed up first, login comes before the chat session, and
 * the session comes before the room can be opened. Small helpers lay out the message list so rows
 * can be clicked, read the adapter's texts, and query the local message table. Each test waits on
 * conditions through chat.waitFor instead of fixed delays.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.ContactDao;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.service.DownloadServiceForeground;
import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;
import briravia.hb.com.chatlib.xmpp_utils.MessageReadStanga;
import briravia.hb.com.chatlib.xmpp_utils.MessageUploadStanza;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.activity.PhotosImmersiveActivity;
import pelnolio.locustsurvey.chat.ChatActivity;
import pelnolio.locustsurvey.createsurvey.StartSurveyFragmentDirections;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.chat.ChatAdapter;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.mediahelper.MediaHelper;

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
        // The camera, storage and phone-state permissions are granted up front so no permission
        // prompt interrupts the login or the photo flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The backend is prepared for chat accounts before any sign-up, so both accounts made
        // below can log in to the chat server.
        backend.chatAccounts();
        // Only the other member's account is kept, since the tests pass it to chat.member; the
        // logged-in user's account is reached through the login form.
        other = BackendRule.signUp("Baraka", "0722000111", "secret2");
        BackendRule.signUp("Amina", "0712345678", "secret1");
    }

    /** Amina, who has an account, logs in on the login screen. */
    private HomeTabActivity logIn() {
        // Preferences are cleared so the app opens on the login screen, with no earlier session
        // carrying over.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        HomeTabActivity activity = AppHost.start();
        ((EditText) activity.findViewById(R.id.txtMobile)).setText("0712345678");
        ((EditText) activity.findViewById(R.id.txtPassword)).setText("secret1");
        activity.findViewById(R.id.btnLogin).performClick();
        // Login succeeds once navigation reaches the home destination; callers that need the chat
        // still wait separately for the chat session.
        chat.waitFor(() -> AppHost.destination(activity) == R.id.homeFragment);
        return activity;
    }

    private ChatActivity openChatTab(HomeTabActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.chatTabShim);
        // Selecting the chat tab starts another activity rather than switching fragments, so the
        // wait polls for that started intent before opening it.
        chat.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return chat.open(activity, ChatActivity.class);
    }

    /** Amina logs in and opens the Chat tab, once her chat session is up; the room is joined. */
    private ChatActivity openRoom() {
        HomeTabActivity activity = logIn();
        // The chat tab is opened only after the chat login; opening it earlier would have no
        // session to join the room with.
        chat.waitFor(chat::isLoggedIn);
        ChatActivity room = openChatTab(activity);
        // Both the server-side join and the list adapter are awaited, because the helpers below
        // read the adapter and return nothing useful while it is null.
        chat.waitFor(() -> chat.isJoined(ChatHost.ROOM) && adapter(room) != null);
        return room;
    }

    private static ChatAdapter adapter(ChatActivity room) {
        return (ChatAdapter) ((RecyclerView) room.findViewById(R.id.rvChatList)).getAdapter();
    }

    private static void send(ChatActivity room, String text) {
        ((EditText) room.findViewById(R.id.etSendMessage)).setText(text);
        room.findViewById(R.id.btnSend).performClick();
    }

    /** The user scrolls through the whole room: every row is shown. */
    private static RecyclerView showAll(ChatActivity room) {
        RecyclerView list = room.findViewById(R.id.rvChatList);
        // An exact 20000-pixel height makes the RecyclerView create and bind a holder for every
        // row, so any adapter position can be found; without a layout pass no holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row that shows the last message with this text. */
    private static View row(ChatActivity room, String text) {
        // lastIndexOf picks the newest row with the text, so a reply's echo or a repeated text
        // resolves to the latest one; a null text matches a row whose message is null. A text not
        // shown gives -1, no holder, and a NullPointerException.
        return showAll(room).findViewHolderForAdapterPosition(shown(room).lastIndexOf(text)).itemView;
    }

    private static List<String> shown(ChatActivity activity) {
        ChatAdapter adapter = adapter(activity);
        // An empty list while the adapter is unset lets waits poll this before the room screen has
        // built its list.
        if (adapter == null) {
            return List.of();
        }
        return adapter.chatMessages.stream().map(m -> m.message).collect(Collectors.toList());
    }

    @Test
    public void afterLoginTheChatTabOpensTheGroupRoomWithItsHistory() throws Exception {
        // The other member posts before the user logs in, so the message can only reach the screen
        // as room history.
        ChatHost.Member baraka = chat.member(other);
        baraka.say("Swarm seen near Isiolo");

        HomeTabActivity activity = logIn();
        chat.waitFor(chat::isLoggedIn);
        // The ping and notification service is expected to be running as soon as the chat login
        // completes, before any chat screen opens.
        assertTrue(chat.isRunning(XMPPPingAndNotificationService.class));

        ChatActivity room = openChatTab(activity);
        chat.waitFor(() -> shown(room).contains("Swarm seen near Isiolo"));
    }

    @Test
    public void textsAndRepliesReachTheOtherMemberAndCopyAndDeleteWork() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        ChatActivity room = openRoom();

        send(room, "Hoppers crossing the road");
        // texts() lists what the other member received, so this proves the send went through the
        // server, not just into the local list.
        chat.waitFor(() -> baraka.texts().contains("Hoppers crossing the road"));
        baraka.say("How many bands?");
        chat.waitFor(() -> shown(room).contains("How many bands?"));

        // A long click opens the row's actions; the reply, copy and delete buttons are only
        // clicked after it.
        row(room, "How many bands?").performLongClick();
        room.findViewById(R.id.ivReply).performClick();
        send(room, "About ten");
        chat.waitFor(() -> baraka.texts().contains("About ten"));
        // The index from texts() is used on bodies(), which assumes both lists record the same
        // messages in the same order.
        JSONObject reply = baraka.bodies().get(baraka.texts().indexOf("About ten"));
        // A reply travels as a JSON body with the flag as the string "1" and the quoted text under
        // reply.replyText.
        assertEquals("1", reply.getString("isReply"));
        assertEquals("How many bands?", reply.getJSONObject("reply").getString("replyText"));

        row(room, "About ten").performLongClick();
        room.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("About ten", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(room, "Hoppers crossing the road").performLongClick();
        room.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        chat.waitFor(() -> !shown(room).contains("Hoppers crossing the road"));
        // After the deletion the last two rows are the other member's question and the reply, in
        // that order, so the deleted message is gone and nothing was reordered.
        assertEquals(List.of("How many bands?", "About ten"), shown(room).subList(shown(room).size() - 2, shown(room).size()));
    }

    private static byte[] picture(int color) {
        // A 64 by 48 bitmap of one colour, JPEG at quality 90, is small and still decodes to
        // roughly that colour, so the pixel check below can tell whose image arrived.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static ChatMessage stored(String url) {
        // Reads up to 100 room messages from offset 0 and returns the first with this media URL,
        // or null, so waits can poll until the download is recorded.
        return Database.getInstance(RuntimeEnvironment.getApplication()).getChatDatabase().messageDao()
                .getMessageByjid(ChatHost.ROOM, 0, 100).stream()
                .filter(m -> url.equals(m.mediaUrl)).findFirst().orElse(null);
    }

    /** The user sends a photo from the camera. */
    private static void takePhoto(ChatActivity room) throws Exception {
        room.findViewById(R.id.btnMore).performClick();
        // Item 0 of the "more" dialog is the camera choice; the started intent is then checked to
        // be an image capture.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent capture = shadowOf(room).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picture is written to the file the app gave the camera before the result is
        // delivered, since the app reads that file when it gets RESULT_OK.
        Files.write(MediaHelper.photoFile.toPath(), picture(Color.GREEN));
        shadowOf(room).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imagesAreUploadedSentDownloadedAndOpened() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        ChatActivity room = openRoom();

        takePhoto(room);

        // The upload is proven through the other member: an image-type body arrives only after the
        // file has reached the backend.
        chat.waitFor(() -> baraka.bodies().stream().anyMatch(b -> "image".equals(b.optString("type"))));
        String sent = baraka.bodies().stream().filter(b -> "image".equals(b.optString("type"))).findFirst().get().getString("url");
        assertTrue(sent, sent.contains("/api/v1/chat_files/"));
        // The file is fetched from the URL the member received, so the check covers the stored
        // upload, not the local photo.
        byte[] uploaded = new java.net.URL(sent).openStream().readAllBytes();
        // JPEG can shift colours slightly, so the green channel at (10, 10) only has to be within
        // 8 of 255, that is 247 to 263.
        assertEquals(255, Color.green(BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getPixel(10, 10)), 8);

        // a photo from the other member: downloaded, then opened in the media pager
        String url = baraka.sendImage(picture(Color.BLUE));
        // The list is laid out on each poll so received rows get bound; the wait ends only when
        // the stored message has a local path to a non-empty file.
        chat.waitFor(() -> {
            showAll(room);
            return stored(url) != null && stored(url).localPath != null && new File(stored(url).localPath).length() > 0;
        });
        row(room, null).findViewById(R.id.rlReceivedImage).performClick();
        PhotosImmersiveActivity pager = chat.open(room, PhotosImmersiveActivity.class);
        ViewPager pages = pager.findViewById(R.id.viewPager);
        // The pager holds both chat images, the sent one and the received one, so it counts 2.
        chat.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // Item 1, the second image, is expected to be current, so the tapped received image is the
        // one shown.
        assertEquals(1, pages.getCurrentItem());

        // the download service, asked to stop, stops
        XmppAuthentication.getInstance(room).stopForegroundDownload();
        // The stop request is checked through the service registry, waiting until the download
        // service no longer runs.
        chat.waitFor(() -> !chat.isRunning(DownloadServiceForeground.class));
    }

    private static ChatMessage stored(Predicate<ChatMessage> which) {
        // The same query as the URL lookup, up to 100 room messages, but with any filter; the
        // first match or null.
        return Database.getInstance(RuntimeEnvironment.getApplication()).getChatDatabase().messageDao()
                .getMessageByjid(ChatHost.ROOM, 0, 100).stream().filter(which).findFirst().orElse(null);
    }

    private static boolean sends(List<Stanza> sent, String element, String namespace) {
        // Only stanzas addressed to the room with the given extension count, so stanzas to other
        // addresses never satisfy a check.
        return sent.stream().anyMatch(s -> ChatHost.ROOM.equals(s.getTo()) && s.getExtension(element, namespace) != null);
    }

    @Test
    public void readMarksTypingAndANotificationInTheBackground() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        ChatActivity room = openRoom();
        // Outgoing stanzas are recorded from this point, so only what the app sends after the room
        // is open is seen.
        List<Stanza> sent = chat.watchApp();

        // typing: the app tells the room; the other member's typing is kept on the room
        ((EditText) room.findViewById(R.id.etSendMessage)).setText("Band");
        // Setting text alone, without sending, is expected to make the app send a composing chat
        // state to the room.
        chat.waitFor(() -> sends(sent, "composing", ChatStateExtension.NAMESPACE));
        baraka.typing(ChatState.composing);
        ContactDao contacts = ContactDatabase.getInstance(RuntimeEnvironment.getApplication()).getChatDatabase().contactDao();
        // The other member's typing is looked for on the room's contact row, where the app keeps
        // the chat state of the room.
        chat.waitFor(() -> "composing".equals(contacts.getContactByJID(ChatHost.ROOM).chatState));

        // read marks: the other member's, relayed by the room, mark the message read
        send(room, "Band moving east");
        chat.waitFor(() -> baraka.texts().contains("Band moving east"));
        String id = baraka.idOf("Band moving east");
        // Right after delivery the stored status is "sent"; the read mark below must turn it into
        // "read".
        assertEquals("sent", stored(m -> id.equals(m.messageId)).receivedStatus);
        baraka.read(id);
        // Both the stored row and the adapter's copy must read "read", so the screen updates and
        // not just the database.
        chat.waitFor(() -> "read".equals(stored(m -> id.equals(m.messageId)).receivedStatus)
                && "read".equals(adapter(room).chatMessages.stream().filter(m -> id.equals(m.messageId)).findFirst().get().receivedStatus));
        // and the app marks the other member's message read when it shows it
        baraka.say("Seen at noon");
        chat.waitFor(() -> shown(room).contains("Seen at noon"));
        String theirs = stored(m -> "Seen at noon".equals(m.message)).messageId;
        // A read mark counts only if it carries the id of the other member's message as stored
        // locally.
        chat.waitFor(() -> sent.stream().anyMatch(s -> s.getExtension(MessageReadStanga.ELEMENT, MessageReadStanga.NAMESPACE) != null
                && theirs.equals(((MessageReadStanga) s.getExtension(MessageReadStanga.ELEMENT, MessageReadStanga.NAMESPACE)).getId())));

        // a message while the app is in the background: a notification, which opens the room
        chat.toBackground();
        baraka.say("Swarm landing at the farm");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is found by its text, since other notifications from the app may be
        // present too.
        chat.waitFor(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n ->
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Swarm landing at the farm")));
        Notification notification = shadowOf(manager).getAllNotifications().stream().filter(n ->
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("Swarm landing at the farm")).findFirst().get();
        assertEquals("Locust Kenya", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent from the notification's PendingIntent is opened directly, standing in
        // for a tap on it.
        ChatActivity opened = chat.open(shadowOf(notification.contentIntent).getSavedIntent(), ChatActivity.class);
        chat.waitFor(() -> shown(opened).contains("Swarm landing at the farm"));
    }

    @Test
    public void aSavedSurveyIsPostedToTheRoomAndLogoutEndsTheChat() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        HomeTabActivity activity = logIn();
        chat.waitFor(chat::isLoggedIn);

        // the survey screen, once a survey is saved, opens the room with it (the survey form
        // itself is the survey screens' job)
        LocustSurveyTable survey = new LocustSurveyTable();
        // The survey fields set here are the ones the posted text is checked for; the user name
        // shows in the text as "User:" and the report id under "Report ID:".
        survey.uniqueId = 7;
        survey.userName = "Amina";
        survey.country = "Kenya";
        survey.locustDate = "2021-08-24";
        survey.area = "12";
        // Navigation goes straight to the chat destination with the arguments the survey screens
        // would build: the room, the survey, and true for posting it.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.chatActivity2,
                StartSurveyFragmentDirections.actionStartSurveyFragmentToChatActivity2(ChatHost.ROOM, survey, true, null, null).getArguments());
        ChatActivity room = chat.open(activity, ChatActivity.class);
        // The survey arrives as one text to the other member, containing both the user and the
        // report id.
        chat.waitFor(() -> baraka.texts().stream().anyMatch(t -> t.contains("User:Amina") && t.contains("Report ID:")));
        assertTrue(shown(room).stream().anyMatch(t -> t != null && t.contains("User:Amina")));

        // logging out stops the chat and clears its messages
        chat.toBackground();
        HomeTabActivity again = AppHost.start();
        ((BottomNavigationView) again.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.settingsFragment);
        chat.waitFor(() -> AppHost.destination(again) == R.id.settingsFragment);
        again.findViewById(R.id.frLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout must at once reach the login screen, stop the chat service and end the chat
        // session; all three are awaited together.
        chat.waitFor(() -> AppHost.destination(again) == R.id.loginFragment
                && !chat.isRunning(XMPPPingAndNotificationService.class) && !chat.isLoggedIn());
        // The room's stored message count must be zero, so logout clears the chat messages and not
        // only the session.
        assertEquals(0L, (long) Database.getInstance(RuntimeEnvironment.getApplication()).getChatDatabase().messageDao()
                .getMessageCountDirect(ChatHost.ROOM));
    }
    @Test
    public void registeringAlsoLogsInToTheChat() {
        // Preferences are cleared so the app starts signed out and the register button is
        // reachable.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        HomeTabActivity activity = AppHost.start();
        activity.findViewById(R.id.btnRegister).performClick();
        chat.waitFor(() -> AppHost.destination(activity) == R.id.registerFragment);
        ((EditText) activity.findViewById(R.id.etName)).setText("Chebet");
        ((EditText) activity.findViewById(R.id.etMobile)).setText("0733000222");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("secret3");
        ((EditText) activity.findViewById(R.id.etConfirmPassword)).setText("secret3");
        activity.findViewById(R.id.btnSignup).performClick();
        // Only the chat login is awaited: a new account has to reach the chat without a separate
        // login.
        chat.waitFor(chat::isLoggedIn);
    }

    @Test
    public void afterARestartTheServiceJoinsTheGroupsWithoutTheChatScreen() throws Exception {
        ChatHost.Member baraka = chat.member(other);
        logIn();
        ContactDao contacts = ContactDatabase.getInstance(RuntimeEnvironment.getApplication()).getChatDatabase().contactDao();
        // The room's contact row must be stored before the restart, as the restarted app has no
        // chat screen to join from.
        chat.waitFor(() -> chat.isLoggedIn() && contacts.getContactByJID(ChatHost.ROOM) != null);

        chat.restartApp();
        // After the restart the room is joined with no chat screen opened, so the joining comes
        // from the background side.
        chat.waitFor(() -> chat.isJoined(ChatHost.ROOM));
        baraka.say("Anyone near the river?");
        // A message after the restart is stored, which shows the background join receives
        // messages.
        chat.waitFor(() -> stored(m -> "Anyone near the river?".equals(m.message)) != null);
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedUploadIsReportedAsFailed() throws Exception {
        // The other member is connected but never checked here; the room still needs it as a
        // member.
        chat.member(other);
        ChatActivity room = openRoom();
        List<Stanza> sent = chat.watchApp();
        // The backend is stopped only after the room is open, so login and joining succeed and
        // just the upload fails.
        backend.stop();

        takePhoto(room);
        // The wait looks for the user's own image message, isSent 1, and requires its stored
        // upload status to become 3.
        chat.waitFor(() -> stored(m -> "image".equals(m.type) && m.isSent == 1) != null
                && stored(m -> "image".equals(m.type) && m.isSent == 1).uploadStatus == 3);
        // The room must receive the upload-failure extension and never the success one.
        assertTrue(sends(sent, MessageUploadStanza.ELEMENT_NAME, MessageUploadStanza.NAMESPACE_FAIL));
        assertFalse(sends(sent, MessageUploadStanza.ELEMENT_NAME, MessageUploadStanza.NAMESPACE_SUCCESS));
    }
}
