package pelnolio.locustsurvey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.xmpp_utils.MessageReadStanga;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.model.CurrentUser;

/**
 * What the chat needs of Android beyond AppHost: services that the app starts run (and stop) as
 * Android runs them, activities that it starts open, and each test starts with the chat library's
 * process-wide objects new, as a new process has them. Also the other side of a chat: a member
 * connected to the XMPP server (prosody) with Smack.
 */
public class ChatHost extends ExternalResource {
    public static final String ROOM = "locust-ken@conference.messaging.server.example";

    private final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final List<Member> members = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        newProcess();
        try (Socket socket = new Socket("chat.example", 5222)) {
            socket.isConnected();
        } catch (IOException e) {
            throw new AssertionError("The XMPP server is not running (README: the chat server)", e);
        }
        // public folders such as DCIM lie in the external storage, as on a phone (FileProvider shares them from there)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the app runs in its main process, and the phone's network is up and validated, so
        // WorkManager runs the sync that fetches the groups
        ShadowApplication.setProcessName(BuildConfig.APPLICATION_ID);
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = BuildConfig.APPLICATION_ID;
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Override
    protected void after() {
        for (ActivityController<? extends Activity> controller : activities) {
            controller.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        for (Member member : members) {
            try {
                // the room goes with its history, so the next test starts with none
                member.room.destroy(null, null);
            } catch (Exception notTheOwner) {
                // only the member that made the room may
            }
            member.connection.disconnect();
        }
        disconnectApp();
    }

    /** The app's own connection, unless its service has closed it already. */
    private static void disconnectApp() {
        AbstractXMPPConnection connection = XmppAuthentication.getInstance(RuntimeEnvironment.getApplication()).getConnection();
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** The chat library's process-wide objects (and FileProvider's folders) are made anew, as in a new process. */
    private static void newProcess() throws Exception {
        reset(XmppAuthentication.class, "mXmppAuthentication");
        reset(Database.class, "database");
        reset(ContactDatabase.class, "database");
        reset(Details.class, "instance");
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** The app's process ends (its screens, services and connection with it) and the app starts again. */
    public HomeTabActivity restartApp() throws Exception {
        toBackground();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
        disconnectApp();
        newProcess();
        return AppHost.start();
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Starts the services that the app asked for and stops those it asked to stop. */
    @SuppressWarnings("unchecked")
    public void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(intent.getComponent());
            if (controller != null) {
                controller.destroy();
            }
        }
        while ((intent = app.getNextStartedService()) != null) {
            ServiceController<? extends Service> controller = services.get(intent.getComponent());
            if (controller == null) {
                try {
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                    controller = Robolectric.buildService(type, intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(intent.getComponent(), controller);
            }
            controller.withIntent(intent).startCommand(0, 1);
        }
        services.values().removeIf(controller -> {
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                return true;
            }
            return false;
        });
    }

    public boolean isRunning(Class<? extends Service> type) {
        return services.keySet().stream().anyMatch(c -> c.getClassName().equals(type.getName()));
    }

    /** AppHost.waitFor, with the app's services run and the clock of its main thread going on meanwhile. */
    public void waitFor(BooleanSupplier condition) {
        AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            runServices();
            return condition.getAsBoolean();
        });
    }

    /** Opens the activity that from started last, as Android would. */
    public <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        return open(intent, type);
    }

    public <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /** The user leaves the app: all its screens go to the background. */
    public void toBackground() {
        for (ActivityController<? extends Activity> controller : activities) {
            controller.pause().stop();
        }
        activities.clear();
        AppHost.sendToBackground();
    }

    /** The stanzas that the app sends from now on. */
    public List<Stanza> watchApp() {
        List<Stanza> sent = new CopyOnWriteArrayList<>();
        XmppAuthentication.getInstance(RuntimeEnvironment.getApplication()).getConnection()
                .addPacketSendingListener(sent::add, null);
        return sent;
    }

    public boolean isJoined(String room) {
        XmppAuthentication xmpp = XmppAuthentication.getInstance(RuntimeEnvironment.getApplication());
        return isLoggedIn() && MultiUserChatManager.getInstanceFor(xmpp.getConnection()).getJoinedRooms().contains(room);
    }

    public boolean isLoggedIn() {
        XmppAuthentication xmpp = XmppAuthentication.getInstance(RuntimeEnvironment.getApplication());
        return xmpp.getConnection() != null && xmpp.getConnection().isAuthenticated();
    }

    /** The user logs in to the chat server with its jid and chat password, and joins the room. */
    public Member member(CurrentUser user) throws Exception {
        Member member = new Member(user);
        members.add(member);
        return member;
    }

    /** Another member of the room, on its own connection. */
    public static class Member {
        public final XMPPTCPConnection connection;
        public final MultiUserChat room;
        public final List<Message> received = new CopyOnWriteArrayList<>();
        private final CurrentUser user;

        Member(CurrentUser user) throws Exception {
            this.user = user;
            String[] jid = user.jid.split("@");
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword(jid[0], user.login)
                    .setServiceName(jid[1]).setHost(jid[1]).setPort(5222)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            connection.connect().login();
            room = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(ROOM);
            room.addMessageListener(received::add);
            DiscussionHistory history = new DiscussionHistory();
            history.setMaxStanzas(0);
            room.join(jid[0], null, history, 10000);
        }

        /** Sends a text to the room as the app writes it. */
        public Message say(String text) throws Exception {
            JSONObject sender = new JSONObject().put("name", user.name).put("userID", String.valueOf(user.id));
            JSONObject body = new JSONObject().put("sender_details", sender).put("message", text)
                    .put("isReply", "0").put("type", "text").put("timestamp", System.currentTimeMillis());
            Message message = room.createMessage();
            message.setBody(body.toString());
            room.sendMessage(message);
            return message;
        }

        /** Tells the room that this member is typing, or has stopped. */
        public void typing(ChatState state) throws Exception {
            Message message = room.createMessage();
            message.addExtension(new ChatStateExtension(state));
            room.sendMessage(message);
        }

        /** Tells the room that this member has read the message with this stanza id, as the app writes it. */
        public void read(String stanzaId) throws Exception {
            Message message = room.createMessage();
            message.addExtension(new MessageReadStanga(stanzaId));
            room.sendMessage(message);
        }

        /** The stanza id of the room's message with this text. */
        public String idOf(String text) {
            return received.stream().filter(m -> m.getBody() != null && m.getBody().contains("\"message\":\"" + text + "\""))
                    .findFirst().orElseThrow().getStanzaId();
        }

        /** Uploads a picture to the backend's chat files, then sends it to the room as the app does. */
        public String sendImage(byte[] jpeg) throws Exception {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("image_file", "swarm" + System.nanoTime() + ".jpg", RequestBody.create(jpeg, MediaType.parse("image/jpeg")))
                    .addFormDataPart("user_id", String.valueOf(user.id)).build();
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(BuildConfig.BASE_URL + "v1/chat_files/").post(body).build()).execute()) {
                String url = new JSONObject(response.body().string()).getJSONObject("data").getString("file");
                JSONObject sender = new JSONObject().put("name", user.name).put("userID", String.valueOf(user.id));
                Message message = room.createMessage();
                message.setBody(new JSONObject().put("sender_details", sender).put("type", "image").put("url", url)
                        .put("isReply", "0").put("timestamp", System.currentTimeMillis()).toString());
                room.sendMessage(message);
                return url;
            }
        }

        /** The texts of the room's messages from others, as received so far. */
        public List<String> texts() {
            List<String> out = new ArrayList<>();
            for (JSONObject body : bodies()) {
                out.add(body.optString("message"));
            }
            return out;
        }

        /** The bodies of the room's messages from others, as received so far. */
        public List<JSONObject> bodies() {
            List<JSONObject> out = new ArrayList<>();
            for (Message m : received) {
                if (m.getBody() != null && !m.getFrom().endsWith("/" + user.jid.split("@")[0])) {
                    try {
                        out.add(new JSONObject(m.getBody()));
                    } catch (JSONException e) {
                        throw new AssertionError(m.getBody(), e);
                    }
                }
            }
            return out;
        }
    }
}
