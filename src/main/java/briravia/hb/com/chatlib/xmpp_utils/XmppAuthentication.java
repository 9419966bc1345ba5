/*
 * Keeps one Smack XMPP connection for the whole process and routes all chat traffic through it:
 * login, registration, roster, group rooms, privacy lists, chat states, receipts and media-related
 * stanzas. Login runs on a single-thread executor: it builds the connection if none exists,
 * registers this object as every listener, connects, saves the credentials, logs in, loads the
 * block list and joins stored groups. Incoming messages come back through the listener callbacks
 * and are handled on the receive pool, which fans them out to registered listeners, EventBus and
 * the two databases. Outgoing messages are built, saved to the database and sent on the send pool.
 * When the connection drops, a delayed runnable re-logs in from the saved credentials every three
 * seconds until it succeeds.
 */
package briravia.hb.com.chatlib.xmpp_utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import briravia.hb.com.chatlib.SupportedCountriesProvider;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.database.Room;
import briravia.hb.com.chatlib.database.StickerImages;
import briravia.hb.com.chatlib.event.ChatSentOrReceivedEvent;
import briravia.hb.com.chatlib.event.DeliveryReceivedEvent;
import briravia.hb.com.chatlib.event.GroupInviteEvent;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import briravia.hb.com.chatlib.event.TypingStateEvent;
import briravia.hb.com.chatlib.model.ContactSchema;
import briravia.hb.com.chatlib.model.CreateGroup;
import briravia.hb.com.chatlib.model.ReplySchema;
import briravia.hb.com.chatlib.model.RosterDetail;
import briravia.hb.com.chatlib.model.SystemMessageSchema;
import briravia.hb.com.chatlib.service.DownloadServiceForeground;
import briravia.hb.com.chatlib.service.UploadServiceForeground;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.LogUtils;
import briravia.hb.com.chatlib.utils.SingleThreadRunnable;
import briravia.hb.com.chatlib.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.iqlast.LastActivityManager;
import org.jivesoftware.smackx.iqlast.packet.LastActivity;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.HostedRoom;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.muc.ParticipantStatusListener;
import org.jivesoftware.smackx.privacy.PrivacyList;
import org.jivesoftware.smackx.privacy.PrivacyListListener;
import org.jivesoftware.smackx.privacy.PrivacyListManager;
import org.jivesoftware.smackx.privacy.packet.PrivacyItem;
import org.jivesoftware.smackx.pubsub.EventElement;
import org.jivesoftware.smackx.pubsub.ItemsExtension;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;
import org.jivesoftware.smackx.search.ReportedData;
import org.jivesoftware.smackx.search.UserSearch;
import org.jivesoftware.smackx.search.UserSearchManager;
import org.jivesoftware.smackx.xdata.Form;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XMPP entry
 * This class serves as the main entry for communicating all the message with XMPP server including AUTHENTICATION , CHAT MESSAGES ,
 * CHAT STATES and all other.
 * This is a singleton class used for creating a single instance to maintain connection during async operations.
 * <p>
 * This class uses the following executors for specific purposes.
 *
 * multiThreadExecutor Executors.newFixedThreadPool(10) for multithread operation.
 * executor  for executing operation in the background one by one.
 * chatSendExecutor Executors.newFixedThreadPool(5) for sending the messages through socket.
 * chatReceiveExector Executors.newFixedThreadPool(10) to receiving the messages from the XMPP.
 * chatStateExecutor for sending chat states one by one.
 *
 * <p>
 * The class serves the following feature.
 * 1. Login 2. Register  3. Sending and receiving the chat messages in different formats. 4. Managing Chat states and Read receipts.
 * 5. Creating a group or managing a group.
 *
 * On connection loss the class attempts to reconnect after every 3 seconds.
 */

public class XmppAuthentication implements RosterListener, StanzaListener,
        ChatManagerListener, ChatMessageListener, ReceiptReceivedListener, ConnectionListener, MessageListener, PrivacyListListener, InvitationListener, ParticipantStatusListener {

    /**
     * Preference keys for the last login. connectAndLoginInBackground writes them and
     * reConnectAndLoginInBackground reads them back, so both must keep using the same keys for
     * automatic re-login to work.
     */
    private static final String PREFS_USER_NAME = "PREFS_USER_NAME";
    private static final String PREFS_PASSWORD = "PREFS_PASSWORD";
    private static final String PREFS_SERVER = "PREFS_SERVER";
    private static final String PREFS_PORT = "PREFS_PORT";
    private static final String TAG = "XmppAuthentication";
    /**
     * Name of the one privacy list this class manages. setPrivacyListAndListener makes it the
     * default list, blockUnblockUser rewrites it, and the privacy callbacks refresh privacyItems
     * only when the list name matches this exact string.
     */
    private static final String BLOCK_UNBLOCK_LIST_NAME = "block-unblock-privacyItems";
    /**
     * MUC service domain, set to "conference." followed by the server argument each time
     * createConnectionConfiguration runs. syncAndGetMyHostedRooms queries this domain, so it stays
     * empty and gives no useful result until a connection has been configured.
     */
    public static String XMPP_GROUP_ENDPOINT = "";
    /**
     * Single shared instance. getInstance creates it on the first call and returns it on every
     * call after that.
     */
    private static XmppAuthentication mXmppAuthentication;

    /* Connection related controllers */
    private static final long RECONNECTION_DELAY = 3000;
    /**
     * "xmpp_prefs" store that holds the saved login values and the persistent XMPP resource
     * string.
     */
    private SharedPreferences sharedpreferences;
    /**
     * Application context held weakly and refreshed on every getInstance call. Most background
     * tasks check get() for null and skip their work when the context is gone.
     */
    private WeakReference<Context> mAppContextWeakRef;
    /**
     * Main-looper handler that runs mConnectionRunnable after RECONNECTION_DELAY whenever the
     * connection is lost or a reconnection fails.
     */
    private Handler mConnectionHandler;
    /**
     * Created by createConnectionConfiguration only while it is null, so later login calls reuse
     * it and ignore their server and port arguments. logOutFromXMPP sets it back to null, which
     * makes the next login build a fresh connection.
     */
    private AbstractXMPPConnection connection;
    private ChatDatabase chatDatabase;
    private ContactListDatabase contactListDatabase;
    /**
     * Observers notified from the Smack callbacks. Roster listeners are iterated directly, while
     * chat and delivery listeners are guarded by synchronized blocks and iterated over copies.
     */
    private ArrayList<RosterChangedListener> arrRosterChangedListener = new ArrayList<>();
    private ArrayList<ChatReceivedListener> arrChatReceivedListener = new ArrayList<>();
    private ArrayList<DeliveryReceivedListener> arrDeliveryReceivedListener = new ArrayList<>();
    /**
     * Rooms last returned by syncAndGetMyHostedRooms, overwritten on each call.
     */
    private List<HostedRoom> hostedRooms;

    /**
     * Folder for outgoing media copies and its File handle. createDestinationFolderIfNeeded fills
     * both lazily and creates the folder when it is missing.
     */
    private String strMediaDestinationPath;
    private File mediaFile;
    /**
     * Sender profile JSON set through setLoggedInUserDetails. ChatSenderRunnable adds it as
     * "sender_details" to every outgoing message while it is non-null.
     */
    private JSONObject loggedInuserDetails;

    /**
     * In-memory copy of the managed privacy list's items. isBlocked reads it, blockUnblockUser
     * edits it before uploading it, and the privacy callbacks replace it when the server reports a
     * change.
     */
    private List<PrivacyItem> privacyItems;

    /**
     * Held only for callers, through getFileAuthority and setFileAuthority.
     */
    public String fileAuthority;

    /**
     * Reconnection step. It acts only while the context is alive, the network is reported
     * available and a connection object exists. It disconnects on the serial executor first, then
     * queues a full re-login from saved credentials. On failure it posts itself again after
     * RECONNECTION_DELAY, so it keeps retrying every 3 seconds. If any of the three checks fails,
     * the loop stops until another connection callback posts it again.
     */
    private Runnable mConnectionRunnable = new Runnable() {
        @Override
        public void run() {
            Context context = mAppContextWeakRef.get();
            if (context != null && Utils.isNetworkAvailable(context)) {
                if (connection != null) {
                    executor.execute(new SingleThreadRunnable<Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                // Disconnect errors are ignored because the same connection object
                                // is reconnected immediately afterwards.
                                connection.disconnect();
                            } catch (Exception e) {
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // reConnectAndLoginInBackground queues its login on the same serial
                            // executor, so the login starts only after this disconnect task has
                            // finished.
                            XmppAuthentication.this.reConnectAndLoginInBackground(new XmppResponse() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(Exception exception, int ErrorCode) {
                                    // Only the error path reposts the runnable. After a successful
                                    // login, retries stop until a connection callback reports
                                    // another loss.
                                    mConnectionHandler.postDelayed(mConnectionRunnable, RECONNECTION_DELAY);
                                }
                            });
                        }
                    });
                }
            }
        }
    };

    /**
     * Serial executor for connect, login, logout, roster, room, privacy and search tasks. They run
     * one at a time in submission order, so a task that blocks on a network timeout holds up every
     * task queued after it.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Parallel pools. multiThreadExecutor joins groups after login, chatSendExecutor runs up to
     * five message senders at once, so their send order is not fixed, and chatReceiveExector
     * handles incoming messages. chatStateExecutor sends chat states one at a time.
     */
    private final ExecutorService multiThreadExecutor = Executors.newFixedThreadPool(10);
    private final ExecutorService chatSendExecutor = Executors.newFixedThreadPool(5);
    private final ExecutorService chatReceiveExector = Executors.newFixedThreadPool(10);
    private final ExecutorService chatStateExecutor = Executors.newSingleThreadExecutor();
    /**
     * Chat-state senders that have not finished yet. sendChatState interrupts and clears all of
     * them before queuing a new one.
     */
    private ArrayList<SingleThreadRunnable> chatStateList = new ArrayList<>();

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    /* implements Singleton pattern */

    private XmppAuthentication() {
    }

    /**
     * Returns the singleton. The first call also sets up preferences, the reconnection handler,
     * both databases and PRDownloader, so it must run before any other method; otherwise those
     * fields are null. Every call replaces the weak context with the given context's application
     * context.
     */
    public static XmppAuthentication getInstance(Context context) {

        if (mXmppAuthentication == null) {
            mXmppAuthentication = new XmppAuthentication();
            mXmppAuthentication.sharedpreferences = context.getApplicationContext().getSharedPreferences("xmpp_prefs", Context.MODE_PRIVATE);
            mXmppAuthentication.mConnectionHandler = new Handler(context.getApplicationContext().getMainLooper());
            mXmppAuthentication.chatDatabase = Database.getInstance(context.getApplicationContext()).getChatDatabase();
            mXmppAuthentication.contactListDatabase = ContactDatabase.getInstance(context.getApplicationContext()).getChatDatabase();
            initDownloader(context.getApplicationContext());
        }

        mXmppAuthentication.mAppContextWeakRef = new WeakReference<>(context.getApplicationContext());
        return mXmppAuthentication;
    }

    /**
     * Sets up PRDownloader with its database option turned on. getInstance calls this once, when
     * the singleton is created.
     */
    public static void initDownloader(Context con) {

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true).build();
        PRDownloader.initialize(con, config);
    }

    static {
        // These static defaults turn on stream management and session resumption for every
        // XMPPTCPConnection created later, including the test connection in
        // checkServerConnectionAvaliable. A short network drop can then resume the session instead
        // of requiring a full login.
        XMPPTCPConnection.setUseStreamManagementDefault(true);
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(true);
    }


    /**
     * for registering a user with the XMPP server using an asynchronous task.
     *
     * @param usernme  username which uniquely represents the user.
     * @param password password for the username.
     * @param server   server IP. i.e 192.168.0.2
     * @param port     server port i.e 5222
     * @param callback xmppResponse interface to send back the status of the call.
     */
    public void connectAndRegisterInBackground(final String usernme, final String password,
                                               final String server, final int port, final XmppResponse callback) {
        // Registration runs in three stages with separate error codes: 401 when building the
        // connection fails, 402 when connecting fails, and 403 or 404 when creating the account
        // fails. Errors are reported straight from doInBackground, while onSuccess is called from
        // onPostExecute only when the result is true.
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    // An existing connection is reused, so the server and port arguments matter
                    // only when no connection has been built yet.
                    if (XmppAuthentication.this.connection == null) {
                        createConnectionConfiguration(usernme, password, server, port);
                    }
                } catch (Exception e) {
                    callback.onError(e, 401);
                    return null;
                }
                try {
                    // Listeners are registered on every call, before connect is attempted.
                    addXMPPListeners();
                    if (!XmppAuthentication.this.connection.isConnected()) {
                        XmppAuthentication.this.connection.connect();
                    }
                } catch (Exception e) {
                    callback.onError(e, 402);
                    return null;
                }
                try {
                    // In-band account registration. The attribute map repeats the username and
                    // password as the "username" and "password" fields sent to the server.
                    AccountManager accountManager = AccountManager.getInstance(XmppAuthentication.this.connection);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("username", usernme);
                    map.put("password", password);
                    accountManager.createAccount(usernme, password, map);
                    return true;
                } catch (XMPPException e) {
                    e.printStackTrace();
                    callback.onError(e, 403);
                } catch (SmackException e) {
                    e.printStackTrace();
                    callback.onError(e, 404);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    callback.onError(e, 403);
                }
                // A null result keeps onPostExecute from calling onSuccess. The error has already
                // been passed to the callback above.
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aVoid) {
                super.onPostExecute(aVoid);
                if (aVoid != null && aVoid) {
                    callback.onSuccess();
                }
            }
        });

    }

    /**
     * for logging a user in to the XMPP server using an asynchronous task.
     *
     * @param usernme  username which uniquely represents the user.
     * @param password password for the username.
     * @param server   server IP. i.e 192.168.0.2
     * @param port     server port i.e 5222
     * @param callback xmppResponse interface to send back the status of the call.
     */


    public void connectAndLoginInBackground(final String usernme, final String password, final String server, final int port, final XmppResponse callback) {
        // Login keeps the failure in the fields e and ErrorCode and reports it from onPostExecute.
        // The codes are 401 when building the connection fails, 402 when connecting fails, 403 for
        // an XMPPException during login, 404 for a SmackException, and 405 for anything else,
        // including failures while setting up the privacy list.
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {
            private Exception e;
            private int ErrorCode;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LogUtils.showErrorLog("onPreExecute");
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    LogUtils.showErrorLog("doInBackground");
                    if (connection == null) {
                        createConnectionConfiguration(usernme, password, server, port);
                    }
                } catch (Exception e) {
                    this.e = e;
                    ErrorCode = 401;
                    return null;
                }

                try {
                    addXMPPListeners();
                    if (!connection.isConnected()) {
                        connection.connect();
                    }
                } catch (Exception e) {
                    this.e = e;
                    ErrorCode = 402;
                    return null;
                }

                try {
                    // This SASL blacklist is a global static Smack setting, so it affects every
                    // connection in the process and keeps DIGEST-MD5 from being chosen during
                    // authentication.
                    SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5");
                    // When the session is already authenticated, nothing is saved and no login,
                    // privacy setup or group join is repeated. The task still returns true and the
                    // callback reports success.
                    if (!connection.isAuthenticated()) {

                        // Credentials are saved before login is attempted, so
                        // reConnectAndLoginInBackground can reuse them. They stay saved even if
                        // the login that follows fails.
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString(PREFS_USER_NAME, usernme);
                        editor.putString(PREFS_PASSWORD, password);
                        editor.putString(PREFS_SERVER, server);
                        editor.putInt(PREFS_PORT, port);
                        editor.apply();

                        // Logs in with the resource from getXmppResource, which stays the same
                        // across logins and app restarts.
                        connection.login(usernme, password, getXmppResource());
                        // The privacy list is loaded synchronously on this executor. Group joining
                        // is only queued on multiThreadExecutor, so it may still be running after
                        // the callback reports success.
                        setPrivacyListAndListener();
                        joinAllGroupsAsync();
                    }
                } catch (XMPPException e) {
                    this.e = e;
                    ErrorCode = 403;
                    return null;
                } catch (SmackException e) {
                    this.e = e;
                    ErrorCode = 404;
                    return null;
                } catch (Exception e) {
                    this.e = e;
                    ErrorCode = 405;
                    return null;
                }

                return true;
            }

            @Override
            protected void onPostExecute(Boolean aVoid) {
                LogUtils.showErrorLog("onPostExecute");
                super.onPostExecute(aVoid);
                if (aVoid != null && aVoid) {
                    // The authentication state is checked again here. If the connection was nulled
                    // or dropped in the meantime, onError is called with the stored fields, which
                    // are a null exception and code 0 when no stage failed.
                    if (connection != null && connection.isAuthenticated()) {
                        callback.onSuccess();

                        try {
                            // After onSuccess, an available presence is sent so that subscribed
                            // contacts see the user as online.
                            Presence presence = new Presence(Presence.Type.available);
                            connection.sendStanza(presence);
                        } catch (SmackException.NotConnectedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (e != null)
                            e.printStackTrace();
                        callback.onError(e, ErrorCode);
                    }

                } else {
                    if (e != null)
                        e.printStackTrace();
                    callback.onError(e, ErrorCode);
                }
            }
        });
    }

    /**
     * Returns the persistent XMPP resource. The first call stores String.valueOf(new
     * Random().nextInt()) under "SMACK_RESOURCE", for example nextInt() = 81 becomes "81". Every
     * later call returns that same string until the preferences are cleared.
     */
    private String getXmppResource() {
        String resource = sharedpreferences.getString("SMACK_RESOURCE", "");
        if (TextUtils.isEmpty(resource)) {
            resource = String.valueOf(new Random().nextInt());
            sharedpreferences.edit().putString("SMACK_RESOURCE", resource).apply();
        }
        return resource;
    }

    private void joinAllGroupsAsync() {
        multiThreadExecutor.execute(new SingleThreadRunnable<Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Context context = mAppContextWeakRef.get();
                if (context == null)
                    return null;
                // The application object must implement SupportedCountriesProvider; otherwise this
                // cast throws a ClassCastException.
                String[] mSupportedCountries = ((SupportedCountriesProvider) context.getApplicationContext()).getSupportedIsoCodes();
                List<Contact> contactList = contactListDatabase.contactDao().getNonDeletedGroups();
                if (contactList != null && contactList.size() > 0) {
                    for (Contact contact : contactList) {
                        // JID comparisons ignore case. A fixed room is joined and the loop moves
                        // on without checking the country codes.
                        if (contact.jid.equalsIgnoreCase("locust@conference.messaging.server.example")
                                || contact.jid.equalsIgnoreCase("locust-admin@conference.messaging.server.example")) {
                            joinMUCRoom(contact.jid);
                            continue;
                        }
                        // country groups are joined only for supported countries
                        for (String mSupportedCountry : mSupportedCountries) {
                            if (contact.jid.equalsIgnoreCase("locust-" + mSupportedCountry + "@conference.messaging.server.example")) {
                                joinMUCRoom(contact.jid);
                                break;
                            }
                        }
                    }
                }
                return null;
            }
        });

    }

    /**
     * Keeps only the newest chat state in flight. Because the method is synchronized and every
     * pending sender is interrupted before the new one is queued on the single-thread executor, a
     * state still waiting in the queue sees isInterrupted() and is not sent. For example, if
     * "composing" is queued and "paused" follows before it runs, only "paused" reaches the server.
     */
    public synchronized void sendChatState(final String jid, final ChatStateExtension chatStateExtension) {

        if (chatStateList.size() > 0) {
            for (SingleThreadRunnable runnable : chatStateList) {
                runnable.interrupt();
            }
            chatStateList.clear();
        }

        SingleThreadRunnable runnable = new SingleThreadRunnable<Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (connection != null && connection.isAuthenticated()) {
                    Message message = new Message();
                    message.setFrom(connection.getUser());
                    message.setTo(jid);
                    // A null body makes this a state-only stanza. On the receiving side,
                    // processMessage then reaches its chat-state branches instead of passing it on
                    // as a chat message.
                    message.setBody(null);
                    message.addExtension(chatStateExtension);
                    try {
                        if (!isInterrupted())
                            connection.sendStanza(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The runnable removes itself once it finishes, so the next sendChatState call
                // interrupts only runnables that are still pending.
                chatStateList.remove(this);
            }
        };


        chatStateList.add(runnable);
        chatStateExecutor.execute(runnable);
    }


    /**
     * Public entry point that allows one retry if the first join fails.
     */
    public MultiUserChat joinMUCRoom(String jid) {
        return joinMUCRoom(jid, true);
    }

    /**
     * Joins a room when the session is authenticated and returns its MultiUserChat whether or not
     * the join succeeded. It returns null when not authenticated. The message and participant
     * listeners are attached before join, so messages replayed from history also reach
     * processMessage.
     */
    private MultiUserChat joinMUCRoom(String jid, boolean retryOnError) {
        if (connection != null && connection.isAuthenticated()) {
            MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
            MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(jid);
            if (!multiUserChat.isJoined()) {
                try {
                    multiUserChat.addMessageListener(this);
                    multiUserChat.addParticipantStatusListener(this);
                    // History is requested from the time of the last stored message for this room,
                    // so only newer messages are replayed. When nothing is stored, a fixed start
                    // date parsed by CommonUtils is used instead.
                    ChatMessage chatMessage = chatDatabase.messageDao().getLastMessageByJIDNormal(Utils.getJIDWithoutResource(jid));

                    DiscussionHistory history = new DiscussionHistory();

                    if (chatMessage != null) {
                        history.setSince(new Date(chatMessage.receivedTime));
                    } else {
                        String lastJoinedDate = "01-02-2020";
                        history.setSince(CommonUtils.getGroupJoinDate(lastJoinedDate));
                    }

                    Context context = mAppContextWeakRef.get();
                    // When the context is gone, the join is skipped but the unjoined room is still
                    // returned. The nickname and room password come from the stored Details
                    // values.
                    if (context != null)
                        multiUserChat.join(Details.getInstance(context).getPlainJid(), Details.getInstance(context).getPassword(),
                                history,
                                connection != null ? connection.getPacketReplyTimeout() : 0);
                } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
                    e.printStackTrace();
                    // On a join error, an available presence is sent and the join is tried once
                    // more with retryOnError set to false, so there are at most two attempts.
                    try {
                        Presence presence = new Presence(Presence.Type.available);
                        if (connection != null)
                            connection.sendStanza(presence);
                    } catch (SmackException.NotConnectedException e1) {
                        e1.printStackTrace();
                    }
                    if (retryOnError)
                        joinMUCRoom(jid, false);
                }
            }
            return multiUserChat;
        }
        return null;
    }

    /**
     * Detaches this object's listeners before leaving, so no further room messages or status
     * events arrive. The room is left only if it is currently joined, and a connection error
     * during leave is only printed.
     */
    public MultiUserChat leaveMUCRoom(String groupJID, String userJID) {
        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(groupJID);
        multiUserChat.removeMessageListener(this);
        multiUserChat.removeParticipantStatusListener(this);
        if (multiUserChat.isJoined()) {
            try {
                multiUserChat.leave();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
        return multiUserChat;
    }

    /**
     * Same as the two-argument version, looked up by the room JID only.
     */
    public MultiUserChat leaveMUCRoom(String jid) {
        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(jid);
        multiUserChat.removeMessageListener(this);
        multiUserChat.removeParticipantStatusListener(this);
        if (multiUserChat.isJoined()) {
            try {
                multiUserChat.leave();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
        return multiUserChat;
    }

    /**
     * Revokes the given user's membership only while this client is joined to the room. Otherwise
     * the room is returned unchanged. Server and connection errors are printed and not reported to
     * the caller.
     */
    public MultiUserChat removeMemberRoom(String groupJID, String userJID) {
        MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
        MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(groupJID);
        if (multiUserChat.isJoined()) {
            try {
                multiUserChat.revokeMembership(userJID);
            } catch (XMPPException.XMPPErrorException e) {
                e.printStackTrace();
            } catch (SmackException.NoResponseException e) {
                e.printStackTrace();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
        return multiUserChat;
    }

    /**
     * These ParticipantStatusListener callbacks only log the event and its arguments. They update
     * no state and post no events.
     */
    @Override
    public void joined(String s) {
        Log.e(TAG, s + " joined");
    }

    @Override
    public void left(String s) {
        Log.e(TAG, s + " left");
    }

    @Override
    public void kicked(String s, String s1, String s2) {
        Log.e(TAG, s + "," + s1 + "," + s2 + ", kicked");

    }

    @Override
    public void voiceGranted(String s) {
        Log.e(TAG, s + " voiceGranted");
    }

    @Override
    public void voiceRevoked(String s) {
        Log.e(TAG, s + " voiceRevoked");
    }

    @Override
    public void banned(String s, String s1, String s2) {
        Log.e(TAG, s + "," + s1 + "," + s2 + ", banned");
    }

    @Override
    public void membershipGranted(String s) {
        Log.e(TAG, s + " membershipGranted");
    }

    @Override
    public void membershipRevoked(String s) {
        Log.e(TAG, s + " membershipRevoked");
    }

    @Override
    public void moderatorGranted(String s) {
        Log.e(TAG, s + " moderatorGranted");
    }

    @Override
    public void moderatorRevoked(String s) {
        Log.e(TAG, s + " moderatorRevoked");
    }

    @Override
    public void ownershipGranted(String s) {
        Log.e(TAG, s + " ownershipGranted");
    }

    @Override
    public void ownershipRevoked(String s) {
        Log.e(TAG, s + " ownershipRevoked");
    }

    @Override
    public void adminGranted(String s) {
        Log.e(TAG, s + " adminGranted");
    }

    @Override
    public void adminRevoked(String s) {
        Log.e(TAG, s + " adminRevoked");
    }

    @Override
    public void nicknameChanged(String s, String s1) {
        Log.e(TAG, s + "," + s1 + " nicknameChanged");
    }


    /**
     * Logs out on the serial executor: shuts the connection down at once, disconnects it and
     * clears the field, so the next login builds a new connection. mConnectionRunnable needs a
     * non-null connection, so automatic reconnection also stops. All exceptions are swallowed,
     * including a null connection.
     */
    public void logOutFromXMPP() {
        executor.execute(new SingleThreadRunnable<Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    ((XMPPTCPConnection) connection).instantShutdown();
                    connection.disconnect();
                    connection = null;
                } catch (Exception e) {
                }
                return null;
            }
        });
    }

    /**
     * Checks reachability with a throwaway connection that uses an empty service name and no TLS,
     * and disconnects it right after. Only a completed connect counts as reachable. Any exception
     * leaves reachable false, which is reported as code 402. The 10000 ms reply timeout set here
     * is a global default that stays in effect until createConnectionConfiguration sets 100000 ms
     * again.
     */
    public void checkServerConnectionAvaliable(final String server, final int port, final XmppResponse callback) {
        executor.execute(new SingleThreadRunnable<Void, Void>() {

            XMPPTCPConnection tempconnection;
            boolean reachable;

            @Override
            protected Void doInBackground(Void... params) {
                SmackConfiguration.setDefaultPacketReplyTimeout(10000);
                XMPPTCPConnectionConfiguration.Builder config = XMPPTCPConnectionConfiguration.builder()
                        .setServiceName("")
                        .setHost(server)
                        .setPort(port)
                        .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
                tempconnection = new XMPPTCPConnection(config.build());
                try {
                    tempconnection.connect();
                    reachable = tempconnection.isConnected();
                    tempconnection.disconnect();
                } catch (SmackException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XMPPException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (reachable) {
                    callback.onSuccess();
                } else {
                    callback.onError(new Exception("Unable to connect " + server + ":" + port), 402);
                }
            }
        });
    }

    /**
     * Builds the main connection with the server used as both service name and host, and TLS used
     * when the server offers it. Any exception is only printed and leaves connection null, so the
     * addXMPPListeners call that follows fails and the login or registration reports code 402.
     */
    private void createConnectionConfiguration(final String usernme, final String password, final String server, final int port) {
        try {
            XMPP_GROUP_ENDPOINT = "conference." + server;
            SmackConfiguration.setDefaultPacketReplyTimeout(100000);
            XMPPTCPConnectionConfiguration.Builder config = XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword(usernme, password)
                    .setServiceName(server)
                    .setHost(server)
                    .setPort(port)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible);

            // TLS uses the platform's default certificate and host name checks
            connection = new XMPPTCPConnection(config.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this object for connection events, outgoing stanzas, new chats, roster changes,
     * delivery receipts and room invitations. The accept_all subscription mode makes Smack approve
     * incoming subscription requests automatically.
     */
    private void addXMPPListeners() {
        connection.addConnectionListener(this);
        // A null filter sends every outgoing stanza through processPacket, which only logs it.
        connection.addPacketInterceptor(this, null);
        ChatManager.getInstanceFor(connection).addChatListener(this);
        Roster roster = Roster.getInstanceFor(connection);
        roster.setSubscriptionMode(Roster.SubscriptionMode.accept_all);
        roster.addRosterListener(this); // Add the listener.
        DeliveryReceiptManager.getInstanceFor(connection).addReceiptReceivedListener(this);
        MultiUserChatManager.getInstanceFor(connection).addInvitationListener(this);
    }


    /**
     * Posts a GroupInviteEvent, then broadcasts the room JID and the server group ID. The ID is
     * read from s1, which is the invitation reason in Smack's listener signature, parsed as
     * CreateGroup JSON. If parsing fails or the schema is missing, "group_server_id" is null.
     * Nothing is broadcast once the context is gone.
     */
    @Override
    public void invitationReceived(XMPPConnection xmppConnection, final MultiUserChat multiUserChat, String s, String s1, String s2, final Message message) {
        Log.e("invitationReceived", "" + multiUserChat.toString());
        GroupInviteEvent event = new GroupInviteEvent(multiUserChat, s, s1, s2, message);
        EventBus.getDefault().post(event);
        Context context = mAppContextWeakRef.get();
        if (context != null) {
            Gson gson = new Gson();
            String roomID = event.multiUserChat.getRoom();
            String serverGroupId = null;
            try {
                CreateGroup createGroup = gson.fromJson(event.s1, CreateGroup.class);
                if (createGroup != null && createGroup.createGroupSchema != null)
                    serverGroupId = createGroup.createGroupSchema.groupId;
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            Intent group_invitation_intent = new Intent("com.app.ChatLibDemo.group_invitation_received");
            group_invitation_intent.putExtra("jid", roomID);
            group_invitation_intent.putExtra("group_server_id", serverGroupId);
            // This is a global broadcast, not a LocalBroadcastManager one, so receivers must
            // register for the exact action string above.
            context.sendBroadcast(group_invitation_intent);

        }
    }

    /**
     * Joins the room first, with one retry, and sends the invitation only if a room object came
     * back, which requires an authenticated session.
     */
    public void sendGroupInvitation(String groupID, String userID, String reason) {
        try {
            MultiUserChat multiUserChat = joinMUCRoom(groupID);
            if (multiUserChat != null) {
                multiUserChat.invite(userID, reason);
            }
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats any successful room-info query as "exists". A server error, a timeout or a lost
     * connection all count as absent, which sends createGroupChatAsync down its room-creation
     * path.
     */
    private boolean isRoomExist(String groupID) {
        try {
            MultiUserChatManager.getInstanceFor(connection).getRoomInfo(groupID);
            return true;
        } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Refreshes the hosted-room list on the serial executor and reports code 404 on failure.
     * onSuccess takes no data; the list is in hostedRooms afterwards.
     */
    public void syncAndGetMyHostedRoomsAsync(final XmppResponse response) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {

            Exception exception;

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    syncAndGetMyHostedRooms();
                    return true;
                } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
                    e.printStackTrace();
                    exception = e;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (response != null) {
                    if (aBoolean)
                        response.onSuccess();
                    else
                        response.onError(exception, 404);
                }
            }
        });
    }

    /**
     * Lists the rooms on XMPP_GROUP_ENDPOINT and caches the result in hostedRooms. Before any
     * connection has been configured, that endpoint is empty.
     */
    public List<HostedRoom> syncAndGetMyHostedRooms() throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        hostedRooms = MultiUserChatManager.getInstanceFor(connection).getHostedRooms(XMPP_GROUP_ENDPOINT);
        return hostedRooms;
    }


    /**
     * Refreshes the hosted-room list and joins each room, allowing one retry per room. An empty or
     * null list joins nothing.
     */
    public void joinHostedRooms() throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        hostedRooms = syncAndGetMyHostedRooms();
        if (hostedRooms != null && hostedRooms.size() > 0)
            for (HostedRoom hostedRoom : hostedRooms) {
                joinMUCRoom(hostedRoom.getJid());
            }
    }

    /**
     * Re-logs in with the values saved at the last login attempt. A port of 0 is the default when
     * nothing was saved, so any missing value reports error 406 instead of connecting.
     */
    public void reConnectAndLoginInBackground(XmppResponse callBack) {
        String username = sharedpreferences.getString(PREFS_USER_NAME, null);
        String password = sharedpreferences.getString(PREFS_PASSWORD, null);
        String server = sharedpreferences.getString(PREFS_SERVER, null);
        Integer port = sharedpreferences.getInt(PREFS_PORT, 0);
        if (username != null && password != null && server != null && port != 0) {
            connectAndLoginInBackground(username, password, server, port, callBack);
        } else {
            callBack.onError(new Exception("User not logged in"), 406);
        }
    }

    /**
     * Converts roster entries into RosterDetail objects, cutting the JID at the first "/", so
     * "u@s/r" becomes "u@s". The presence mode is looked up with the original entry address.
     * Subscription type and profile image are left null.
     */
    public ArrayList<RosterDetail> getRosterDetails() {

        Roster roster = Roster.getInstanceFor(connection);
        final Iterator<RosterEntry> iterator = roster.getEntries().iterator();
        ArrayList<RosterDetail> rosterDetails = new ArrayList<>();
        while (iterator.hasNext()) {
            RosterEntry entry = iterator.next();
            RosterDetail detail = new RosterDetail();
            String JID = entry.getUser();
            if (JID.indexOf("/") != -1)
                JID = JID.substring(0, JID.indexOf("/"));
            detail.JID = JID;
            detail.name = entry.getName();
            detail.subscription_type = null;
            detail.status = roster.getPresence(entry.getUser()).getMode();
            detail.profile_image_url = null;
            rosterDetails.add(detail);
        }
        return rosterDetails;
    }

    /**
     * Returns the current roster entries as a new list.
     */
    public ArrayList<RosterEntry> getRosterList() {
        Roster roster = Roster.getInstanceFor(connection);
        final Iterator<RosterEntry> iterator = roster.getEntries().iterator();
        ArrayList<RosterEntry> rosterDetails = new ArrayList<>();
        while (iterator.hasNext()) {
            RosterEntry entry = iterator.next();
            rosterDetails.add(entry);
        }
        return rosterDetails;
    }

    /**
     * Fetches the server's user directory. It gets the search form from "vjud." + service name,
     * asks for the Username field with the wildcard "*", and submits it to "search." + service
     * name. Each result row becomes a Contact with email, jid and name taken from the matching
     * columns. Any of the three caught exceptions gives null, which the callback receives as
     * onError.
     */
    public void getAllUserFromServerAsnc(final ResponseCallback callback) {
        executor.execute(new SingleThreadRunnable<Void, ArrayList<Contact>>() {
            @Override
            protected ArrayList<Contact> doInBackground(Void... voids) {
                ReportedData data;
                try {
                    UserSearchManager usm = new UserSearchManager(getConnection());
                    Form searchForm = usm.getSearchForm("vjud." + getConnection().getServiceName());
                    Form answerForm = searchForm.createAnswerForm();
                    UserSearch userSearch = new UserSearch();
                    answerForm.setAnswer("Username", true);
                    answerForm.setAnswer("search", "*");
                    data = userSearch.sendSearchForm(getConnection(), answerForm, "search." + getConnection().getServiceName());
                    List<ReportedData.Row> rows = data.getRows();
                    List<ReportedData.Column> columns = data.getColumns();
                    ArrayList<Contact> collect = new ArrayList<>();
                    Contact c;
                    for (int j = 0, size1 = rows.size(); j < size1; j++) {
                        ReportedData.Row row = rows.get(j);
                        c = new Contact();
                        for (ReportedData.Column column : columns) {
                            List<String> values = row.getValues(column.getVariable());
                            if (values.size() > 0) {
                                if (column.getVariable().equalsIgnoreCase("email")) {
                                    c.email = values.get(0);
                                } else if (column.getVariable().equalsIgnoreCase("jid")) {
                                    c.jid = values.get(0);
                                } else if (column.getVariable().equalsIgnoreCase("Username")) {
                                    c.name = values.get(0);
                                }

                            }
                        }

                        Context context = mAppContextWeakRef.get();
                        // Rows whose jid starts with "admin@" or with the user's own plain JID are
                        // dropped. While the context is gone, every row is dropped and an empty
                        // list is returned.
                        if (!c.jid.startsWith("admin@") && context != null && !c.jid.startsWith(Details.getInstance(context).getPlainJid()))
                            collect.add(c);
                    }
                    return collect;
                } catch (SmackException.NoResponseException | XMPPException.XMPPErrorException | SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<Contact> data) {
                if (data != null) {
                    callback.onSuccess(data);
                } else {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Approves the contact with a "subscribed" presence and then adds it to the roster, which in
     * Smack also sends a subscription request. Errors map to 404 for not logged in, no response or
     * not connected, 403 for an XMPP error and 500 for anything else, and are reported from
     * onPostExecute.
     */
    public void addToRosterInBackground(final String JID, final String name, final XmppResponse callback) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {

            Exception exception;
            private int errorCode;

            @Override
            protected Boolean doInBackground(Void... voids) {
                Presence presence;
                try {
                    presence = new Presence(Presence.Type.subscribed);
                    presence.setTo(JID);
                    connection.sendStanza(presence);
                    Roster.getInstanceFor(connection).createEntry(JID, name, null);
                    return true;
                } catch (SmackException.NotLoggedInException | SmackException.NoResponseException | SmackException.NotConnectedException e) {
                    errorCode = 404;
                    exception = e;
                } catch (XMPPException.XMPPErrorException e) {
                    exception = e;
                    errorCode = 403;
                } catch (Exception e) {
                    exception = e;
                    errorCode = 500;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aVoid) {
                super.onPostExecute(aVoid);
                if (callback != null && aVoid != null && aVoid) {
                    callback.onSuccess();
                } else {
                    if (callback != null && exception != null)
                        callback.onError(exception, errorCode);
                }
            }
        });
    }

    /**
     * Each roster change, whether entries were added, updated or deleted, calls onRosterChanged on
     * every listener without passing the addresses.
     */
    @Override
    public void entriesAdded(Collection<String> addresses) {
        if (arrRosterChangedListener != null && arrRosterChangedListener.size() > 0) {
            for (RosterChangedListener listeners : arrRosterChangedListener) {
                listeners.onRosterChanged();
            }
        }
    }

    @Override
    public void entriesUpdated(Collection<String> addresses) {
        if (arrRosterChangedListener != null && arrRosterChangedListener.size() > 0) {
            for (RosterChangedListener listeners : arrRosterChangedListener) {
                listeners.onRosterChanged();
            }
        }
    }

    @Override
    public void entriesDeleted(Collection<String> addresses) {
        if (arrRosterChangedListener != null && arrRosterChangedListener.size() > 0) {
            for (RosterChangedListener listeners : arrRosterChangedListener) {
                listeners.onRosterChanged();
            }
        }
    }

    /**
     * Passes each presence update on to every roster listener.
     */
    @Override
    public void presenceChanged(Presence presence) {
        if (arrRosterChangedListener != null && arrRosterChangedListener.size() > 0) {
            for (RosterChangedListener listeners : arrRosterChangedListener) {
                listeners.onPresenceChanged(presence);
            }
        }
    }

    /**
     * Runs as the packet interceptor for every outgoing stanza and only logs it.
     */
    @Override
    public void processPacket(Stanza s) throws SmackException.NotConnectedException {
        LogUtils.showErrorLog("s:" + s.toString() + "-" + s.getFrom());
    }

    public void addRosterChangeListener(RosterChangedListener mRosterChangedListener) {
        arrRosterChangedListener.add(mRosterChangedListener);
    }

    public void removeRosterChangeListener(RosterChangedListener mRosterChangedListener) {
        arrRosterChangedListener.remove(mRosterChangedListener);
    }

    /**
     * Sends a "subscribe" presence to the given JID. A connection error is reported from the
     * background task, and onSuccess follows only after the send succeeds.
     */
    public void acceptRequestInBackground(final String JID, final XmppResponse callback) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                Presence presence;
                try {
                    presence = new Presence(Presence.Type.subscribe);
                    presence.setTo(JID);
                    presence.setFrom(connection.getUser());
                    connection.sendStanza(presence);
                    return true;
                } catch (SmackException.NotConnectedException e) {
                    callback.onError(e, 404);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean != null && aBoolean) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Sends an "unsubscribe" presence, then removes the roster entry. Connection, login and
     * timeout errors are reported as 404 and server errors as 403, both from the background task.
     */
    public void rejectRequestInBackground(final String JID, final XmppResponse callback) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                Presence presence;
                try {
                    presence = new Presence(Presence.Type.unsubscribe);
                    presence.setTo(JID);
                    presence.setFrom(connection.getUser());
                    connection.sendStanza(presence);


                    Roster roster = Roster.getInstanceFor(connection);
                    RosterEntry rosterEntry = roster.getEntry(JID);
                    roster.removeEntry(rosterEntry);
                    return true;
                } catch (SmackException.NotConnectedException | SmackException.NotLoggedInException | SmackException.NoResponseException e) {
                    callback.onError(e, 404);
                } catch (XMPPException.XMPPErrorException e) {
                    callback.onError(e, 403);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean != null && aBoolean) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Opens a one-to-one Chat. chatCreated then attaches this object as its listener, so replies
     * arrive in processMessage.
     */
    public Chat createChatInstance(String userJID) {
        return ChatManager.getInstanceFor(connection).createChat(userJID);
    }

    /**
     * A listener that is already registered is not added twice.
     */
    public void addChatReceivedListener(ChatReceivedListener mChatReceivedListener) {
        synchronized (arrChatReceivedListener) {
            if (!arrChatReceivedListener.contains(mChatReceivedListener)) {
                arrChatReceivedListener.add(mChatReceivedListener);
            }
        }
    }

    public void removeChatReceivedListener(ChatReceivedListener mChatReceivedListener) {
        synchronized (arrChatReceivedListener) {
            arrChatReceivedListener.remove(mChatReceivedListener);
        }
    }

    /**
     * Returns a snapshot taken under the lock, so a listener can add or remove listeners while
     * messages are being dispatched.
     */
    private ArrayList<ChatReceivedListener> getChatReceivedListenersCopy() {
        synchronized (arrChatReceivedListener) {
            return new ArrayList<>(arrChatReceivedListener);
        }
    }

    /**
     * Runs for chats created locally or by the server, and attaches this object so every
     * one-to-one message goes through processMessage.
     */
    @Override
    public void chatCreated(Chat chat, boolean b) {
        chat.addMessageListener(this);
    }

    /**
     * Handles an incoming message on the receive pool, taking the first branch that matches: a
     * non-null body goes to the chat listeners; otherwise a composing, paused, active, inactive or
     * gone state is posted and stored; otherwise upload success, then upload failure, then a
     * pubsub event payload. A message carrying both a body and a chat state is passed only to the
     * listeners, and its state is not recorded.
     */
    @Override
    public void processMessage(final Chat chat, final Message message) {
        chatReceiveExector.execute(new SingleThreadRunnable<Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                ExtensionElement chatStateElement = message.getExtension(ChatStateExtension.NAMESPACE);
                ExtensionElement uploadSuccessStanza = message.getExtension("urn:upload:success");
                ExtensionElement uploadFail = message.getExtension("urn:upload:fail");

                // The sender's JID without resource is the key for the chat-state updates in both
                // databases.
                String plainJID = Utils.getJIDWithoutResource(message.getFrom());
                if (message.getBody() != null) {
                    if (arrChatReceivedListener != null && arrChatReceivedListener.size() > 0) {
                        for (ChatReceivedListener listeners : getChatReceivedListenersCopy()) {
                            listeners.onChatReceived(chat, message);
                        }
                    }
                } else if (chatStateElement != null && chatStateElement.getElementName().equalsIgnoreCase("composing")) {
                    EventBus.getDefault().post(new TypingStateEvent(ChatState.composing, plainJID));
                    contactListDatabase.contactDao().updateChatState(ChatState.composing.name(), plainJID);
                    chatDatabase.conversationDao().updateChatState(ChatState.composing.name(), plainJID);
                } else if (chatStateElement != null && chatStateElement.getElementName().equalsIgnoreCase("paused")) {
                    EventBus.getDefault().post(new TypingStateEvent(ChatState.paused, plainJID));
                    contactListDatabase.contactDao().updateChatState(ChatState.paused.name(), plainJID);
                    chatDatabase.conversationDao().updateChatState(ChatState.paused.name(), plainJID);
                } else if (chatStateElement != null && chatStateElement.getElementName().equalsIgnoreCase("active")) {
                    EventBus.getDefault().post(new TypingStateEvent(ChatState.active, plainJID));
                    contactListDatabase.contactDao().updateChatState(ChatState.active.name(), plainJID);
                    chatDatabase.conversationDao().updateChatState(ChatState.active.name(), plainJID);
                } else if (chatStateElement != null && chatStateElement.getElementName().equalsIgnoreCase("inactive")) {
                    EventBus.getDefault().post(new TypingStateEvent(ChatState.inactive, plainJID));
                    contactListDatabase.contactDao().updateChatState(ChatState.inactive.name(), plainJID);
                    chatDatabase.conversationDao().updateChatState(ChatState.inactive.name(), plainJID);
                } else if (chatStateElement != null && chatStateElement.getElementName().equalsIgnoreCase("gone")) {
                    EventBus.getDefault().post(new TypingStateEvent(ChatState.gone, plainJID));
                    contactListDatabase.contactDao().updateChatState(ChatState.gone.name(), plainJID);
                    chatDatabase.conversationDao().updateChatState(ChatState.gone.name(), plainJID);
                } else if (uploadSuccessStanza != null) {
                    List<ExtensionElement> list = message.getExtensions();
                    for (ExtensionElement extensionElement : list) {
                        // retrieving messageID
                        if (extensionElement.getElementName().equals("stanzaID")) {
                            String messageID = extensionElement.getNamespace();
                            chatDatabase.messageDao().updateMediaLinkAvailable(messageID, 1);
                            ChatMessage chatMessage = chatDatabase.messageDao().getMessageByMessageID(messageID);
                            if (chatMessage != null) {
                                if (Utils.needToStartDownload(mAppContextWeakRef.get(), chatMessage.type)) {
                                    if (chatMessage.downloadStatus != 3) {
                                        startForegroundDownload("" + chatMessage.mediaUrl, chatMessage);
                                        if (chatMessage.downloadStatus == 0)
                                            chatMessage.downloadStatus = 6;
                                        chatDatabase.messageDao().updateDownloadStatus(chatMessage.id, chatMessage.downloadStatus);
                                        EventBus.getDefault().post(new MediaDownloadEvent(chatMessage.downloadStatus, 0L, null, chatMessage.id, chatMessage.messageId, 0));
                                    } else {
                                        EventBus.getDefault().post(new MediaDownloadEvent(false, true, chatMessage.id, chatMessage.messageId));
                                    }
                                    LogUtils.showResponseLog("urn:upload:success, stanza id : " + messageID + ", " + chatMessage.id + ", " + chatMessage.mediaUrl);
                                }
                            } else {
                                LogUtils.showResponseLog("urn:upload:success, stanza id : " + messageID + ", chat message not received yet");
                            }
                            break;
                        }
                    }
                } else if (uploadFail != null) {
                    List<ExtensionElement> list = message.getExtensions();
                    for (ExtensionElement extensionElement : list) {
                        // retrieving messageID
                        if (extensionElement.getElementName().equals("stanzaID")) {
                            String messageID = extensionElement.getNamespace();
                            chatDatabase.messageDao().updateUploadStatus(messageID, 3, "0");
                            EventBus.getDefault().post(new MediaDownloadEvent(true, true, 0L, messageID));
                            break;
                        }
                    }
                } else {
                    // Fallback for pubsub notifications that are not read receipts. It handles
                    // only a first extension that is an EventElement whose first item is a
                    // PayloadItem. When the payload XML starts with "<message", it is parsed back
                    // into a Message and passed to the chat listeners as if it had been received
                    // directly. Parse errors are printed and the message is dropped.
                    if ((message.getExtension("urn:xmpp:receipts") == null || !message.getExtension("urn:xmpp:receipts").getElementName().equals("read")) && message.getExtensions() != null && message.getExtensions().size() > 0 && message.getExtensions().get(0) instanceof EventElement) {
                        EventElement eventElement = (EventElement) message.getExtensions().get(0);
                        if (eventElement.getEvent() instanceof ItemsExtension) {
                            ItemsExtension event = (ItemsExtension) eventElement.getEvent();
                            if (event.getItems() != null && event.getItems().size() > 0 && event.getItems().get(0) instanceof PayloadItem) {
                                PayloadItem<ExtensionElement> payloadItem = (PayloadItem<ExtensionElement>) event.getItems().get(0);
                                try {
                                    String xmlString = payloadItem.getPayload().toXML().toString();
                                    if (xmlString.startsWith("<message")) {
                                        Message messageFromXml = (Message) PacketParserUtils.parseStanza(xmlString);
                                        if (arrChatReceivedListener != null && arrChatReceivedListener.size() > 0) {
                                            for (ChatReceivedListener listeners : getChatReceivedListenersCopy()) {
                                                listeners.onChatReceived(chat, messageFromXml);
                                            }
                                        }
                                    }
                                } catch (XmlPullParserException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (SmackException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * A listener that is already registered is not added twice.
     */
    public void addDeliveryReceiptListener(DeliveryReceivedListener mDeliveryReceivedListener) {
        synchronized (arrDeliveryReceivedListener) {
            if (!arrDeliveryReceivedListener.contains(mDeliveryReceivedListener)) {
                arrDeliveryReceivedListener.add(mDeliveryReceivedListener);
            }
        }
    }

    public void removeDeliveryReceiptListener(DeliveryReceivedListener mDeliveryReceivedListener) {
        synchronized (arrDeliveryReceivedListener) {
            arrDeliveryReceivedListener.remove(mDeliveryReceivedListener);
        }
    }

    /**
     * Logs the receipt and passes it to a snapshot of the delivery listeners, so listeners may
     * unregister while it is being dispatched.
     */
    @Override
    public void onReceiptReceived(String recepentJID, String myJID, String messageID, Stanza stanza) {
        LogUtils.showResponseLog("recepentJID : " + recepentJID + ", myJID: " + myJID + ", messageID: " + messageID + ", stanza : " + stanza.toXML());
        ArrayList<DeliveryReceivedListener> listeners;
        synchronized (arrDeliveryReceivedListener) {
            listeners = new ArrayList<>(arrDeliveryReceivedListener);
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDeliveryReceived(recepentJID, myJID, messageID, stanza);
        }
    }

    /**
     * Computes the send folder once as the external cache dir plus "/CHATAPP/MEDIA/SEND" and
     * creates it whenever it is missing. The context must still be alive on the first call,
     * because get() is used without a null check.
     */
    public void createDestinationFolderIfNeeded() {

        if (TextUtils.isEmpty(strMediaDestinationPath)) {
            strMediaDestinationPath = mAppContextWeakRef.get().getExternalCacheDir() + "/CHATAPP/MEDIA/SEND";
        }
        if (mediaFile == null) {
            mediaFile = new File(strMediaDestinationPath);
        }
        if (!mediaFile.exists()) {
            mediaFile.mkdirs();
        }
    }

    /**
     * Builds the sender profile JSON, storing "" for any null argument so that every key is always
     * present.
     */
    public void setLoggedInUserDetails(String userName, String primaryPhone, String profileImageUrl, String user_id) {
        try {
            loggedInuserDetails = new JSONObject();
            loggedInuserDetails.put("name", userName == null ? "" : userName);
            loggedInuserDetails.put("phone", primaryPhone == null ? "" : primaryPhone);
            loggedInuserDetails.put("profile_image", profileImageUrl == null ? "" : profileImageUrl);
            loggedInuserDetails.put("userID", user_id == null ? "" : user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getLoggedInuserDetails() {
        return loggedInuserDetails;
    }

    /**
     * Builds an upload file name from the text after the last dot. For "/x/a.mp3" and millis 123
     * it returns "<plainJid>_123.mp3", or "123.mp3" when the context is gone. A path without a
     * dot, or with its only dot at index 0, gets an empty extension, so the name ends with ".".
     */
    public String getUploadMediaName(String mediaPath) throws Exception {
        String extension = "";
        int i = mediaPath.lastIndexOf('.');

        if (i > 0) {
            extension = mediaPath.substring(i + 1);
        }
        Context context = mAppContextWeakRef.get();
        if (context != null)
            return (Details.getInstance(context).getPlainJid() + "_" + String.valueOf(System.currentTimeMillis()) + "." + extension);
        else
            return (String.valueOf(System.currentTimeMillis()) + "." + extension);
    }

    /**
     * Queues the message on the five-thread send pool and returns at once. Building, saving and
     * sending happen in ChatSenderRunnable.
     */
    public void sendChatMessage(Context context, String loggedInUserId, final Contact contact, String text, String mediaPath, final String type, String lat, String lng, String locationName, String mime, String size, String originalFileName, String StickerId, String packId, String stickerUrl, String stickerName, String stickerLocalPath, ArrayList<ContactSchema> contactSchemas, ReplySchema replySchema, int durationMillis) throws IllegalStateException {
        ChatSenderRunnable runnable = new ChatSenderRunnable(context.getApplicationContext(), loggedInUserId, contact, text, mediaPath, type, lat, lng, locationName, mime, size, originalFileName, StickerId, packId, stickerUrl, stickerName, stickerLocalPath, contactSchemas, replySchema, durationMillis);
        chatSendExecutor.execute(runnable);
    }

    /**
     * Sends the system message and leaves the group's room in onPostExecute, after the send
     * attempt. A failure while converting the schema to JSON is only printed, and in that case
     * nothing is sent and the room is not left.
     */
    public void sendChatSystemMessageAndLeaveGroup(Context context, String senderID, final Contact contact, SystemMessageSchema systemMessageSchema, ChatMessage message) {

        try {
            // The schema goes through Gson and back through JSONObject, so the body is a valid
            // JSON object string; anything else throws before the task is queued.
            String json = new Gson().toJson(systemMessageSchema);
            JSONObject jsonObject = new JSONObject(json);
            Log.e("Remove FromGroup1", "--" + json);
            ChatSystemMsgSenderRunnable runnable = new ChatSystemMsgSenderRunnable(context.getApplicationContext(), senderID, contact, jsonObject.toString(), message) {
                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    leaveMUCRoom(this.contact.jid, Details.getInstance(this.context).getJid());
                }
            };
            chatSendExecutor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendChatSystemMessageAndLeaveGroup, but without leaving the room.
     */
    public void sendChatSystemMessage(Context context, String senderID, final Contact contact, SystemMessageSchema systemMessageSchema, ChatMessage chatMsg) {
        try {
            String json = new Gson().toJson(systemMessageSchema);
            JSONObject jsonObject = new JSONObject(json);
            Log.e("Remove FromGroup1", "--" + json);
            ChatSystemMsgSenderRunnable runnable = new ChatSystemMsgSenderRunnable(context.getApplicationContext(), senderID, contact, jsonObject.toString(), chatMsg);
            chatSendExecutor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an outgoing message into a stored ChatMessage. The JSON body is read back with Gson to
     * fill the fields that match its keys, then local fields are filled in: sent and read flags,
     * times, JIDs, stanza ID, thumbnail, location, document, sticker, contact and reply data. The
     * database row ID comes back from save. The contact's last message and the conversation
     * summary are updated before the saved object is returned.
     */
    private ChatMessage saveMessageToDB(Contact contact, Message msg, String base64image, String MediaUrl, String localPath, String lat, String lng, String locationName, boolean isOffline, String mime, String size, String originalFileName, String StickerId, String packId, String stickerUrl, String stickerName, String stickerImagePath, String contactJson, ReplySchema replySchema, int duration) {
        Gson gson = new Gson();
        Context context = mAppContextWeakRef.get();
        ChatMessage chatMsgIns = gson.fromJson(msg.getBody(), ChatMessage.class);
        chatMsgIns.isSent = 1;
        chatMsgIns.contactId = contact.id;
        chatMsgIns.isBlocked = 0;
        chatMsgIns.isRead = 1;
        chatMsgIns.receivedTime = System.currentTimeMillis();
        chatMsgIns.fromPlainJID = context != null ? Details.getInstance(context).getPlainJid() : "";
        chatMsgIns.toPlainJID = Utils.getPlainJID(msg.getTo());
        chatMsgIns.jid = Utils.getJIDWithoutResource(msg.getTo());
        chatMsgIns.messageId = msg.getStanzaId();
        chatMsgIns.base64 = base64image;
        chatMsgIns.latitude = TextUtils.isEmpty(lat) ? "" : lat;
        chatMsgIns.longitude = TextUtils.isEmpty(lng) ? "" : lng;
        chatMsgIns.locationName = TextUtils.isEmpty(locationName) ? "" : locationName;
        chatMsgIns.docMime = TextUtils.isEmpty(mime) ? "" : mime;
        chatMsgIns.docSize = TextUtils.isEmpty(size) ? "" : size;
        chatMsgIns.docName = TextUtils.isEmpty(originalFileName) ? "" : originalFileName;
        chatMsgIns.contactJson = TextUtils.isEmpty(contactJson) ? "" : contactJson;
        chatMsgIns.stickerName = TextUtils.isEmpty(stickerName) ? "" : stickerName;
        chatMsgIns.stickerUrl = TextUtils.isEmpty(stickerUrl) ? "" : stickerUrl;
        chatMsgIns.stickerPackId = TextUtils.isEmpty(packId) ? "" : packId;
        chatMsgIns.stickerId = TextUtils.isEmpty(StickerId) ? "" : StickerId;
        chatMsgIns.mediaDuration = duration;
        chatMsgIns.mediaUrl = MediaUrl;

        if (replySchema != null) {
            chatMsgIns.isReply = true;
            chatMsgIns.replyBase64 = TextUtils.isEmpty(replySchema.replyBase64) ? "" : replySchema.replyBase64;
            chatMsgIns.replyMessageId = TextUtils.isEmpty(replySchema.replyMessageId) ? "" : replySchema.replyMessageId;
            chatMsgIns.replyMsgFromPlainJid = TextUtils.isEmpty(replySchema.replyMsgFromPlainJid) ? "" : replySchema.replyMsgFromPlainJid;
            chatMsgIns.replyType = TextUtils.isEmpty(replySchema.replyType) ? "" : replySchema.replyType;
            chatMsgIns.replyText = TextUtils.isEmpty(replySchema.replyText) ? "" : replySchema.replyText;
            chatMsgIns.replyFileName = TextUtils.isEmpty(replySchema.replyFileName) ? "" : replySchema.replyFileName;
            chatMsgIns.replyUrl = TextUtils.isEmpty(replySchema.url) ? "" : replySchema.url;

            // A reply thumbnail is decoded from base64 and written to a file, and its path is
            // stored. If either the file or the bitmap cannot be made, replyImageLocalPath stays
            // unset.
            if (!TextUtils.isEmpty(chatMsgIns.replyBase64)) {
                Bitmap base64Bitmap = chatMsgIns.getReplayBase64Bitmap();
                File outputFile = CommonUtils.getOutputMediaFile(1, chatMsgIns.replyMessageId);
                if (outputFile != null && base64Bitmap != null) {
                    outputFile = CommonUtils.bitmapToFile(base64Bitmap, outputFile.getAbsolutePath(), true);
                    if (outputFile != null)
                        chatMsgIns.replyImageLocalPath = outputFile.getAbsolutePath();
                }
            }
        }

        // Offline messages are marked "sent_pending" so they can be told apart from messages
        // already handed to the connection.
        chatMsgIns.receivedStatus = isOffline ? "sent_pending" : "sent";

        // The full body is kept for offline messages and media messages so they can be sent later.
        // Upload status is 3 for offline media and 5 for online media or online text. Offline text
        // keeps the jsonMessage but leaves uploadStatus as parsed from the body.
        if (isOffline || !TextUtils.isEmpty(localPath)) {
            chatMsgIns.jsonMessage = msg.getBody();
            if (isOffline && !TextUtils.isEmpty(localPath)) {
                chatMsgIns.uploadStatus = 3;
            } else if (!isOffline && !TextUtils.isEmpty(localPath)) {
                chatMsgIns.uploadStatus = 5;
            }
        } else {
            chatMsgIns.uploadStatus = 5;
        }

        // A sticker image path takes priority over the media path as the local path. With neither,
        // the local path is "".
        if (!TextUtils.isEmpty(stickerImagePath)) {
            chatMsgIns.localPath = !TextUtils.isEmpty(stickerImagePath) ? stickerImagePath : "";
        } else {
            chatMsgIns.localPath = !TextUtils.isEmpty(localPath) ? localPath : "";
        }

        // The ID returned by save is needed right away for the contact's last-message link and,
        // later, for the upload intent.
        chatMsgIns.id = chatDatabase.messageDao().save(chatMsgIns);

        contactListDatabase.contactDao().updateLastReceivedMessage(contact.id, chatMsgIns.id);

        // inserting metadata
        chatDatabase.conversationDao().insertOrUpdateLastMessage(chatMsgIns, contact);
        return chatMsgIns;
    }

    /**
     * Connection lifecycle callbacks. Besides logging, only the close, error and failure cases
     * act: they schedule reconnection or log out.
     */
    @Override
    public void connected(XMPPConnection connection) {
        LogUtils.showResponseLog("xmpp connected");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        LogUtils.showResponseLog("authenticated");
        stopAlarmOnConnected();
    }

    @Override
    public void connectionClosed() {
        LogUtils.showResponseLog("connectionClosed");
        startAlarmOnConnectionClosed();
    }

    /**
     * A stream conflict error means the server ended this session for another login, so the client
     * logs out and does not reconnect. Any other stream error or exception schedules
     * mConnectionRunnable after 3 seconds.
     */
    @Override
    public void connectionClosedOnError(Exception e) {
        LogUtils.showResponseLog("connectionClosedOnError");
        if (e instanceof XMPPException.StreamErrorException) {
            String stringError = ((XMPPException.StreamErrorException) e).getStreamError().toString();
            if (stringError.contains("<conflict") && stringError.contains("urn:ietf:params:xml:ns:xmpp-streams")) {
                logOutFromXMPP();
                return;
            } else {
                startAlarmOnConnectionClosed();
                mConnectionHandler.postDelayed(mConnectionRunnable, RECONNECTION_DELAY);
            }
        } else {
            startAlarmOnConnectionClosed();
            mConnectionHandler.postDelayed(mConnectionRunnable, RECONNECTION_DELAY);
        }
        // Reached only on the reconnect paths, because the conflict branch returns first.
        e.printStackTrace();

    }

    @Override
    public void reconnectionSuccessful() {
        LogUtils.showResponseLog("reconnectionSuccessful");
    }

    @Override
    public void reconnectingIn(int i) {
        LogUtils.showResponseLog("reconnectingIn");

    }

    /**
     * Each failure reported by Smack's own reconnection also schedules this class's reconnect
     * runnable.
     */
    @Override
    public void reconnectionFailed(Exception e) {
        LogUtils.showResponseLog("reconnectionFailed");
        e.printStackTrace();
        mConnectionHandler.postDelayed(mConnectionRunnable, RECONNECTION_DELAY);
    }

    /**
     * Hooks called on close and on authentication. Both are currently empty.
     */
    private void startAlarmOnConnectionClosed() {
    }

    private void stopAlarmOnConnected() {
    }

    /**
     * Builds the receipt for the given message with Smack's DeliveryReceiptManager and sends it on
     * the caller's thread. A connection error is only printed.
     */
    public void sendReadReceiptForMessageID(Message message) {
        try {
            connection.sendStanza(DeliveryReceiptManager.receiptMessageFor(message));
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the roster presence for this exact JID, including its resource.
     */
    public Presence getPresence(String jid) {
        return Roster.getInstanceFor(connection).getPresenceResource(jid);

    }

    /**
     * Creates or joins the room with type 1.
     */
    public void createGroupChatAsync(final String groupID, final ResponseCallback xmppResponse) {
        createGroupChatAsync(groupID, 1, xmppResponse);
    }

    /**
     * Creates or joins a room on the serial executor. For an existing room it joins if needed,
     * refreshes the hosted list and attaches the listeners. Otherwise it creates the room, submits
     * a configuration form making it persistent and public, attaches the listeners, joins,
     * refreshes the list and stores a Room row with the given type. Only newly created rooms are
     * written to roomDao.
     */
    public void createGroupChatAsync(final String groupID, final int type, final ResponseCallback xmppResponse) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {

            Exception e;

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    MultiUserChatManager multiUserChatManager = MultiUserChatManager.getInstanceFor(connection);
                    if (isRoomExist(groupID)) {
                        MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(groupID);
                        if (!multiUserChat.isJoined())
                            multiUserChat.join(groupID);
                        syncAndGetMyHostedRooms();

                        multiUserChat.addMessageListener(XmppAuthentication.this);
                        multiUserChat.addParticipantStatusListener(XmppAuthentication.this);
                        return true;
                    } else {
                        MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(groupID);
                        // The room is created with the nickname returned by
                        // Utils.getPlainJID(groupID).
                        multiUserChat.create(Utils.getPlainJID(groupID));
                        // Under XEP-0045 a newly created room stays locked until its configuration
                        // is submitted, so the form is sent before the room is used.
                        Form submitForm = multiUserChat.getConfigurationForm().createAnswerForm();
                        submitForm.setAnswer("muc#roomconfig_persistentroom", true);
                        submitForm.setAnswer("muc#roomconfig_publicroom", true);
                        multiUserChat.sendConfigurationForm(submitForm);
                        multiUserChat.addMessageListener(XmppAuthentication.this);
                        multiUserChat.addParticipantStatusListener(XmppAuthentication.this);
                        if (!multiUserChat.isJoined())
                            multiUserChat.join(groupID);
                        syncAndGetMyHostedRooms();

                        multiUserChat.addMessageListener(XmppAuthentication.this);

                        Room room = new Room();
                        room.jid = groupID;
                        room.type = type;
                        chatDatabase.roomDao().save(room);

                        return true;
                    }
                } catch (XMPPException.XMPPErrorException | SmackException e) {
                    e.printStackTrace();
                    this.e = e;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean status) {
                super.onPostExecute(status);
                if (xmppResponse != null) {
                    // Success passes the group ID back. Failure calls onError with no details.
                    if (status)
                        xmppResponse.onSuccess(groupID);
                    else
                        xmppResponse.onError();
                }
            }
        });
    }

    /**
     * Group messages from a joined room come through here and are handled like one-to-one
     * messages, with a null Chat, so listeners must accept a null chat.
     */
    @Override
    public void processMessage(Message message) {
        processMessage(null, message);
    }

    /**
     * Appends the connection's service name, so "u" becomes "u@" + service name. The connection
     * must not be null.
     */
    public String getFullJIDFromPlainJID(String plainJID) {
        return plainJID + "@" + connection.getServiceName();
    }

    /**
     * Loads or creates the managed block list at login. If the server's default list has another
     * name or none, a new list is created holding one allow item for the user's own JID with order
     * 1, and made the default. Otherwise its items are loaded. The listener is removed and added
     * again so repeated logins do not register it twice.
     */
    private void setPrivacyListAndListener() {
        try {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(connection);

            String lists = privacyListManager.getDefaultListName();

            boolean createNewPrivacylist = false;
            PrivacyList blockUserList = null;
            if (TextUtils.isEmpty(lists) || !lists.equals(BLOCK_UNBLOCK_LIST_NAME)) {
                createNewPrivacylist = true;
            } else {
                blockUserList = privacyListManager.getPrivacyList(BLOCK_UNBLOCK_LIST_NAME);
            }

            if (createNewPrivacylist) {
                privacyItems = new ArrayList<>();
                // Arguments: type jid, value is the user's full JID, allow set to true, order 1.
                PrivacyItem privacyItem = new PrivacyItem(PrivacyItem.Type.jid, getConnection().getUser(), true, 1);
                privacyItems.add(privacyItem);
                privacyListManager.createPrivacyList(BLOCK_UNBLOCK_LIST_NAME, privacyItems);
                privacyListManager.setDefaultListName(BLOCK_UNBLOCK_LIST_NAME);
            } else {
                privacyItems = blockUserList.getItems();
            }

            privacyListManager.removeListener(this);
            privacyListManager.addListener(this);

        } catch (XMPPException e) {
            System.out.println("PRIVACY_ERROR: " + e);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks or unblocks a JID by editing privacyItems and uploading the whole list. true appends
     * a deny item; false removes the first item whose value equals the JID. The default list is
     * declined, the list is updated, and then it is made the default again. On success the
     * callback gets "", and any caught error gives onError.
     */
    public void blockUnblockUser(final String jid, final boolean state, final ResponseCallback responseCallback) {
        executor.execute(new SingleThreadRunnable<Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(connection);

                    if (privacyItems == null)
                        privacyItems = new ArrayList<>();
                    if (!state) {
                        int foundUserPosition = -1;
                        for (int i = 0; i < privacyItems.size(); i++) {
                            if (privacyItems.get(i).getValue().equals(jid)) {
                                foundUserPosition = i;
                                break;

                            }
                        }
                        if (foundUserPosition >= 0) {
                            privacyItems.remove(foundUserPosition);
                        }
                    } else {
                        // The new item's order is one above the highest existing order and at
                        // least 1. For example, existing orders {1, 3} give order 4.
                        long order = 1;
                        for (PrivacyItem existing : privacyItems) {
                            if (existing.getOrder() >= order)
                                order = existing.getOrder() + 1;
                        }
                        PrivacyItem item = new PrivacyItem(PrivacyItem.Type.jid, jid, false, order);
                        privacyItems.add(item);
                    }
                    privacyListManager.declineDefaultList();
                    privacyListManager.updatePrivacyList(BLOCK_UNBLOCK_LIST_NAME, privacyItems);
                    privacyListManager.setDefaultListName(BLOCK_UNBLOCK_LIST_NAME);
                    return true;
                } catch (XMPPException e) {
                    System.out.println("PRIVACY_ERROR: " + e);
                    e.printStackTrace();
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                } catch (SmackException.NoResponseException e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (responseCallback != null) {
                    if (aBoolean)
                        responseCallback.onSuccess("");
                    else
                        responseCallback.onError();
                }
            }
        });
    }

    /**
     * Returns true when any stored item has this value, whether it allows or denies, so the user's
     * own JID from the initial allow item also counts. It returns false while privacyItems is
     * null.
     */
    public boolean isBlocked(String jid) {
        boolean isBlocked = false;
        if (privacyItems != null) {
            for (PrivacyItem privacyItem : privacyItems) {
                if (privacyItem.getValue().equals(jid)) {
                    isBlocked = true;
                    break;
                }
            }
        }
        return isBlocked;
    }


    /**
     * Server push of a privacy list. Only the managed list replaces privacyItems, but every push
     * is logged.
     */
    @Override
    public void setPrivacyList(String s, List<PrivacyItem> list) {
        if (s.equals(BLOCK_UNBLOCK_LIST_NAME))
            privacyItems = list;
        LogUtils.showErrorLog("setPrivacyList " + s + " : " + list.size());
    }

    /**
     * When the managed list changes on the server, it is fetched again so privacyItems stays
     * current. Fetch errors are only printed and the old items are kept.
     */
    @Override
    public void updatedPrivacyList(String s) {
        LogUtils.showErrorLog("updatedPrivacyList " + s);
        if (s.equals(BLOCK_UNBLOCK_LIST_NAME)) {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(connection);
            try {
                PrivacyList privacyList = privacyListManager.getPrivacyList(BLOCK_UNBLOCK_LIST_NAME);
                privacyItems = privacyList.getItems();
            } catch (SmackException.NoResponseException e) {
                e.printStackTrace();
            } catch (XMPPException.XMPPErrorException e) {
                e.printStackTrace();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a chat message carrying a MessageReadStanga for the given thread on the serial
     * executor. Any error is printed and not reported.
     */
    public void sendReadReceiptForMessageID(final String jidToSend, final String thread) {

        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    Message message = new Message(jidToSend, Message.Type.chat);
                    MessageReadStanga stanga = new MessageReadStanga(thread);
                    message.addExtension(stanga);
                    connection.sendStanza(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Sends a chat message with a MessageUploadStanza built from "1" and the message ID in
     * MessageUploadStanzaId. It runs on the caller's thread, and errors are only printed.
     */
    public void sendErrorReceiptForMessageID(final String jidToSend, final String thread) {

        try {
            Message message = new Message(jidToSend, Message.Type.chat);
            MessageUploadStanza uploadFailStanza = new MessageUploadStanza("1");
            message.addExtension(uploadFailStanza);
            MessageUploadStanzaId uploadStringStanza = new MessageUploadStanzaId(thread);
            message.addExtension(uploadStringStanza);
            connection.sendStanza(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the upload-success notice. The stanza is built from "urn:upload:success", the same
     * name processMessage looks up, along with the ID it reads from the "stanzaID" element. It
     * runs on the caller's thread.
     */
    public void sendUploadSuccessStanza(final String jidToSend, final String thread) {

        try {
            Message message = new Message(jidToSend, Message.Type.chat);
            MessageUploadStanza uploadSuccessStanza = new MessageUploadStanza("urn:upload:success");
            message.addExtension(uploadSuccessStanza);
            MessageUploadStanzaId uploadStringStanza = new MessageUploadStanzaId(thread);
            message.addExtension(uploadStringStanza);
            connection.sendStanza(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the upload service for one stored message. "is_re_upload" is "1" when uploadStatus is
     * 3, which saveMessageToDB sets for media saved while offline.
     */
    public void startForegroundUpload(String senderID, String Path, ChatMessage chatMessage) {
        Intent action = new Intent(mAppContextWeakRef.get(), UploadServiceForeground.class);
        action.setAction("hb.com.chatlib.service.action.startforeground");
        action.putExtra("image_path", Path);
        action.putExtra("to_jid", chatMessage.jid);
        action.putExtra("user_id", senderID == null ? "" : senderID);
        action.putExtra("message_id", chatMessage.id);
        action.putExtra("message_stanza_id", chatMessage.messageId);
        action.putExtra("is_re_upload", chatMessage.uploadStatus == 3 ? "1" : "0");
        mAppContextWeakRef.get().startService(action);
    }

    /**
     * Sends the stop action to the upload service.
     */
    public void stopForegroundUpload() {

        Intent action = new Intent(mAppContextWeakRef.get(), UploadServiceForeground.class);
        action.setAction("hb.com.chatlib.service.action.stopforeground");
        mAppContextWeakRef.get().startService(action);
    }


    /**
     * Starts the download service for one message, passing its stored IDs and download state. The
     * sticker fields are added only for type "STICKER", and the package flag is false.
     */
    public void startForegroundDownload(String Path, ChatMessage chatMessage) {
        Intent action = new Intent(mAppContextWeakRef.get(), DownloadServiceForeground.class);
        action.setAction("hb.com.chatlib.service.action.startforegroundd");
        action.putExtra("image_path", Path);
        action.putExtra("message_type", chatMessage.type);
        action.putExtra("message_id", chatMessage.id);
        action.putExtra("message_stanza_id", chatMessage.messageId);
        action.putExtra("pr_download_id", chatMessage.downloadId);
        action.putExtra("download_status", chatMessage.downloadStatus);
        if (chatMessage.type.equalsIgnoreCase("STICKER")) {
            action.putExtra("sticker_id", chatMessage.stickerId);
            action.putExtra("sticker_pack_id", chatMessage.stickerPackId);
            action.putExtra("sticker_name", chatMessage.stickerName);
            action.putExtra("sticker_url", chatMessage.stickerUrl);
        }
        action.putExtra("sticker_package_download", false);
        mAppContextWeakRef.get().startService(action);
    }

    /**
     * Starts the download service for a whole sticker pack. The package flag set to true tells it
     * to use the image list instead of the single-message extras.
     */
    public void startForegroundDownload(ArrayList<StickerImages> stickerImages, String packID) {
        Intent action = new Intent(mAppContextWeakRef.get(), DownloadServiceForeground.class);
        action.setAction("hb.com.chatlib.service.action.startforegroundd");
        action.putExtra("sticker_image_list", stickerImages);
        action.putExtra("sticker_pack_id", packID);
        action.putExtra("sticker_package_download", true);
        mAppContextWeakRef.get().startService(action);
    }

    /**
     * Sends the stop action to the download service.
     */
    public void stopForegroundDownload() {

        Intent action = new Intent(mAppContextWeakRef.get(), DownloadServiceForeground.class);
        action.setAction("hb.com.chatlib.service.action.stopforegroundd");
        mAppContextWeakRef.get().startService(action);
    }


    public String getFileAuthority() {
        return fileAuthority;
    }

    public void setFileAuthority(String fileAuthority) {
        this.fileAuthority = fileAuthority;
    }


    /**
     * Asks the server for the JID's last activity on the serial executor. A result is fetched only
     * while authenticated, and any exception leaves it null, which the callback receives as
     * onError.
     */
    public void getLastActivity(final String jid, final ResponseCallback<LastActivity> lastActivityResponseCallback) {
        executor.execute(new SingleThreadRunnable<Void, Void>() {
            LastActivity lastActivity;

            @Override
            protected Void doInBackground(Void... voids) {
                if (getConnection() != null && getConnection().isAuthenticated()) {
                    try {
                        lastActivity = LastActivityManager.getInstanceFor(getConnection()).getLastActivity(jid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                ResponseCallback callback = lastActivityResponseCallback;
                if (callback != null) {
                    if (lastActivity == null)
                        callback.onError();
                    else
                        callback.onSuccess(lastActivity);
                }

            }
        });
    }

    /**
     * Sends one outgoing chat message: builds the JSON body, saves it through saveMessageToDB,
     * broadcasts the change and posts an event, then sends it if online. Media messages are saved,
     * and their upload starts when online, but the stanza is not sent here. The constructor only
     * stores its arguments.
     */
    class ChatSenderRunnable extends SingleThreadRunnable<Void, Void> {

        Context context;
        String loggedInUserID;
        String text;
        String mediaPath;
        String type;
        String lat;
        String lng;
        String locationName;
        String mime;
        String size;
        String originalFileName;
        String StickerId;
        String packId;
        String stickerUrl;
        String stickerName;
        String stickerLocalPath;
        Contact contact;
        ArrayList<ContactSchema> contactSchemas;
        ReplySchema replySchema;
        int durationMillis;

        public ChatSenderRunnable(Context context, String loggedInUserID, Contact contact, String text, String mediaPath, String type, String lat, String lng, String locationName, String mime, String size, String originalFileName, String StickerId, String packId, String stickerUrl, String stickerName, String stickerLocalPath, ArrayList<ContactSchema> contactSchemas, ReplySchema replySchema, int durationMillis) {
            this.context = context;
            this.loggedInUserID = loggedInUserID;
            this.contact = contact;
            this.text = text;
            this.mediaPath = mediaPath;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
            this.locationName = locationName;
            this.mime = mime;
            this.size = size;
            this.originalFileName = originalFileName;
            this.StickerId = StickerId;
            this.packId = packId;
            this.stickerUrl = stickerUrl;
            this.stickerName = stickerName;
            this.stickerLocalPath = stickerLocalPath;
            this.contactSchemas = contactSchemas;
            this.replySchema = replySchema;
            this.durationMillis = durationMillis;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (contact == null) {
                return null;
            }
            // Counts as offline when there is no connection, when it is not authenticated or when
            // CommonUtils reports no network. Offline messages are saved but not sent.
            boolean isOffline = connection == null || !connection.isAuthenticated() || !CommonUtils.isOnline(context);
            Message chatMsg = new Message();
            chatMsg.setFrom(Details.getInstance(context).getJid());
            chatMsg.setTo(contact.jid);
            // Every outgoing message also carries an "active" chat state.
            ChatStateExtension chatState = new ChatStateExtension(ChatState.active);
            chatMsg.addExtension(chatState);
            try {
                JSONObject chat = new JSONObject();
                JSONObject locationObject = new JSONObject();
                JSONObject documentObject = new JSONObject();
                JSONObject stickerObject = new JSONObject();
                if (XmppAuthentication.this.loggedInuserDetails != null) {
                    chat.put("sender_details", XmppAuthentication.this.loggedInuserDetails);
                }

                if (contact != null && contact.isGroup) {
                    JSONObject groupDetail = new JSONObject();
                    groupDetail.put("name", contact.name == null ? "" : contact.name);
                    groupDetail.put("profile_image", contact.profilePic == null ? "" : contact.profilePic);
                    groupDetail.put("groupID", contact.userId != null ? contact.userId : "");

                    chat.put("group_details", groupDetail);
                }
                if (!TextUtils.isEmpty(text))
                    chat.put("message", text);
                if (replySchema != null) {
                    chat.put("isReply", "1");
                    String replySchemaString = new Gson().toJson(replySchema);
                    JSONObject replySchemaJsonObject = new JSONObject(replySchemaString);
                    chat.put("reply", replySchemaJsonObject);

                } else {
                    chat.put("isReply", "0");
                }

                String actualFileName = null;
                String actualPath = null;
                // Picks the file to upload. Audio, document and location files are copied into the
                // send folder under a generated name from getUploadMediaName. Video and every
                // other type keep their original path and use the last path segment as "url". For
                // example, "/d/clip.mp4" as video gives "clip.mp4".
                if (!TextUtils.isEmpty(mediaPath)) {
                    if (type.equalsIgnoreCase("video")) {
                        actualFileName = mediaPath.substring(mediaPath.lastIndexOf("/") + 1);
                        actualPath = mediaPath;
                        chat.put("url", actualFileName);
                    } else if (type.equalsIgnoreCase("AUDIO")) {
                        createDestinationFolderIfNeeded();
                        actualFileName = getUploadMediaName(mediaPath);
                        actualPath = Utils.copyFile(mediaPath, strMediaDestinationPath, actualFileName);
                        chat.put("url", actualFileName);
                    } else if (type.equalsIgnoreCase("DOCUMENT")) {
                        createDestinationFolderIfNeeded();
                        actualFileName = getUploadMediaName(mediaPath);
                        actualPath = Utils.copyFile(mediaPath, strMediaDestinationPath, actualFileName);
                        chat.put("url", actualFileName);
                    } else if (type.equalsIgnoreCase("LOCATION")) {
                        createDestinationFolderIfNeeded();
                        actualFileName = getUploadMediaName(mediaPath);
                        actualPath = Utils.copyFile(mediaPath, strMediaDestinationPath, actualFileName);
                        chat.put("url", actualFileName);
                    } else {
                        createDestinationFolderIfNeeded();
                        actualFileName = mediaPath.substring(mediaPath.lastIndexOf("/") + 1);
                        actualPath = mediaPath;
                        chat.put("url", actualFileName);
                    }
                }
                String base64String = null;
                // Adds a 320x320 base64 thumbnail for image, location and video messages. If it
                // cannot be made, "base64" is left out and the message still goes ahead.
                if (!TextUtils.isEmpty(mediaPath)) {
                    try {
                        if (type.equalsIgnoreCase("image")) {
                            Bitmap mediaBitmap = Utils.getBitmapFromUri(actualPath, 320, 320);
                            base64String = Utils.getBase64FromBitmap(mediaBitmap);
                            chat.put("base64", base64String);
                        } else if (type.equalsIgnoreCase("LOCATION")) {
                            Bitmap bitmap = Utils.getBitmapFromUri(actualPath, 320, 320);
                            base64String = Utils.getBase64FromBitmap(bitmap);
                            chat.put("base64", base64String);
                        } else if (type.equalsIgnoreCase("video")) {
                            Bitmap videoThumbnail = Utils.createThumbnailAtTime(mediaPath);
                            Bitmap mediaBitmap = Utils.getResizedBitmap(videoThumbnail, 320, 320, 0.0F);
                            base64String = Utils.getOriginalBase64FromBitmap(mediaBitmap);
                            chat.put("base64", base64String);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String contactString = null;
                // Adds the type and any type-specific object. Empty values are left out of the
                // location, document and sticker objects, and the contact list is stored both in
                // the body and as contactString for the database.
                if (!TextUtils.isEmpty(type)) {
                    chat.put("type", type);
                    if (type.equalsIgnoreCase("LOCATION")) {
                        if (!TextUtils.isEmpty(lat))
                            locationObject.put("latitude", lat);
                        if (!TextUtils.isEmpty(lng))
                            locationObject.put("longitude", lng);
                        if (!TextUtils.isEmpty(locationName))
                            locationObject.put("location_name", locationName);
                        chat.put("location", locationObject);
                    } else if (type.equalsIgnoreCase("DOCUMENT")) {
                        if (!TextUtils.isEmpty(mime))
                            documentObject.put("mime", mime);
                        if (!TextUtils.isEmpty(size))
                            documentObject.put("size", size);
                        if (!TextUtils.isEmpty(originalFileName))
                            documentObject.put("original_name", originalFileName);
                        chat.put("document", documentObject);
                    } else if (type.equalsIgnoreCase("STICKER")) {
                        if (!TextUtils.isEmpty(stickerName))
                            stickerObject.put("name", stickerName);
                        if (!TextUtils.isEmpty(stickerUrl))
                            stickerObject.put("url", stickerUrl);
                        if (!TextUtils.isEmpty(StickerId))
                            stickerObject.put("id", StickerId);
                        if (!TextUtils.isEmpty(packId))
                            stickerObject.put("pack_id", packId);
                        chat.put("sticker", stickerObject);
                    } else if (type.equalsIgnoreCase("CONTACT")) {
                        if (contactSchemas != null) {
                            contactString = new Gson().toJson(contactSchemas);
                            JSONArray contactArray = new JSONArray(contactString);
                            chat.put("contact", contactArray);
                        }
                    } else if (type.equalsIgnoreCase("AUDIO")) {
                        JSONObject audioJsonObject = new JSONObject();
                        audioJsonObject.put("duration", durationMillis);
                        chat.put("audio", audioJsonObject);
                    }
                }
                chat.put("timestamp", CommonUtils.getUTCTimestamp());
                chatMsg.setBody(chat.toString());

                final ChatMessage chatMessage;
                // Only messages with a media path are saved with a local path. An upload starts
                // only when online and the type is video, audio, image, document or location, so
                // other types with a path are saved but not uploaded.
                if (!TextUtils.isEmpty(mediaPath)) {
                    chatMessage = saveMessageToDB(contact, chatMsg, base64String, actualFileName, actualPath, lat, lng, locationName, isOffline, mime, size, originalFileName, StickerId, packId, stickerUrl, stickerName, stickerLocalPath, contactString, replySchema, durationMillis);
                    if (!isOffline) {
                        if (type.equalsIgnoreCase("video")) {
                            startForegroundUpload(loggedInUserID, actualPath, chatMessage);
                        } else if (type.equalsIgnoreCase("AUDIO") || type.equalsIgnoreCase("image") || type.equalsIgnoreCase("DOCUMENT") || type.equalsIgnoreCase("LOCATION")) {
                            startForegroundUpload(loggedInUserID, actualPath, chatMessage);
                        }
                    }
                } else {
                    chatMessage = saveMessageToDB(contact, chatMsg, base64String, actualFileName, null, lat, lng, locationName, isOffline, mime, size, originalFileName, StickerId, packId, stickerUrl, stickerName, stickerLocalPath, contactString, replySchema, durationMillis);
                }

                // A local "ChatDBUpdated" broadcast is sent first. The ChatSentOrReceivedEvent is
                // posted on the main looper after that.
                Intent intent = new Intent("ChatDBUpdated");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ChatSentOrReceivedEvent(new briravia.hb.com.chatlib.model.Chat(contact, chatMessage)));
                    }
                });


                // media messages are sent after the upload finishes
                if (!isOffline && TextUtils.isEmpty(mediaPath)) {
                    // The stanza type is set only just before sending, so group messages go out as
                    // groupchat. The stored body is not affected.
                    if (contact.isGroup) {
                        chatMsg.setType(Message.Type.groupchat);
                    } else
                        chatMsg.setType(Message.Type.chat);
                    try {
                        connection.sendStanza(chatMsg);
                    } catch (SmackException.NotConnectedException e) {
                        // Not sent after all: kept with its stanza as pending, so the chat service
                        // sends it after the next login.
                        chatDatabase.messageDao().updateJson(chatMessage.id, chatMsg.getBody());
                        chatDatabase.messageDao().updateDeliveryStatusMyMessageID("sent_pending", chatMessage.messageId);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new DeliveryReceivedEvent(chatMessage.messageId, "sent_pending"));
                            }
                        });
                        // The rethrown exception is caught by the outer catch below and only
                        // printed, so the task still ends normally after marking the message as
                        // pending.
                        throw e;
                    }
                    Log.e("sending message", "sent message: " + chatMsg.toXML().toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Sends a prepared JSON body as a message without saving it. When chatMessage is given, a
     * ChatSentOrReceivedEvent for it is posted on the main looper. When offline, nothing is sent
     * or queued. Subclasses such as the one in sendChatSystemMessageAndLeaveGroup can override
     * onPostExecute.
     */
    public class ChatSystemMsgSenderRunnable extends SingleThreadRunnable<Void, Void> {

        Context context;
        String loggedInUserID;
        Contact contact;
        String jsonToSend;
        ChatMessage chatMessage;

        public ChatSystemMsgSenderRunnable(Context context, String loggedInUserID, Contact contact, String jsonToSend, ChatMessage chatMessage) {
            this.context = context;
            this.loggedInUserID = loggedInUserID;
            this.contact = contact;
            this.jsonToSend = jsonToSend;
            this.chatMessage = chatMessage;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean isOffline = connection == null || !connection.isAuthenticated() || !CommonUtils.isOnline(context);
            Message chatMsg = new Message();
            chatMsg.setFrom(Details.getInstance(context).getJid());
            chatMsg.setTo(contact.jid);

            ChatStateExtension chatState = new ChatStateExtension(ChatState.active);
            chatMsg.addExtension(chatState);
            try {
                chatMsg.setBody(jsonToSend);
                if (chatMessage != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ChatSentOrReceivedEvent(new briravia.hb.com.chatlib.model.Chat(contact, chatMessage)));
                        }
                    });
                }

                if (!isOffline) {
                    if (contact.isGroup) {
                        chatMsg.setType(Message.Type.groupchat);
                    } else
                        chatMsg.setType(Message.Type.chat);
                    connection.sendStanza(chatMsg);
                    Log.e("Remove FromGroup2", "--" + chatMsg.toXML().toString());
                    Log.e("sending message", "sent message: " + chatMsg.toXML().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Copies a stored message into a ReplySchema, turning empty fields into "". The url is
     * mediaUrl, or stickerUrl when mediaUrl is empty. A null message returns an empty schema.
     */
    public ReplySchema convertChatMessageToReplySchema(ChatMessage msg) {
        ReplySchema replySchema = new ReplySchema();

        if (msg != null) {
            replySchema.replyBase64 = TextUtils.isEmpty(msg.base64) ? "" : msg.base64;
            replySchema.replyMessageId = TextUtils.isEmpty(msg.messageId) ? "" : msg.messageId;
            replySchema.replyMsgFromPlainJid = TextUtils.isEmpty(msg.fromPlainJID) ? "" : msg.fromPlainJID;
            replySchema.replyType = TextUtils.isEmpty(msg.type) ? "" : msg.type;
            replySchema.replyText = TextUtils.isEmpty(msg.message) ? "" : msg.message;
            // localPath is copied as it is, so replyFileName can be null, unlike the other fields.
            replySchema.replyFileName = msg.localPath;
            replySchema.url = TextUtils.isEmpty(msg.mediaUrl) ? msg.stickerUrl : msg.mediaUrl;
            replySchema.id = TextUtils.isEmpty(msg.stickerId) ? "" : msg.stickerId;
            replySchema.packId = TextUtils.isEmpty(msg.stickerPackId) ? "" : msg.stickerPackId;
        }

        return replySchema;
    }
}
