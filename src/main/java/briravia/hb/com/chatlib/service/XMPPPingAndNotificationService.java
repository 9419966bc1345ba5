/*
 * Runs one login loop on the main thread through a main-looper Handler and connectRunnable, while
 * pending sends and reconnect disconnects go to a single-thread executor. isConnecting keeps two
 * logins from overlapping, and isDestroyed stops every later retry, reconnect and login callback
 * once onDestroy has run. Incoming messages pass from onChatReceived through saveReceivedMessage
 * under receiveLock into the message and contact databases, then reach the main thread as an
 * EventBus event and a local broadcast. Receipts pass through onDeliveryReceived to a status
 * update and a DeliveryReceivedEvent. onCreate registers both listeners before onStartCommand
 * starts the login, and onDestroy removes them and the ping listener before logging out.
 */
package briravia.hb.com.chatlib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.ChatSentOrReceivedEvent;
import briravia.hb.com.chatlib.event.DeliveryReceivedEvent;
import briravia.hb.com.chatlib.model.ReplySchema;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.SendPendingMessageTask;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.ChatReceivedListener;
import briravia.hb.com.chatlib.xmpp_utils.DeliveryReceivedListener;
import briravia.hb.com.chatlib.xmpp_utils.MessageReadStanga;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;
import briravia.hb.com.chatlib.xmpp_utils.XmppResponse;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.delay.DelayInformationManager;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.util.XmppStringUtils;

import pelnolio.locustsurvey.chat.util.notification.NotificationUtils;
import pelnolio.locustsurvey.chat.util.notification.PushNotificationData;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * Keeps the user's XMPP session up while it runs. On start it logs in through XmppAuthentication
 * with the settings stored in Details, and tries again every few seconds until it succeeds. Once
 * logged in it pings the server every minute, reconnects when a ping fails, and sends the
 * messages written while offline. Incoming messages are saved, announced on EventBus and as the
 * local broadcast "ChatNotification", and notified unless their conversation is on screen;
 * delivery and read receipts update the sent messages. Stopping the service logs out.
 */
public class XMPPPingAndNotificationService extends Service implements ChatReceivedListener, DeliveryReceivedListener {

    private static final String TAG = "XMPPPingService";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String ACTION_CHAT_NOTIFICATION = "ChatNotification";

    /**
     * Fixed id of the ongoing foreground notification, so each onStartCommand replaces the same
     * notification instead of adding one.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 199;
    /**
     * PingManager takes this interval in seconds.
     */
    private static final int PING_INTERVAL_SECONDS = 60;
    /**
     * Wait between a failed login and the next attempt; a retry loop keeps going at this pace
     * until a login succeeds or the service is destroyed.
     */
    private static final long RETRY_DELAY_MILLIS = 10000;
    /**
     * Standard XMPP client port, used by parsePort when the stored port is missing or not a
     * number.
     */
    private static final int DEFAULT_PORT = 5222;

    /**
     * All posts go to the main thread: login attempts, retries, and the EventBus events and
     * broadcasts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so queued tasks run one after another in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Incoming messages are stored one at a time, so a duplicate is always seen by the check.
     */
    private final Object receiveLock = new Object();
    private final Gson gson = new Gson();

    private XmppAuthentication xmppAuthentication;
    private ChatDatabase chatDatabase;
    private ContactListDatabase contactListDatabase;
    private PingManager pingManager;
    private String userId;
    private boolean isConnecting;
    /**
     * Volatile because it is written in onDestroy and read in executor tasks and login callbacks,
     * which may run on other threads.
     */
    private volatile boolean isDestroyed;

    /**
     * Wrapping connectAndLogin in one Runnable object lets the same task be posted, delayed and
     * cancelled with removeCallbacks.
     */
    private final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connectAndLogin();
        }
    };

    /**
     * Reconnects in two steps: it disconnects on the executor, then posts a login to the main
     * thread. Without the disconnect, connectAndLogin would still see an authenticated connection
     * and only rerun onLoggedIn, so no new login would happen.
     */
    private final PingFailedListener pingFailedListener = new PingFailedListener() {
        @Override
        public void pingFailed() {
            Log.e(TAG, "ping failed, reconnecting");
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    AbstractXMPPConnection connection = xmppAuthentication.getConnection();
                    if (connection != null) {
                        try {
                            connection.disconnect();
                        } catch (Exception e) {
                            Log.e(TAG, "disconnect failed", e);
                        }
                    }
                    // Posted rather than called, so connectAndLogin and its isConnecting flag are
                    // only touched on the main thread here too.
                    handler.post(connectRunnable);
                }
            });
        }
    };

    /**
     * The intent that starts or stops the service for userId.
     */
    public static Intent getNewInstance(Context context, String userId) {
        // The user id travels as EXTRA_USER_ID; onStartCommand falls back to the stored id when it
        // is empty.
        Intent intent = new Intent(context, XMPPPingAndNotificationService.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        xmppAuthentication = XmppAuthentication.getInstance(getApplicationContext());
        chatDatabase = Database.getInstance(getApplicationContext()).getChatDatabase();
        contactListDatabase = ContactDatabase.getInstance(getApplicationContext()).getChatDatabase();
        // Both listeners are registered before the first login starts, so messages and receipts
        // that arrive right after authentication are not missed.
        xmppAuthentication.addChatReceivedListener(this);
        xmppAuthentication.addDeliveryReceiptListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundIfNeeded();
        // A sticky restart delivers a null intent, which ends up with the user id stored in
        // Details.
        String extraUserId = intent != null ? intent.getStringExtra(EXTRA_USER_ID) : null;
        userId = !TextUtils.isEmpty(extraUserId) ? extraUserId : Details.getInstance(this).getUserID();
        // Cancels any pending retry, so a repeated start call does not leave a second attempt
        // queued behind the one started now.
        handler.removeCallbacks(connectRunnable);
        connectAndLogin();
        // A restart after the process was killed comes back with a null intent and logs in again.
        return START_STICKY;
    }

    /**
     * Logs in unless a login is running or the session is already authenticated. A failed login
     * is tried again after RETRY_DELAY_MILLIS for as long as the service runs.
     */
    private void connectAndLogin() {
        // A login already in flight will retry or finish on its own, so a second call returns here
        // instead of starting a parallel login.
        if (isDestroyed || isConnecting) {
            return;
        }
        Details details = Details.getInstance(this);
        // Without stored settings there is nothing to log in with, so the service stops instead of
        // retrying forever.
        if (!details.isConfigured()) {
            Log.e(TAG, "no chat login stored, stopping");
            stopSelf();
            return;
        }
        AbstractXMPPConnection connection = xmppAuthentication.getConnection();
        // When already authenticated, only the post-login steps run: ping setup and sending
        // pending messages.
        if (connection != null && connection.isAuthenticated()) {
            onLoggedIn();
            return;
        }
        // Set before the asynchronous call, and cleared in both callbacks, so the flag always
        // falls back to false when an attempt ends.
        isConnecting = true;
        xmppAuthentication.connectAndLoginInBackground(details.getPlainJid(), details.getPassword(),
                details.getJabberServer(), parsePort(details.getJabberPort()), new XmppResponse() {
                    @Override
                    public void onSuccess() {
                        isConnecting = false;
                        if (!isDestroyed) {
                            onLoggedIn();
                        }
                    }

                    @Override
                    public void onError(Exception exception, int errorCode) {
                        isConnecting = false;
                        Log.e(TAG, "chat login failed (" + errorCode + ")", exception);
                        if (!isDestroyed) {
                            // Removing first keeps at most one delayed retry queued, even when
                            // errors arrive close together.
                            handler.removeCallbacks(connectRunnable);
                            handler.postDelayed(connectRunnable, RETRY_DELAY_MILLIS);
                        }
                    }
                });
    }

    /**
     * Turns the stored port text into a number, falling back to DEFAULT_PORT. For example " 5223 "
     * gives 5223, while "abc" or null gives 5222; the null case is caught as a
     * NullPointerException from trim.
     */
    private static int parsePort(String port) {
        try {
            return Integer.parseInt(port.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return DEFAULT_PORT;
        }
    }

    private void onLoggedIn() {
        // The flag is written on every successful login, including the shortcut taken when a
        // connection is already authenticated.
        Details.getInstance(this).setUserLogin(true);
        AbstractXMPPConnection connection = xmppAuthentication.getConnection();
        if (connection != null) {
            // PingManager is per connection, so it is fetched again after every login in case the
            // connection object changed.
            pingManager = PingManager.getInstanceFor(connection);
            pingManager.setPingInterval(PING_INTERVAL_SECONDS);
            pingManager.registerPingFailedListener(pingFailedListener);
        }
        // The query and the sends run on the executor thread; SendPendingMessageTask.run is called
        // directly there and does not start a thread of its own.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<ChatMessage> pendingMessages = chatDatabase.messageDao().getSendPendingMessages();
                if (pendingMessages != null && !pendingMessages.isEmpty()) {
                    new SendPendingMessageTask(getApplicationContext(), userId, pendingMessages).run();
                }
            }
        });
    }

    @Override
    public void onChatReceived(Chat chat, Message message) {
        try {
            // The lock makes the duplicate check and the save of one message finish before the
            // next message is checked. Without it, two copies of the same stanza could both pass
            // the check and both be stored.
            synchronized (receiveLock) {
                saveReceivedMessage(message);
            }
        } catch (Exception e) {
            // Any failure drops only this message and is logged, so the exception never reaches
            // the XMPP listener that called in.
            Log.e(TAG, "cannot store incoming message", e);
        }
    }

    /**
     * Stores one incoming message. For a group the conversation is the room and the sender is the
     * nickname (the sender's plain JID); for a one-to-one chat both are taken from the sender's
     * JID. A message whose stanza id is already stored (this user's own message reflected by the
     * room, or history sent again on join) is dropped. A message this user wrote from elsewhere
     * is stored as sent.
     */
    private void saveReceivedMessage(Message message) {
        String body = message.getBody();
        String from = message.getFrom();
        if (TextUtils.isEmpty(body) || TextUtils.isEmpty(from)) {
            return;
        }
        boolean isGroupMessage = message.getType() == Message.Type.groupchat;
        String conversationJid = Utils.getJIDWithoutResource(from);
        String senderPlainJid = isGroupMessage ? XmppStringUtils.parseResource(from) : Utils.getPlainJID(from);
        if (TextUtils.isEmpty(senderPlainJid)) {
            // Sent by the room itself, not by an occupant.
            return;
        }
        String stanzaId = message.getStanzaId();
        // Without a stanza id there is nothing to compare, so the message is always stored and
        // later gets a random id that no duplicate check can match.
        if (!TextUtils.isEmpty(stanzaId) && chatDatabase.messageDao().isMessageAlreadyReceived(stanzaId) != null) {
            return;
        }
        String ownPlainJid = Details.getInstance(this).getPlainJid();
        // When no own JID is stored the comparison with null is false, so the message counts as
        // received.
        boolean isOwnMessage = senderPlainJid.equalsIgnoreCase(ownPlainJid);

        JSONObject json = null;
        ChatMessage chatMessage = null;
        try {
            // The JSONObject parse runs first, so a body that is plain text or a JSON array is
            // rejected before Gson, and the catch keeps it as text.
            json = new JSONObject(body);
            chatMessage = gson.fromJson(body, ChatMessage.class);
        } catch (JSONException | JsonSyntaxException e) {
            // Not a message of this app: keep the body as plain text.
            json = null;
        }
        if (chatMessage == null) {
            chatMessage = new ChatMessage();
            chatMessage.message = body;
        }
        // Clears any id that came in with the JSON; the real row id is assigned from save() below.
        chatMessage.id = 0;
        chatMessage.jid = conversationJid;
        // Falls back to a random UUID, so every stored message has a message id.
        chatMessage.messageId = TextUtils.isEmpty(stanzaId) ? UUID.randomUUID().toString() : stanzaId;
        chatMessage.fromPlainJID = senderPlainJid;
        chatMessage.toPlainJID = ownPlainJid;
        // A copy of this user's own message is stored as sent and already read; other messages
        // start unread with status "received".
        chatMessage.isSent = isOwnMessage ? 1 : 0;
        chatMessage.isRead = isOwnMessage ? 1 : 0;
        chatMessage.isBlocked = 0;
        chatMessage.receivedStatus = isOwnMessage ? "sent" : "received";
        chatMessage.jsonMessage = body;
        // History sent on joining a room carries the time the server first received it.
        Date delay = DelayInformationManager.getDelayTimestamp(message);
        // Without a delay stamp, the local clock at arrival time is used.
        chatMessage.receivedTime = delay != null ? delay.getTime() : System.currentTimeMillis();
        // Bodies without a type, including plain-text bodies, become "text" messages.
        if (TextUtils.isEmpty(chatMessage.type)) {
            chatMessage.type = "text";
        }

        String senderName = senderPlainJid;
        String senderUserId = null;
        if (json != null) {
            JSONObject senderDetails = json.optJSONObject("sender_details");
            if (senderDetails != null) {
                // optString returns "" for a missing name, and nonEmpty then falls back to the
                // plain JID.
                senderName = nonEmpty(senderDetails.optString("name"), senderPlainJid);
                senderUserId = senderDetails.optString("userID", null);
            }
            readMessageDetails(json, chatMessage);
        }
        chatMessage.fromDisplayName = senderName;
        boolean hasMedia = !TextUtils.isEmpty(chatMessage.mediaUrl);
        chatMessage.mediaLinkAvailable = hasMedia ? 1 : 0;
        if (isOwnMessage) {
            // Own media messages get 4, the done value of mediaUploadStatus; own messages without
            // media get 5.
            chatMessage.uploadStatus = hasMedia ? 4 : 5;
        }

        Contact contact = contactListDatabase.contactDao().getContactByJID(conversationJid);
        // Unknown one-to-one senders get a new contact row. An unknown group gets none, so its
        // message is saved with contactId 0.
        if (contact == null && !isGroupMessage) {
            contact = new Contact();
            contact.jid = conversationJid;
            contact.name = senderName;
            contact.userId = senderUserId;
            contact.id = contactListDatabase.contactDao().save(contact);
        }
        chatMessage.contactId = contact != null ? contact.id : 0;
        chatMessage.id = chatDatabase.messageDao().save(chatMessage);
        // The message is saved first, so the contact's last-received time and the conversation's
        // last message refer to a stored row.
        contactListDatabase.contactDao().updateLastReceivedMessage(conversationJid, chatMessage.receivedTime);
        chatDatabase.conversationDao().insertOrUpdateLastMessage(chatMessage, contact);

        // Listeners of ChatSentOrReceivedEvent always get a contact; for an unknown group it is a
        // temporary object that is never saved and carries only the JID and the group flag.
        final Contact eventContact;
        if (contact != null) {
            eventContact = contact;
        } else {
            eventContact = new Contact();
            eventContact.jid = conversationJid;
            eventContact.isGroup = isGroupMessage;
        }
        final ChatMessage savedMessage = chatMessage;
        // Posted so the event and the "ChatNotification" broadcast reach the main thread only
        // after all database writes above are done.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ChatSentOrReceivedEvent(new briravia.hb.com.chatlib.model.Chat(eventContact, savedMessage)));
                Intent intent = new Intent(ACTION_CHAT_NOTIFICATION);
                intent.putExtra("jid", savedMessage.jid);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }
        });

        // Own messages and group system messages never produce a notification.
        if (!isOwnMessage && !"SYSTEM_MESSAGE".equalsIgnoreCase(chatMessage.type)) {
            showNotification(eventContact, chatMessage, senderName, senderUserId);
        }
    }

    /**
     * Copies the parts of the message JSON that are not plain ChatMessage fields: the media URL,
     * the quoted message of a reply, and the location, document, sticker, contact and audio
     * details.
     */
    private void readMessageDetails(JSONObject json, ChatMessage chatMessage) {
        // A null default, not "", so a message without "url" leaves mediaUrl empty and hasMedia
        // false in the caller.
        chatMessage.mediaUrl = json.optString("url", null);
        // isReply is true only for the string "1"; a missing key gives "", which is false.
        chatMessage.isReply = "1".equals(json.optString("isReply"));
        JSONObject reply = json.optJSONObject("reply");
        if (chatMessage.isReply && reply != null) {
            // Only the reply fields are copied; the ReplySchema id and packId are not stored on
            // the message.
            ReplySchema replySchema = gson.fromJson(reply.toString(), ReplySchema.class);
            chatMessage.replyBase64 = replySchema.replyBase64;
            chatMessage.replyMessageId = replySchema.replyMessageId;
            chatMessage.replyMsgFromPlainJid = replySchema.replyMsgFromPlainJid;
            chatMessage.replyType = replySchema.replyType;
            chatMessage.replyText = replySchema.replyText;
            chatMessage.replyFileName = replySchema.replyFileName;
            chatMessage.replyUrl = replySchema.url;
        }
        JSONObject location = json.optJSONObject("location");
        if (location != null) {
            // optString gives "" for any missing sub-key, so a partial location object still
            // stores empty strings rather than null.
            chatMessage.latitude = location.optString("latitude");
            chatMessage.longitude = location.optString("longitude");
            chatMessage.locationName = location.optString("location_name");
        }
        JSONObject document = json.optJSONObject("document");
        if (document != null) {
            chatMessage.docMime = document.optString("mime");
            chatMessage.docSize = document.optString("size");
            chatMessage.docName = document.optString("original_name");
        }
        JSONObject sticker = json.optJSONObject("sticker");
        if (sticker != null) {
            chatMessage.stickerName = sticker.optString("name");
            chatMessage.stickerUrl = sticker.optString("url");
            chatMessage.stickerId = sticker.optString("id");
            chatMessage.stickerPackId = sticker.optString("pack_id");
        }
        JSONArray contacts = json.optJSONArray("contact");
        if (contacts != null) {
            // The contact array is stored as its JSON text, unchanged.
            chatMessage.contactJson = contacts.toString();
        }
        JSONObject audio = json.optJSONObject("audio");
        if (audio != null) {
            // A missing duration reads as 0.
            chatMessage.mediaDuration = audio.optInt("duration");
        }
    }

    private static String nonEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * Skipped while the conversation is open on screen. A group notification is keyed by the
     * group's server id (its contact's userId), which is how NotificationUtils finds the group to
     * open.
     */
    private void showNotification(Contact contact, ChatMessage chatMessage, String senderName, String senderUserId) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Compares the open chat's JID with the message's conversation JID, so messages from other
        // conversations still notify while the chat screen is open.
        if (userPreferences.isUserInChatActivity() && chatMessage.jid.equalsIgnoreCase(userPreferences.getCurrentUserInChat())) {
            return;
        }
        boolean isGroup = contact != null && contact.isGroup;
        // A group uses its contact's userId; a one-to-one chat uses the userID from
        // sender_details. When that id is missing, no notification is shown at all.
        String senderId = isGroup ? contact.userId : senderUserId;
        if (TextUtils.isEmpty(senderId)) {
            return;
        }
        String title = contact != null && !TextUtils.isEmpty(contact.name) ? contact.name : senderName;
        String text = TextUtils.isEmpty(chatMessage.message) ? chatMessage.type : chatMessage.message;
        if (isGroup) {
            text = senderName + ": " + text;
        }
        NotificationUtils.createAppNotification(getApplicationContext(),
                new PushNotificationData(senderId, senderUserId, title, text, null));
    }

    /**
     * A receipt for one of this user's messages. A receipt that carries the read marker means
     * read, any other one delivered; a message already read stays read.
     */
    @Override
    public void onDeliveryReceived(String fromJid, String toJid, final String receiptId, Stanza receipt) {
        if (TextUtils.isEmpty(receiptId)) {
            return;
        }
        // The marker is looked up by element name and namespace on the receipt stanza; a null
        // stanza counts as a plain delivery.
        ExtensionElement readMarker = receipt != null ? receipt.getExtension(MessageReadStanga.ELEMENT, MessageReadStanga.NAMESPACE) : null;
        final String status = readMarker != null ? "read" : "delivered";
        try {
            ChatMessage sentMessage = chatDatabase.messageDao().getMessageByMessageID(receiptId);
            // Skips unknown ids and messages this user did not send. It also skips a "delivered"
            // receipt arriving after "read", so a read message never goes back to delivered.
            if (sentMessage == null || sentMessage.isSent != 1
                    || ("read".equalsIgnoreCase(sentMessage.receivedStatus) && !"read".equals(status))) {
                return;
            }
            chatDatabase.messageDao().updateDeliveryStatusMyMessageID(status, receiptId);
        } catch (Exception e) {
            Log.e(TAG, "cannot store receipt " + receiptId, e);
            // No event is posted when the update failed, so the screen and the database stay
            // consistent.
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new DeliveryReceivedEvent(receiptId, status));
            }
        });
    }

    /**
     * From Android 8 a service may be started with startForegroundService, and a background
     * service is stopped soon after the app leaves the screen, so the service shows its ongoing
     * notification there.
     */
    private void startForegroundIfNeeded() {
        // Below Android 8 the service runs without a foreground notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Notification notification = new NotificationCompat.Builder(this, createNotificationChannel())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.icon_cassava_a_h)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .build();
        // A service started with startForegroundService must call startForeground soon after, or
        // the system ends it; calling it on every start keeps that rule.
        startForeground(FOREGROUND_NOTIFICATION_ID, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        // The channel is created on every start; creating a channel that already exists leaves it
        // as it is.
        String channelId = "chatConnectionService";
        // IMPORTANCE_MIN keeps the ongoing notification silent and out of the status bar.
        NotificationChannel channel = new NotificationChannel(channelId, "chat Connection Service", NotificationManager.IMPORTANCE_MIN);
        // Only the app name shows, and the lock screen hides the notification's content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        return channelId;
    }

    @Override
    public void onDestroy() {
        // Set first, so login callbacks and retries that are still in flight see the flag and do
        // nothing.
        isDestroyed = true;
        handler.removeCallbacks(connectRunnable);
        xmppAuthentication.removeChatReceivedListener(this);
        xmppAuthentication.removeDeliveryReceiptListener(this);
        if (pingManager != null) {
            pingManager.unregisterPingFailedListener(pingFailedListener);
            // A non-positive interval turns off the periodic ping for this connection.
            pingManager.setPingInterval(-1);
            pingManager = null;
        }
        // Logs out after the listeners are removed, so the logout produces no reconnect or message
        // handling here.
        xmppAuthentication.logOutFromXMPP();
        // Tasks already queued still run; no new ones are accepted.
        executor.shutdown();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // true also removes the ongoing notification.
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started and stopped with intents.
        return null;
    }
}
