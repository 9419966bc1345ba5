/*
 * Drives a chat conversation list: each ChatMessage is given a view type from its reply flag, sent
 * flag and type string, and the base class supplies handle*BindView helpers that fill each holder
 * kind from the message at a position. Pages of older messages come from the Room message DAO on a
 * single-thread executor and are put in at index 0, while live messages arriving over EventBus are
 * added at the end. Upload, download, delivery and playback updates change fields on the cached
 * ChatMessage objects and then rebind just that row, usually with a string payload so only the
 * transfer or player views are redrawn. initAndLoadDefaultMessages has to run first, since it
 * supplies the conversation JID and the RecyclerView and starts the first load; the lifecycle
 * callbacks then stop the audio player on pause and unregister, dispose and shut down on destroy.
 */
package briravia.hb.com.chatlib.adapter;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.audioplayer.MediaPlayerHolder;
import briravia.hb.com.chatlib.audioplayer.PlaybackInfoListener;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.CancelMediaUploadEvent;
import briravia.hb.com.chatlib.event.ChangeInGroupMemberListEvent;
import briravia.hb.com.chatlib.event.ChatOnCurrentConversation;
import briravia.hb.com.chatlib.event.ChatSentOrReceivedEvent;
import briravia.hb.com.chatlib.event.DeliveryReceivedEvent;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import briravia.hb.com.chatlib.event.MediaUploadingEvent;
import briravia.hb.com.chatlib.event.ReinstateActivityEvent;
import briravia.hb.com.chatlib.model.ContactSchema;
import briravia.hb.com.chatlib.utils.Details;
import briravia.hb.com.chatlib.utils.ImageUtils;
import briravia.hb.com.chatlib.utils.SingleThreadRunnable;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.utils.ViewUtils;
import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;
import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base adapter for a chat list. Subclasses supply the message holders and the loading-row holder
 * (LH), and receive every bind through the typed onBindViewHolder overloads dispatched below.
 *
 * Adapter over chatMessages, with chatMessageHashMap indexing the same ChatMessage objects by
 * messageId so events can find a row without scanning. List and map changes are synchronized on
 * the adapter instance, and results apply only while the last lifecycle event is ON_RESUME.
 *
 * An adapter that specifies chat messages append in the messages screen.
 * This adapter inflates the layout for rows for those messages.
 *
 * Base adapter for chat rows. Every holder reads from the shared chatMessages list by position,
 * and one MediaPlayerHolder is shared by all audio rows.
 *
 * Base adapter for chat rows. The holder classes read and write entries of chatMessages by adapter
 * position, so the list must stay in step with the notify calls made on this adapter.
 *
 * Base adapter for chat rows. Indices of chatMessages must match adapter positions, because the
 * holders read neighbours and clicked items from it by position. The inner holders are non-static,
 * so they read context, contact, chatMessages and jidContactHashMap straight from this adapter.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

    /**
     * Sent rows use 21 to 26, received rows 3 to 8, the system row 9, reply variants 31 to 42 and
     * the loading row 1. getItemViewType returns these and RecyclerView keeps a separate holder
     * pool per value, so every value must stay distinct.
     */
    protected final int VIEW_TYPE_SENT_CHAT_TEXT = 21;
    protected final int VIEW_TYPE_SENT_CHAT_MEDIA = 22;
    protected final int VIEW_TYPE_SENT_CHAT_DOCUMENT = 23;
    protected final int VIEW_TYPE_SENT_CHAT_STICKER = 24;
    protected final int VIEW_TYPE_SENT_CHAT_CONTACT = 25;
    protected final int VIEW_TYPE_SENT_CHAT_AUDIO = 26;

    protected final int VIEW_TYPE_RECEIVED_CHAT_TEXT = 3;
    protected final int VIEW_TYPE_RECEIVED_CHAT_DOCUMENT = 4;
    protected final int VIEW_TYPE_RECEIVED_CHAT_MEDIA = 5;
    protected final int VIEW_TYPE_RECEIVED_CHAT_STICKER = 6;
    protected final int VIEW_TYPE_RECEIVED_CHAT_CONTACT = 7;
    protected final int VIEW_TYPE_RECEIVED_CHAT_AUDIO = 8;

    /**
     * Chosen for non-reply messages whose type is SYSTEM_MESSAGE in any letter case, whether sent
     * or received.
     */
    protected final int VIEW_TYPE_SYSTEM_MESSAGE = 9;

    /**
     * Reply variants are chosen whenever isReply is set, before the type string is examined; only
     * the two text reply types get their own cast in the bind dispatch, and the other reply types
     * reach the subclass through the default branch.
     */
    protected final int VIEW_TYPE_SENT_CHAT_TEXT_REPLY = 31;
    protected final int VIEW_TYPE_SENT_CHAT_MEDIA_REPLY = 32;
    protected final int VIEW_TYPE_SENT_CHAT_DOCUMENT_REPLY = 33;
    protected final int VIEW_TYPE_SENT_CHAT_STICKER_REPLY = 34;
    protected final int VIEW_TYPE_SENT_CHAT_CONTACT_REPLY = 35;
    protected final int VIEW_TYPE_SENT_CHAT_AUDIO_REPLY = 36;

    /**
     * Received reply variants, picked when isReply is set and isSent is not 1.
     */
    protected final int VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY = 37;
    protected final int VIEW_TYPE_RECEIVED_CHAT_DOCUMENT_REPLY = 38;
    protected final int VIEW_TYPE_RECEIVED_CHAT_MEDIA_REPLY = 39;
    protected final int VIEW_TYPE_RECEIVED_CHAT_STICKER_REPLY = 40;
    protected final int VIEW_TYPE_RECEIVED_CHAT_CONTACT_REPLY = 41;
    protected final int VIEW_TYPE_RECEIVED_CHAT_AUDIO_REPLY = 42;


    /**
     * Returned only for position 0 while a page is loading or more pages remain;
     * onCreateViewHolder builds its holder through onLoadingViewHolder instead of
     * onCreateViewChatHolder.
     */
    protected final int VIEW_TYPE_LOADING = 1;

    /**
     * The list given to the constructor is kept by reference, not copied, so the caller and this
     * adapter share it. Index 0 holds the oldest loaded message: older pages go in at the front
     * and live messages are added at the end.
     */
    public List<ChatMessage> chatMessages; //chat messages
    /**
     * Filled for every message of each loaded page and for every live message. The delete and
     * favourite-removal methods below change only chatMessages, so an entry here can outlive its
     * row.
     */
    public HashMap<String, ChatMessage> chatMessageHashMap = new HashMap<>();
    /**
     * One worker thread, so page loads run one after another; onActivityDestroy shuts it down.
     */
    private Executor singleThreadExecutor;
    /**
     * Count passed to the DAO for ordinary page loads; a jump to a quoted message replaces it with
     * an id distance.
     */
    private int pageSize;

    /**
     * When false the loading row gets a click listener and each tap asks for the next page; when
     * true no listener is attached there.
     */
    public boolean isAutoLoad;
    /**
     * Read when a received media row is bound with downloadStatus 0: when set, the row shows a
     * spinner and starts a MediaExistTask whose success can start the download.
     */
    private boolean isAutoDownload;
    public Context context; //application context needed for inflating the views and others.
    /**
     * A single player for every audio row; each play tap resets it, loads that row's file and
     * installs a listener tied to the tapped holder.
     */
    private final MediaPlayerHolder mPlayerAdapter;

    /**
     * Switches the adapter into the favourites list: loads use the favourite queries, no read
     * receipts are sent, live messages are ignored and removing a favourite removes the row
     * itself.
     */
    public boolean isForFavourite;
    /**
     * Keyed by plain JID without a domain. getContactFromMessageJid also stores lookup misses here
     * as null values, so containsKey can be true while get returns null.
     */
    private final HashMap<String, Contact> jidContactHashMap;
    /**
     * The conversation's own contact. Its isGroup flag decides whether received rows show the
     * sender's name and whether sender rows keep a status icon, and its name labels quoted
     * messages that are not the local user's own.
     */
    public Contact contact;
    /**
     * Domain appended after '@' to a plain JID for the first contact database lookup.
     */
    public String postfixJid;
    /**
     * Tried only after the lookup with postfixJid found nothing.
     */
    private final String postfixRoomJid;

    /**
     * Built from the context in the constructor so rows can be inflated from it.
     */
    public LayoutInflater layoutInflater;
    /**
     * Payload markers for partial rebinds. Most callers here pass string literals with the same
     * text, and the bind code matches them with equals, so the text must stay identical.
     */
    private static final String PAYLOAD_MEDIA_UPLOAD_SENDER = "PAYLOAD_MEDIA_UPLOAD_SENDER";
    private static final String PAYLOAD_MEDIA_DOWNLOAD_RECEIVER = "PAYLOAD_MEDIA_DOWNLOAD_RECEIVER";
    private static final String PAYLOAD_MEDIA_UPDATE_PLAY_STATE = "PAYLOAD_MEDIA_UPDATE_PLAY_STATE";

    /**
     * Receives intermediate download progress events, which createDisposable batches before
     * refreshing a row.
     */
    public PublishSubject<MediaDownloadEvent> downloadPublish;
    /**
     * Null whenever no batching subscription is active; createDisposable subscribes only when it
     * is null.
     */
    public Disposable disposable;
    public long downloadTimeSpan;

    /**
     * Conversation JID set by initAndLoadDefaultMessages; used by the page queries, read receipts
     * and the filter for live messages.
     */
    private String jid;

    /**
     * Both databases are obtained in the constructor; DAO calls made from click handlers, binds
     * and event handlers run on whichever thread calls them.
     */
    private ChatDatabase chatDatabase;//room database to handle the chat
    /**
     * Source of contacts for getContactFromMessageJid when the map has no entry.
     */
    private ContactListDatabase contactListDatabase;

    /**
     * True from a load's onPreExecute until its onPostExecute; while true, new load requests are
     * ignored and position 0 reports the loading type.
     */
    private boolean isLoading;
    /**
     * Set after each load when totalMessageCount exceeds the loaded count, which keeps position 0
     * as the loading row.
     */
    public boolean showLoadMore;
    /**
     * Zero means not yet counted: a load fetches the count only while it is zero, and the local
     * delete methods decrement it.
     */
    public long totalMessageCount;

    /**
     * Keeps a second highlight from starting while one fade is still running.
     */
    private boolean isReplayAnimRunning;

    /**
     * Passed to the upload start when a failed upload is retried; set by setUserId.
     */
    public String userId;

    /**
     * Needed by scrollToMessageById to smooth-scroll; set by initAndLoadDefaultMessages.
     */
    private RecyclerView recyclerView;
    /**
     * Null until the first lifecycle callback. onPostExecute applies a loaded page only when this
     * is null or ON_RESUME.
     */
    private Lifecycle.Event lastLifecycleEvent;
    /**
     * Row to highlight on its next bind, or -1 for none; set back to -1 when the fade ends.
     */
    public int animateScrolledItemIndex = -1;
    /**
     * Maps an emoji code found in message text to a drawable name; when null, processEmojis builds
     * spannables without image spans.
     */
    private JSONObject emojiJson;

    /**
     * Drawable resource id set as the row's foreground for the highlight fade.
     */
    private int scrollToAnimation;

    /**
     * ChatMessage.id values of rows with an upload or download in progress. onActivityResume
     * reloads these rows from the database and copies their transfer fields onto the in-memory
     * messages.
     */
    private ArrayList<Long> uploadingDownloadingItems = new ArrayList<>();

    /**
     * Checked before applying playback position updates; while true, position callbacks leave the
     * stored progress alone.
     */
    private boolean mUserIsSeeking = false;


    /**
     * Each adapter gets its own executor, player and subject. Nothing is loaded here: the first
     * page is requested by initAndLoadDefaultMessages, which also provides the JID the queries
     * need.
     */
    public ChatRecyclerAdapter(Context context, HashMap<String, Contact> jidContactHashMap,
                               List<ChatMessage> chatMessages, int pageSize, boolean isAutoLoad, boolean isAutoDownload,
                               Contact contact, String postfixJid, String postfixRoomJid, boolean isForFavourite, int scrollToAnimation) {
        this.context = context;
        this.chatMessages = chatMessages;
        this.pageSize = pageSize;
        this.isAutoLoad = isAutoLoad;
        this.isAutoDownload = isAutoDownload;
        this.jidContactHashMap = jidContactHashMap;
        this.contact = contact;
        this.isForFavourite = isForFavourite;
        this.postfixJid = postfixJid;
        this.postfixRoomJid = postfixRoomJid;
        this.scrollToAnimation = scrollToAnimation;
        layoutInflater = LayoutInflater.from(context);
        this.chatDatabase = Database.getInstance(context).getChatDatabase();
        this.contactListDatabase = ContactDatabase.getInstance(context).getChatDatabase();
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        // Created once per adapter; onActivityPause releases it, and each play tap calls
        // resetWithoutLoad and loadMedia on it again.
        mPlayerAdapter = new MediaPlayerHolder(context);

        // Created here but subscribed to only when the first intermediate progress event arrives.
        downloadPublish = PublishSubject.create();
        downloadTimeSpan = 0;
    }

    /**
     * Calls made while a subscription exists do nothing. The buffer emits every 300 ms even when
     * empty, and only the position of the last event in each window is refreshed: for events on
     * rows 5, 5 and 7 in one window, row 7 alone is rebound, so row 5 waits for a later event.
     */
    public void createDisposable() {
        if (disposable == null) {
            // Collects progress events and refreshes only the most recent one every 300 ms
            disposable = downloadPublish.buffer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bufferList -> {
                        // Logs the batch size on every emission, empty windows included.
                        Log.e("COUNT %", "" + bufferList.size());
                        // Empty windows produce empty lists, so the size check must come before
                        // reading the last element.
                        if (bufferList.size() > 0) {
                            notifyItemChanged(bufferList.get(bufferList.size() - 1).position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
                        }
                    });
        }
    }

    /**
     * Entry point for download progress once onMediaDownload has found the row. Progress 0 and 100
     * refresh the row at once; anything else goes through the 300 ms batch. Example: events at 0,
     * 12, 37 and 100 give an immediate refresh, two batched events, and a final immediate refresh
     * that also ends the batching subscription.
     */
    public void notifyDownloadProgress(int position, MediaDownloadEvent mediaDownloadEvent) {
        // The batch subscriber reads the row from the event, so the position is stored on it
        // before it is published.
        mediaDownloadEvent.position = position;
        if (mediaDownloadEvent.progress == 0) {
            // Progress 0 refreshes at once, so the row leaves its idle look without waiting for a
            // batch window.
            notifyItemChanged(mediaDownloadEvent.position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
        } else if (mediaDownloadEvent.progress == 100) {
            notifyItemChanged(mediaDownloadEvent.position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
            // The subscription is shared by all rows, so completing one download also stops
            // batching for any other download in flight until its next intermediate event
            // subscribes again.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        } else {
            createDisposable();
            // The event joins the current 300 ms window.
            downloadPublish.onNext(mediaDownloadEvent);
        }
    }

    /**
     * Final, so subclasses cannot change the split between the loading row and chat rows.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            LH lh = onLoadingViewHolder(parent);
            // Attaches the tap-to-load listener only when isAutoLoad is false.
            setItemViewClickLoading(lh.itemView);
            return lh;
        } else {
            // The subclass builds every chat holder; its class must match the cast used for that
            // view type in the bind dispatch.
            return onCreateViewChatHolder(parent, viewType);
        }
    }


    /**
     * RecyclerView calls this three-argument form for every bind; a full bind arrives with an
     * empty payload list, a partial one with the payload strings given to notifyItemChanged.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The highlight starts during the bind of the row chosen by animateScrolledItemByIndex.
        if (animateScrolledItemIndex != -1 && animateScrolledItemIndex == position) {
            manageScrolledItemAnim(holder);
        }
        // Every case, cast or not, calls the same abstract four-argument onBindViewHolder, the
        // only method of that shape, so the subclass must switch on the type argument itself. The
        // casts only confirm that the subclass built the expected holder class and throw
        // ClassCastException otherwise. The position is read again from the holder rather than
        // taken from the argument.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_SENT_CHAT_TEXT:
                onBindViewHolder((ChatSenderTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_TEXT, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_MEDIA:
                onBindViewHolder((ChatSenderMediaHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_MEDIA, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_STICKER:
                onBindViewHolder((ChatSenderStickerHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_STICKER, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_AUDIO:
                onBindViewHolder((ChatSendAudioHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_AUDIO, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_CONTACT:
                onBindViewHolder((ChatSenderContactHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_CONTACT, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_DOCUMENT:
                onBindViewHolder((ChatSenderDocumentHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_DOCUMENT, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_TEXT:
                onBindViewHolder((ChatReceiverTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_TEXT, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_DOCUMENT:
                onBindViewHolder((ChatReceiverDocumentHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_DOCUMENT, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_MEDIA:
                onBindViewHolder((ChatReceiverMediaHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_MEDIA, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_STICKER:
                onBindViewHolder((ChatReceiverStickerHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_STICKER, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_CONTACT:
                onBindViewHolder((ChatReceiverContactHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_CONTACT, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_AUDIO:
                onBindViewHolder((ChatReceiveAudioHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_AUDIO, payloads);
                break;
            case VIEW_TYPE_LOADING:
                onBindViewHolder(holder, holder.getAdapterPosition(), VIEW_TYPE_LOADING, payloads);
                break;
            case VIEW_TYPE_SENT_CHAT_TEXT_REPLY:
                onBindViewHolder((ChatSenderTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_TEXT_REPLY, payloads);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY:
                onBindViewHolder((ChatReceiverTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY, payloads);
                break;
            case VIEW_TYPE_SYSTEM_MESSAGE:
                onBindViewHolder((ChatSystemMessageHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SYSTEM_MESSAGE, payloads);
                break;
            // Reply types other than the text replies, that is the media, document, sticker,
            // contact and audio reply types, pass through here without a cast.
            default:
                onBindViewHolder(holder, holder.getAdapterPosition(), holder.getItemViewType(), payloads);
                break;
        }
    }

    /**
     * Because the payload form above is overridden, RecyclerView does not reach this one on its
     * own; it runs only when called directly and passes null payloads, which the handle* helpers
     * treat as a full bind.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (animateScrolledItemIndex != -1 && animateScrolledItemIndex == position) {
            manageScrolledItemAnim(holder);
        }
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_SENT_CHAT_TEXT:
                onBindViewHolder((ChatSenderTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_TEXT, null);
                break;
            case VIEW_TYPE_SENT_CHAT_MEDIA:
                onBindViewHolder((ChatSenderMediaHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_MEDIA, null);
                break;
            case VIEW_TYPE_SENT_CHAT_STICKER:
                onBindViewHolder((ChatSenderStickerHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_STICKER, null);
                break;
            case VIEW_TYPE_SENT_CHAT_AUDIO:
                onBindViewHolder((ChatSendAudioHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_AUDIO, null);
                break;
            case VIEW_TYPE_SENT_CHAT_CONTACT:
                onBindViewHolder((ChatSenderContactHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_CONTACT, null);
                break;
            case VIEW_TYPE_SENT_CHAT_DOCUMENT:
                onBindViewHolder((ChatSenderDocumentHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_DOCUMENT, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_TEXT:
                onBindViewHolder((ChatReceiverTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_TEXT, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_DOCUMENT:
                onBindViewHolder((ChatReceiverDocumentHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_DOCUMENT, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_MEDIA:
                onBindViewHolder((ChatReceiverMediaHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_MEDIA, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_STICKER:
                onBindViewHolder((ChatReceiverStickerHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_STICKER, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_CONTACT:
                onBindViewHolder((ChatReceiverContactHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_CONTACT, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_AUDIO:
                onBindViewHolder((ChatReceiveAudioHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_AUDIO, null);
                break;
            case VIEW_TYPE_LOADING:
                onBindViewHolder(holder, holder.getAdapterPosition(), VIEW_TYPE_LOADING, null);
                break;
            case VIEW_TYPE_SENT_CHAT_TEXT_REPLY:
                onBindViewHolder((ChatSenderTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_TEXT_REPLY, null);
                break;
            case VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY:
                onBindViewHolder((ChatReceiverTextHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY, null);
                break;
            case VIEW_TYPE_SYSTEM_MESSAGE:
                onBindViewHolder((ChatSystemMessageHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SYSTEM_MESSAGE, null);
                break;
            default:
                onBindViewHolder(holder, holder.getAdapterPosition(), holder.getItemViewType(), null);
                break;
        }
    }

    /**
     * Subclasses define the position mapping in getChatMessageFromPosition; an index it rejects
     * with IndexOutOfBoundsException gives null here.
     */
    public ChatMessage getItem(int position) {
        try {
            return getChatMessageFromPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Decision order: the loading row at position 0 first, then the reply flag, then the
     * SYSTEM_MESSAGE type, then sent versus received. Type strings are compared without case,
     * isSent 1 means sent and any other value received, and any type not named, such as image,
     * video or LOCATION, maps to MEDIA. Example: a received non-reply 'Image' gives 5; a sent
     * reply of type 'audio' gives 36.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is shown as the loading row while a load runs or older messages remain;
        // otherwise it is typed like any other message.
        if (position == 0) {
            if (isLoading || showLoadMore) {
                return VIEW_TYPE_LOADING;
            }
        }
        ChatMessage chatMessage = getItem(position);
        // A reply never becomes a system row, because the reply check comes first.
        if (chatMessage.isReply) {
            if (chatMessage.isSent == 1) {
                if (chatMessage.type.equalsIgnoreCase("text")) {
                    return VIEW_TYPE_SENT_CHAT_TEXT_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                    return VIEW_TYPE_SENT_CHAT_DOCUMENT_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                    return VIEW_TYPE_SENT_CHAT_STICKER_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                    return VIEW_TYPE_SENT_CHAT_AUDIO_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("CONTACT")) {
                    return VIEW_TYPE_SENT_CHAT_CONTACT_REPLY;
                } else {
                    return VIEW_TYPE_SENT_CHAT_MEDIA_REPLY;
                }
            } else {
                if (chatMessage.type.equalsIgnoreCase("text")) {
                    return VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("CONTACT")) {
                    return VIEW_TYPE_RECEIVED_CHAT_CONTACT_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                    return VIEW_TYPE_RECEIVED_CHAT_DOCUMENT_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                    return VIEW_TYPE_RECEIVED_CHAT_STICKER_REPLY;
                } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                    return VIEW_TYPE_RECEIVED_CHAT_AUDIO_REPLY;
                } else {
                    return VIEW_TYPE_RECEIVED_CHAT_MEDIA_REPLY;
                }
            }
        } else if (chatMessage.type.equalsIgnoreCase("SYSTEM_MESSAGE")) {
            return VIEW_TYPE_SYSTEM_MESSAGE;
        } else {
            if (chatMessage.isSent == 1) {
                if (chatMessage.type.equalsIgnoreCase("text")) {
                    return VIEW_TYPE_SENT_CHAT_TEXT;
                } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                    return VIEW_TYPE_SENT_CHAT_DOCUMENT;
                } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                    return VIEW_TYPE_SENT_CHAT_STICKER;
                } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                    return VIEW_TYPE_SENT_CHAT_AUDIO;
                } else if (chatMessage.type.equalsIgnoreCase("CONTACT")) {
                    return VIEW_TYPE_SENT_CHAT_CONTACT;
                } else {
                    return VIEW_TYPE_SENT_CHAT_MEDIA;
                }
            } else {
                if (chatMessage.type.equalsIgnoreCase("text")) {
                    return VIEW_TYPE_RECEIVED_CHAT_TEXT;
                } else if (chatMessage.type.equalsIgnoreCase("CONTACT")) {
                    return VIEW_TYPE_RECEIVED_CHAT_CONTACT;
                } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                    return VIEW_TYPE_RECEIVED_CHAT_DOCUMENT;
                } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                    return VIEW_TYPE_RECEIVED_CHAT_STICKER;
                } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                    return VIEW_TYPE_RECEIVED_CHAT_AUDIO;
                } else {
                    return VIEW_TYPE_RECEIVED_CHAT_MEDIA;
                }
            }
        }
    }

    /**
     * Deletes the database row on the calling thread, then removes the list entry and redraws the
     * whole list; chatMessageHashMap and totalMessageCount are left as they are.
     */
    public void deleteMessage(int position) {
        // The message is fetched by position for the database delete before the list entry at that
        // position is removed.
        chatDatabase.messageDao().delete(chatMessages.get(position));
        chatMessages.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Has to run before any load or scroll, because the loader reads jid and scrollToMessageById
     * uses recyclerView. The first page is requested with loadUpTo 0, so its size is pageSize.
     */
    public void initAndLoadDefaultMessages(LifecycleOwner lifecycleOwner, String jid, RecyclerView recyclerView) {
        this.jid = jid;
        this.recyclerView = recyclerView;
        // Adding the observer can itself deliver the lifecycle events up to the current state, so
        // onActivityResume may run twice; the isRegistered check keeps the EventBus registration
        // single.
        lifecycleOwner.getLifecycle().addObserver(this);
        // Called directly too, so lastLifecycleEvent is ON_RESUME and EventBus is registered
        // before the first page comes back.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            onActivityResume();
        }
        loadMoreMessagesAsync(0L, null);
    }

    /**
     * Registers with EventBus here; unregistering happens only in onActivityDestroy, so events
     * still arrive while the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onActivityResume() {
        // Set first, so a page load that finishes while the rest of this method runs is applied.
        lastLifecycleEvent = Lifecycle.Event.ON_RESUME;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only rows marked as transferring are re-read. Each database row gives its five transfer
        // fields to the in-memory message with the same messageId, and the list is redrawn once if
        // the query returned anything.
        if (uploadingDownloadingItems != null && uploadingDownloadingItems.size() > 0) {
            // A database read on the thread that delivers ON_RESUME.
            List<ChatMessage> messageList = chatDatabase.messageDao().getChatMessagesByIdList(uploadingDownloadingItems);
            if (messageList != null && messageList.size() > 0) {
                for (ChatMessage chatMessage : messageList) {
                    ChatMessage existingMessage = chatMessageHashMap.get(chatMessage.messageId);
                    if (existingMessage != null) {
                        existingMessage.uploadStatus = chatMessage.uploadStatus;
                        existingMessage.downloadStatus = chatMessage.downloadStatus;
                        existingMessage.processPercentage = chatMessage.processPercentage;
                        existingMessage.progressType = chatMessage.progressType;
                        existingMessage.mediaLinkAvailable = chatMessage.mediaLinkAvailable;
                    }
                }
                // One full redraw covers every refreshed row.
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Recording ON_PAUSE makes a page load that finishes before the next resume drop its result.
     * Playing audio is paused and reset first, then the player is released whether or not it was
     * playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onActivityPause() {
        lastLifecycleEvent = Lifecycle.Event.ON_PAUSE;
        if (mPlayerAdapter.isPlaying()) {
            mPlayerAdapter.pause();
            mPlayerAdapter.reset();
        }
        mPlayerAdapter.release();
    }

    /**
     * Stops event delivery, ends progress batching and shuts the executor down. A later
     * loadMoreMessagesAsync would hand work to a shut-down executor, which rejects it, so the
     * adapter is not meant for reuse after this.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (disposable != null) {
            // disposable keeps its reference here; it is not set back to null.
            disposable.dispose();
        }
        // The field is typed as Executor, and only an ExecutorService offers shutdown.
        if (singleThreadExecutor instanceof ExecutorService) {
            ((ExecutorService) singleThreadExecutor).shutdown();
        }
    }

    /**
     * Takes the replying message and jumps to the message it quotes. If the quoted message is in
     * memory, its row is highlighted and scrolled to. Otherwise its database id is looked up on
     * the calling thread and a load fetches everything down to that id; onPostExecute then calls
     * this method again with the same reply, and the second call finds the quoted message in the
     * map.
     */
    public void scrollToMessageById(ChatMessage chatMessage) {
        // The map holds loaded messages only, so a miss means the quoted message lies above the
        // loaded range or does not exist.
        ChatMessage messageOld = chatMessageHashMap.get(chatMessage.replyMessageId);
        if (messageOld == null) {
            // If the quoted message is not in the database either, nothing happens.
            ChatMessage message = chatDatabase.messageDao().getMessageByMessageID(chatMessage.replyMessageId);
            if (message != null) {
                // Its id becomes loadUpTo, and the reply is passed along so the scroll follows the
                // insertion.
                loadMoreMessagesAsync(message.id, chatMessage);
            }
        } else {
            // indexOf uses ChatMessage.equals; the list index doubles as the adapter position.
            int index = chatMessages.indexOf(messageOld);
            animateScrolledItemByIndex(index);
            recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Setting the index before notifyItemChanged lets the resulting bind see it and start the
     * highlight.
     */
    public void animateScrolledItemByIndex(int index) {
        animateScrolledItemIndex = index;
        notifyItemChanged(index);
    }

    /**
     * Only rows whose root view is a FrameLayout get the highlight, since the foreground drawable
     * is what fades. The animation is posted so it starts after the current bind, fades the
     * foreground alpha from 255 to 0 over 1000 ms after a 20 ms delay, and on end clears the index
     * so later binds of that row do not replay it.
     */
    private void manageScrolledItemAnim(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.itemView instanceof FrameLayout) {
            // While one fade is running, another row's bind does not start a second.
            if (!isReplayAnimRunning) {
                ((FrameLayout) viewHolder.itemView).setForeground(context.getResources().getDrawable(scrollToAnimation));
                ((FrameLayout) viewHolder.itemView).post(new Runnable() {
                    @Override
                    public void run() {
                        isReplayAnimRunning = true;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(((FrameLayout) viewHolder.itemView).getForeground(), "alpha", 255, 0);
                        objectAnimator.setDuration(1000);
                        objectAnimator.setStartDelay(20);
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isReplayAnimRunning = false;
                                super.onAnimationEnd(animation);
                                animateScrolledItemIndex = -1;
                            }
                        });
                        objectAnimator.start();
                    }
                });
            }
        }
    }

    /**
     * Requests one page of older messages. loadUpTo 0 loads pageSize messages; loadUpTo above 0
     * loads down to that message id, and gotoFrom is then the reply to scroll from once the page
     * is in. Requests are ignored while isLoading is true, which onPreExecute sets.
     */
    public void loadMoreMessagesAsync(Long loadUpTo, ChatMessage gotoFrom) {
        if (!isLoading) {
            singleThreadExecutor.execute(new SingleThreadRunnable<String, List<ChatMessage>>(new String[]{jid}) {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Clearing showLoadMore together with setting isLoading keeps position 0 as
                    // the loading type while the query runs.
                    isLoading = true;
                    showLoadMore = false;
                    if (chatMessages != null && chatMessages.size() > 0) {
                        // Rebinds position 0 so it turns into the loading row; an empty list has
                        // no row to rebind.
                        notifyItemChanged(0);
                    }
                }

                @Override
                protected List<ChatMessage> doInBackground(String... jids) {
                    // This local shadows the adapter's chatMessages field; in this method the
                    // field is reached only through ChatRecyclerAdapter.this.
                    List<ChatMessage> chatMessages = null;
                    // Holding the adapter lock keeps the list size read here from changing under
                    // the delivery and live-message handlers, which lock the adapter too.
                    synchronized (ChatRecyclerAdapter.this) {
                        if (loadUpTo > 0 && ChatRecyclerAdapter.this.chatMessages.size() > 0) {
                            // Distance in ids between the oldest loaded message and the target.
                            // Example: oldest loaded id 500 and loadUpTo 430 give 70, which takes
                            // the place of pageSize as the second number passed to the DAO; the
                            // current list size is the first number in every branch.
                            int offset = (int) Math.abs(ChatRecyclerAdapter.this.chatMessages.get(0).id - loadUpTo);
                            if (isForFavourite) {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessages(ChatRecyclerAdapter.this.chatMessages.size(), offset);
                            } else {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageByjid(jids[0], ChatRecyclerAdapter.this.chatMessages.size(), offset);
                            }
                        } else {
                            if (isForFavourite) {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessages(ChatRecyclerAdapter.this.chatMessages.size(), pageSize);
                            } else {
                                chatMessages = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageByjid(jids[0], ChatRecyclerAdapter.this.chatMessages.size(), pageSize);
                            }
                        }
                        // Every message of the page is indexed by messageId before the page
                        // reaches the list, so events can find it from then on.
                        for (ChatMessage chatMessage : chatMessages) {
                            ChatRecyclerAdapter.this.chatMessageHashMap.put(chatMessage.messageId, chatMessage);
                            // Incoming messages still unread get one read receipt each, outside
                            // the favourites list.
                            if (!isForFavourite && chatMessage.isSent == 0
                                    && chatMessage.isRead == 0) {
                                // Receipts are sent per message through XmppAuthentication from
                                // the thread running this query.
                                XmppAuthentication.getInstance(context).sendReadReceiptForMessageID(jids[0], chatMessage.messageId);
                            }
                        }
                        //  Mark conversation as read chat
                        if (!isForFavourite) {
                            // After the receipts, the whole conversation is marked read in the
                            // database.
                            ChatRecyclerAdapter.this.chatDatabase
                                    .messageDao().markMessageReadjid(jids[0]);
                        }
                        // The total is counted once; while it stays 0, as for an empty
                        // conversation, every load counts again.
                        if ((ChatRecyclerAdapter.this.totalMessageCount == 0)) {
                            if (isForFavourite) {
                                ChatRecyclerAdapter.this.totalMessageCount = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getFavMessageCountDirect(jids[0]);
                            } else {
                                ChatRecyclerAdapter.this.totalMessageCount = ChatRecyclerAdapter.this.chatDatabase
                                        .messageDao().getMessageCountDirect(jids[0]);
                            }
                        }
                        // Each page is ordered with MessageComparator before it is put in at the
                        // front.
                        Collections.sort(chatMessages, new MessageComparator());
                        return chatMessages;
                    }
                }

                @Override
                protected void onPostExecute(List<ChatMessage> s) {
                    // A loaded page is applied before the first resume or while the last recorded
                    // lifecycle event is ON_RESUME; otherwise the result is dropped here and
                    // isLoading is cleared.
                    if (lastLifecycleEvent == null || lastLifecycleEvent.equals(Lifecycle.Event.ON_RESUME)) {
                        synchronized (ChatRecyclerAdapter.this) {
                            // Inside this anonymous class the name chatMessages refers to the
                            // adapter field, not to the page s.
                            super.onPostExecute(chatMessages);
                            // Cleared before the list changes so position 0's view type is
                            // recomputed on the rebind that follows.
                            isLoading = false;
                            if (chatMessages != null && chatMessages.size() > 0) {
                                notifyItemChanged(0);
                            }
                            // A null field is replaced by a new empty list before the page is
                            // added.
                            if (chatMessages == null) {
                                chatMessages = new ArrayList<>();
                            }
                            if (s != null) {
                                // The page goes in at the front so older messages appear above the
                                // ones already shown; every existing row moves down by s.size().
                                chatMessages.addAll(0, s);
                                notifyItemRangeInserted(0, s.size());
                                // Only jumps started by scrollToMessageById pass gotoFrom.
                                if (loadUpTo > 0 && gotoFrom != null) {
                                    scrollToMessageById(gotoFrom);
                                }
                            }
                            // Example: totalMessageCount 120 with 50 loaded keeps the loading row;
                            // with 120 loaded, position 0 stops reporting the loading type.
                            if (totalMessageCount > chatMessages.size()) {
                                showLoadMore = true;
                            } else {
                                showLoadMore = false;
                            }
                        }
                    } else {
                        // The dropped page still clears isLoading so a later request can run.
                        isLoading = false;
                    }
                }
            });
        }
    }

    /**
     * Updates the status on the in-memory message and rebinds its row so the sent, delivered or
     * read icon is chosen again. Messages not in the map, or no longer in the list, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryReceived(DeliveryReceivedEvent deliveryReceivedEvent) {
        synchronized (this) {
            ChatMessage deliveredMessage = chatMessageHashMap.get(deliveryReceivedEvent.messageID);
            if (deliveredMessage != null) {
                deliveredMessage.receivedStatus = deliveryReceivedEvent.receivedStatus;
                // A message can be in the map yet gone from the list, giving -1.
                int indexOf = chatMessages.indexOf(deliveredMessage);
                if (indexOf >= 0) {
                    notifyItemChanged(indexOf);
                }
            }
        }
    }

    /**
     * Accepts a message only when the event's contact JID matches this conversation, case ignored,
     * and the adapter is not the favourites list. The message is appended, indexed, acknowledged
     * with a read receipt, inserted as the last row and reported through
     * ChatOnCurrentConversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceivedEvent(final ChatSentOrReceivedEvent event) {
        synchronized (this) {
            if (event.chat != null && event.chat.contact != null
                    && event.chat.chatChatMessage != null && event.chat.contact.jid.equalsIgnoreCase(jid)
                    && !isForFavourite) {
                // Live messages go to the end of the list, after the newest loaded one.
                chatMessages.add(event.chat.chatChatMessage);
                chatMessageHashMap.put(event.chat.chatChatMessage.messageId, event.chat.chatChatMessage);
                // The message is in the open conversation, so its read receipt goes out at once.
                XmppAuthentication.getInstance(context).sendReadReceiptForMessageID(jid, event.chat.chatChatMessage.messageId);
                notifyItemInserted(chatMessages.size() - 1);
                EventBus.getDefault().post(new ChatOnCurrentConversation(event.chat.chatChatMessage));

                //  Mark conversation as read chat
                Thread thread = new Thread(new Runnable() {
                    // Runs on a new thread: the total is recounted and the conversation marked
                    // read, then showLoadMore is recomputed and position 0 is rebound on the main
                    // thread 500 ms later.
                    @Override
                    public void run() {
                        totalMessageCount = chatDatabase
                                .messageDao().getMessageCountDirect(jid);
                        chatDatabase
                                .messageDao().markMessageReadjid(jid);
                        // Written on the worker thread and read later on the main thread during
                        // binds.
                        if (totalMessageCount > chatMessages.size()) {
                            showLoadMore = true;
                        } else {
                            showLoadMore = false;
                        }
                        // The rebind is posted to the main looper, where notify calls belong.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            notifyItemChanged(0);
                        },500);
                    }
                });
                thread.start();


                // isListReinitialize takes priority; otherwise the add_member, remove_member and
                // leave_group subtypes announce a member-list change.
                if (event.chat.chatChatMessage.isListReinitialize) {
                    // reinstate activity to refresh list
                    EventBus.getDefault().post(new ReinstateActivityEvent(true));
                } else if (event.chat.chatChatMessage.subType != null &&
                        (event.chat.chatChatMessage.subType.equalsIgnoreCase("add_member") ||
                                event.chat.chatChatMessage.subType.equalsIgnoreCase("remove_member") ||
                                event.chat.chatChatMessage.subType.equalsIgnoreCase("leave_group"))) {
                    EventBus.getDefault().post(new ChangeInGroupMemberListEvent());
                }
            }
        }
    }

    /**
     * Upload status codes as handled here: 1 carries the event's percentage, 2 and 3 reset
     * progress to 0, and 4 completes with progress 100 and the media link marked available. Each
     * change rebinds the row with the upload payload so only the upload views redraw; other codes
     * leave the message untouched. Exceptions are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploading(MediaUploadingEvent mediaUploadingEvent) {
        Log.e("onMediaUploading", mediaUploadingEvent.toString());
        try {
            ChatMessage chatMessage = chatMessageHashMap.get(mediaUploadingEvent.messageID);
            if (chatMessage != null) {
                if (mediaUploadingEvent.mediaUploadStatus == 2) {
                    chatMessage.processPercentage = 0;
                    chatMessage.uploadStatus = 2;
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 3) {
                    chatMessage.processPercentage = 0;
                    chatMessage.uploadStatus = 3;
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 1 &&
                        !TextUtils.isEmpty(mediaUploadingEvent.messageID)) {
                    // For status 1 the event's percentage is copied; the row shows it as text and
                    // on the bar.
                    chatMessage.processPercentage = mediaUploadingEvent.progress;
                    chatMessage.uploadStatus = 1;
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                } else if (mediaUploadingEvent.mediaUploadStatus == 4) {
                    chatMessage.processPercentage = 100;
                    chatMessage.uploadStatus = 4;
                    chatMessage.mediaLinkAvailable = 1;
                    // A local path already on the message is kept; the event's path fills it only
                    // when empty.
                    if (TextUtils.isEmpty(chatMessage.localPath) && !TextUtils.isEmpty(mediaUploadingEvent.localPath)) {
                        chatMessage.localPath = mediaUploadingEvent.localPath;
                    }
                    notifyItemChanged(chatMessages.indexOf(chatMessage), "PAYLOAD_MEDIA_UPLOAD_SENDER");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The update runs in a callable subscribed on the main thread, and the resulting list index
     * drives notifyDownloadProgress. Branches are tested in order: upload status change, upload
     * failure, download status 4, download status 5, progress from 1 to 100, then download status
     * 1. Example: an event with downloadStatus 1 and progress 35 takes the progress branch, not
     * the last one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaDownload(MediaDownloadEvent mediaDownloadEvent) {

        // The message is updated and the row is notified on the main thread.
        Observable.fromCallable(() -> {
            // Starts at 0, so an event that matches no branch or names an unknown message still
            // leads to a refresh of position 0; only indexOf's -1 skips the refresh.
            int value = 0;
            // A status change ends the upload as either a failure (3, link unavailable) or a
            // success (4, link available); the row is added to the transfer list so the next
            // resume reloads it.
            if (mediaDownloadEvent.isUploadStatusChange) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 0;
                    if (mediaDownloadEvent.isUploadFail) {
                        chatMessageUpdate.uploadStatus = 3;
                        chatMessageUpdate.mediaLinkAvailable = 0;
                    } else {
                        chatMessageUpdate.uploadStatus = 4;
                        chatMessageUpdate.mediaLinkAvailable = 1;
                    }
                    // Index of the updated row, or -1 when it is in the map but not in the list.
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.isUploadFail) {
                // An upload failure without a status change marks the row failed and takes it off
                // the transfer list.
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 0;
                    chatMessageUpdate.mediaLinkAvailable = 0;
                    chatMessageUpdate.uploadStatus = 3;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 4) {
                // Status 4 is recorded as is and the row leaves the transfer list;
                // manageReceiverUIByDownloadState shows the download button for it.
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.downloadStatus = 4;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 5) {
                // Status 5 is the finished download: progress 100, the saved file path, and the
                // row leaves the transfer list.
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.processPercentage = 100;
                    chatMessageUpdate.downloadStatus = 5;
                    chatMessageUpdate.localPath = mediaDownloadEvent.localPath;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    removeFromUploadDownloadList(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.progress > 0 && mediaDownloadEvent.progress <= 100) {
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    // Intermediate progress also records the download id, which the pause, resume
                    // and cancel buttons hand to PRDownloader.
                    chatMessageUpdate.downloadId = mediaDownloadEvent.downloadID;
                    chatMessageUpdate.processPercentage = (int) mediaDownloadEvent.progress;
                    chatMessageUpdate.downloadStatus = 1;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            } else if (mediaDownloadEvent.downloadStatus == 1) {    //   event carrying the download id
                // Carries the download id before any progress arrives; the media link is marked
                // available.
                ChatMessage chatMessageUpdate = chatMessageHashMap.get(mediaDownloadEvent.messageId);
                if (chatMessageUpdate != null) {
                    chatMessageUpdate.downloadId = mediaDownloadEvent.downloadID;
                    chatMessageUpdate.mediaLinkAvailable = 1;
                    value = chatMessages.indexOf(chatMessageUpdate);
                    addToUploadDownloadListIfNotExist(chatMessageUpdate);
                }
            }
            return value;
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // -1 from indexOf skips the refresh.
                    if (integer >= 0) {
                        // The event's own progress value decides between an immediate and a
                        // batched refresh.
                        notifyDownloadProgress(integer, mediaDownloadEvent);
                    }
                });
    }

    /**
     * Gives -1 when the message is not in the list; matching uses ChatMessage.equals.
     */
    public int getPosition(ChatMessage item) {
        return (chatMessages.indexOf(item));
    }

    /**
     * Tapping the loading row requests the next ordinary page.
     */
    private void setItemViewClickLoading(View view) {
        if (!isAutoLoad) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadMoreMessagesAsync(0l, null);
                }
            });
        }

    }

    /**
     * Looks a contact up by plain JID, first in the map, then in the contact database as plain JID
     * + '@' + postfixJid, then as plain JID + '@' + postfixRoomJid. The result, even null, is
     * stored under the plain JID, so a miss is not queried again. Example: 'user1' is tried as
     * 'user1@' + postfixJid, then as 'user1@' + postfixRoomJid.
     */
    public Contact getContactFromMessageJid(String fromPlainJID) {
        Contact contact;
        if (jidContactHashMap.containsKey(fromPlainJID)) {
            contact = jidContactHashMap.get(fromPlainJID);
        } else {
            // A database query on the calling thread, which during binds is the main thread.
            contact = contactListDatabase.contactDao().getContactByJID(fromPlainJID + "@" + postfixJid);
            if (contact == null) {
                contact = contactListDatabase.contactDao().getContactByJID(fromPlainJID + "@" + postfixRoomJid);
            }
            jidContactHashMap.put(fromPlainJID, contact);
        }
        return contact;
    }

    /**
     * Name for quotes of the local user's own messages, taken from the map entry under the plain
     * JID from Details; empty when that entry is missing.
     */
    private String getOwnReplyName() {
        Contact own = jidContactHashMap.get(Details.getInstance(context).getPlainJid());
        return own != null ? own.name : "";
    }

    /**
     * processEmojis has to run before showTvMessageSender, because the text view shows
     * messageSpannable, which is built there.
     */
    protected void handleChatSystemMessage(ChatSystemMessageHolder holder, int position) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        holder.hideAll();

        processEmojis(chatMessage);

        // The system row shows only the date header and the message text.
        holder.showDateIfRequired(chatMessage);
        holder.showTvMessageSender(chatMessage);
    }

    /**
     * Full bind for sent text rows. Any of the three drawable ids may be -1 to show no icon for
     * that state. Example: receivedStatus 'read' with imageIdRead -1 fails the read check, fails
     * the delivered check because the status is not 'delivered', and shows the sent icon.
     */
    protected void handleChatSenderTextBindView(ChatSenderTextHolder holder, int position, int imageIdSend,
            int imageIdDelivered, int imageIdRead) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        // Only the map is consulted here, not the database, so an uncached sender has no contact
        // and showFavData skips the picture.
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }

        // Clears every optional view first, since a recycled holder may still show another
        // message's state; hideAll is private in the sender holders, so the declared type of
        // holder picks the version that runs.
        holder.hideAll();

        processEmojis(chatMessage);

        holder.showDateIfRequired(chatMessage);
        holder.showIvSenderUserImage(chatMessage);
        holder.showRvChatSender();
        holder.showSentTime(chatMessage);
        holder.showFavData(chatMessage, contact);
        holder.showTvMessageSender(chatMessage);
        if (chatMessage.isReply)
            holder.showReplyData(chatMessage, contact);
        if (chatMessage.isFavorite)
            holder.showIvFavourite(chatMessage);
        // Status strings match without case.
        if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("read") &&
                imageIdRead != -1) {
            holder.showIvMessageStatus(imageIdRead);
        } else if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("delivered") &&
                imageIdDelivered != -1) {
            holder.showIvMessageStatus(imageIdDelivered);
        } else if (imageIdSend != -1) {
            holder.showIvMessageStatus(imageIdSend);
        }
    }

    /**
     * contactJson is parsed with Gson on every full bind and replaces contactSchemas; showTvName
     * and showIvContact read that list, and showIvContact needs at least one entry.
     */
    protected void handleChatSenderContactBindView(ChatSenderContactHolder holder, int position, int imageIdSend,
            int imageIdDelivered, int imageIdRead) {
        ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        chatMessage.contactSchemas = new Gson().fromJson(chatMessage.contactJson, new TypeToken<List<ContactSchema>>() {
        }.getType());
        holder.hideAll();
        holder.showDateIfRequired(chatMessage);
        holder.showIvSenderUserImage(chatMessage);
        holder.showRvChatSender();
        holder.showSentTime(chatMessage);
        holder.showFavData(chatMessage, contact);
        holder.showTvName(chatMessage);
        holder.showIvContact(chatMessage);
        holder.showTvViewContact(chatMessage);
        if (chatMessage.isFavorite)
            holder.showIvFavourite(chatMessage);
        if (chatMessage.isReply)
            holder.showReplyData(chatMessage, contact);
        if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("read") &&
                imageIdRead != -1) {
            holder.showIvMessageStatus(imageIdRead);
        } else if (chatMessage.receivedStatus != null && chatMessage.receivedStatus.equalsIgnoreCase("delivered") &&
                imageIdDelivered != -1) {
            holder.showIvMessageStatus(imageIdDelivered);
        } else if (imageIdSend != -1) {
            holder.showIvMessageStatus(imageIdSend);
        }
    }

    /**
     * Shared by sent media, document and audio rows. A full bind sets every sender view, the
     * upload state, a thumbnail chosen by type and the status icon. A partial bind redraws only
     * the upload state, and only when the payloads include the upload marker; the download and
     * play-state markers are ignored here.
     */
    private void handleChatSenderUploadDownloadBindView(ChatSenderUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.hideProgressSender();
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvSender();
            if (message.isFavorite == true) {
                holder.showIvFavourite(message);
            }
            if (message.isReply == true) {
                holder.showReplyData(message, contact);
            }
            // Runs on full binds as well, since it decides progress, cancel, retry and play icon
            // visibility from uploadStatus.
            manageSenderUIByUploadState(holder, message);
            // The caption shows only when the message has text.
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageSender(message);
            }

            // Without an image view the thumbnail step is skipped.
            if (Utils.isViewNotNull(holder.ivSender)) {
                // Thumbnail per type: images and videos load from the local path with the embedded
                // base64 bitmap as fallback, locations from the local path alone, and audio and
                // documents get fixed drawables.
                if (message.type.equalsIgnoreCase("image")) {
                    ImageUtils.setImageUrlResizeNoPlaceErrorCache(holder.ivSender, message.localPath, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("LOCATION")) {
                    ImageUtils.setImageUrl(holder.ivSender, message.localPath);
                } else if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivSender.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivSender.setImageResource(R.drawable.file_pic);
                } else if (message.type.equalsIgnoreCase("video")) {
                    // The video play icon appears here only once the upload is complete (status
                    // 4).
                    if (message.uploadStatus == 4) {
                        holder.showIvPlayS();
                    }
                    // Errors while loading the video thumbnail are ignored.
                    String videoUrl = message.localPath;
                    try {
                        ImageUtils.setImageUrl(holder.ivSender, videoUrl, message.getBase64Bitmap());
                    } catch (Exception e) {
                    }
                }
            }
            // Same icon choice as the text rows: read, then delivered, then sent, skipping any id
            // of -1.
            if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("read") && readIndicator != -1) {
                holder.showIvMessageStatus(readIndicator);
            } else if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("delivered") && deliveredIndicator != -1) {
                holder.showIvMessageStatus(deliveredIndicator);
            } else if (sentIndicator != -1) {
                holder.showIvMessageStatus(sentIndicator);
            }

        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPLOAD_SENDER")) {
                    manageSenderUIByUploadState(holder, message);
                    break;
                }
            }
        }
    }

    /**
     * Java picks between this and the private overload further down by the holder's declared type,
     * so calls with receiver holders reach the private one. This one takes a sender holder and
     * runs the same steps as handleChatSenderUploadDownloadBindView.
     */
    public void handleChatReceiverUploadDownloadBindView(ChatSenderUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.hideProgressSender();
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvSender();

            if (message.isFavorite == true) {
                holder.showIvFavourite(message);
            }
            if (message.isReply == true) {
                holder.showReplyData(message, contact);
            }
            manageSenderUIByUploadState(holder, message);
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageSender(message);
            }

            if (Utils.isViewNotNull(holder.ivSender)) {
                if (message.type.equalsIgnoreCase("image")) {
                    ImageUtils.setImageUrlResizeNoPlaceErrorCache(holder.ivSender, message.localPath, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("LOCATION")) {
                    ImageUtils.setImageUrl(holder.ivSender, message.localPath);
                } else if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivSender.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivSender.setImageResource(R.drawable.file_pic);
                } else if (message.type.equalsIgnoreCase("video")) {
                    if (message.uploadStatus == 4) {
                        holder.showIvPlayS();
                    }
                    String videoUrl = message.localPath;
                    try {
                        ImageUtils.setImageUrl(holder.ivSender, videoUrl, message.getBase64Bitmap());
                    } catch (Exception e) {
                    }
                }
            }
            if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("read") && readIndicator != -1) {
                holder.showIvMessageStatus(readIndicator);
            } else if (message.receivedStatus != null && message.receivedStatus.equalsIgnoreCase("delivered") && deliveredIndicator != -1) {
                holder.showIvMessageStatus(deliveredIndicator);
            } else if (sentIndicator != -1) {
                holder.showIvMessageStatus(sentIndicator);
            }

        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPLOAD_SENDER")) {
                    manageSenderUIByUploadState(holder, message);
                    break;
                }
            }
        }
    }

    /**
     * A non-empty payload list means a partial bind; otherwise all views are hidden first and the
     * full bind follows.
     */
    protected void handleChatSenderMediaBindView(ChatSenderMediaHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
        } else {
            // hideAll is private in this holder, so the version called is chosen by the declared
            // holder type rather than by overriding.
            holder.hideAll();
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
        }
    }

    /**
     * For sent audio a partial bind refreshes the upload views first, then the player views when
     * the play-state marker is present. A full bind hides everything, runs the shared bind and
     * then sets the player views.
     */
    protected void handleChatSenderAudioBindView(ChatSendAudioHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }


        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
            // The play-state marker is looked for in every payload, unlike the received audio row,
            // which checks only the first one.
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_UPDATE_PLAY_STATE")) {
                    manageSenderAudioUIByUploadState(holder, message);
                    break;
                }
            }
        } else {
            holder.hideAll();
            // The seek bar starts at 0 so a recycled row does not keep another message's progress.
            holder.showSbProgress(0);
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
            manageSenderAudioUIByUploadState(holder, message);
        }
    }

    /**
     * Stores the bound position on the holder's public position field before binding. Passing a
     * receiver holder resolves to the private receiver overload of
     * handleChatReceiverUploadDownloadBindView.
     */
    protected void handleChatReceiverAudioBindView(ChatReceiveAudioHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        holder.position = position;
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
            // only the first payload decides whether the play state is refreshed
            Iterator<Object> iterator = payloads.iterator();
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                // The download marker refreshes the player views only once the file is downloaded
                // (status 5), so the player views appear when the download finishes.
                if (obj.equals("PAYLOAD_MEDIA_UPDATE_PLAY_STATE") || (obj.equals("PAYLOAD_MEDIA_DOWNLOAD_RECEIVER") && message.downloadStatus == 5)) {
                    manageReceiverAudioUIByUploadState(holder, message);
                }
            }
        } else {
            holder.hideAll();
            holder.showSbProgress(0);
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
            manageReceiverAudioUIByUploadState(holder, message);
        }
    }

    /**
     * Player views for sent audio change only after upload status 4. Paused shows play and leaves
     * the seek bar as it is; playing shows pause with the seek bar and time at playerProgress; any
     * other state shows play, the seek bar at playerProgress and mediaDuration as the time.
     */
    private void manageSenderAudioUIByUploadState(ChatSendAudioHolder holder, ChatMessage message) {
        if (message.uploadStatus == 4) {
            if (message.playerState == PlaybackInfoListener.STATE_PAUSED){
                holder.showIvPlayS();
                holder.hideIvPauseS();
            } else if (message.playerState == PlaybackInfoListener.STATE_PLAYING) {
                holder.showIvPauseS();
                holder.hideIvPlayS();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.playerProgress));
            } else {
                holder.showIvPlayS();
                holder.hideIvPauseS();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.mediaDuration));
            }
        }
    }

    /**
     * Same rules as the sent version, gated on downloadStatus 5 instead of upload status 4.
     */
    private void manageReceiverAudioUIByUploadState(ChatReceiveAudioHolder holder, ChatMessage message) {
        if (message.downloadStatus == 5) {
            if (message.playerState == PlaybackInfoListener.STATE_PAUSED){
                holder.showIvPlayR();
                holder.hideIvPauseR();
            } else if (message.playerState == PlaybackInfoListener.STATE_PLAYING) {
                holder.showIvPauseR();
                holder.hideIvPlayR();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.playerProgress));
            } else {
                holder.showIvPlayR();
                holder.hideIvPauseR();

                holder.showSbProgress(message.playerProgress);
                holder.showTvTime(CommonUtils.getTimeFromMillisMMSS(message.mediaDuration));
            }
        }
    }

    /**
     * Document details (mime, name, size, type icon, dot) are filled only on full binds; partial
     * binds go straight to the shared upload handling.
     */
    protected void handleChatSenderDocumentBindView(ChatRecyclerAdapter<VH, LH>.ChatSenderDocumentHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, true, contact);
        } else {
            holder.hideAll();
            holder.showTvFileMimeSender(message);
            holder.showTvFileNameSender(message);
            holder.showTvFileSizeSender(message);
            holder.showIvDocTypeSender(message);
            holder.showViewCircleSender();
            handleChatSenderUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator, readIndicator, payloads, message, false, contact);
        }
    }

    /**
     * Sticker rows have no upload views, so a bind with payloads changes nothing.
     */
    protected void handleChatSenderStickerBindView(ChatSenderStickerHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        if (payloads == null || payloads.size() <= 0) {
            holder.hideAll();
            holder.showDateIfRequired(message);
            holder.showIvSenderUserImage(message);
            holder.showRvChatSender();
            holder.showSentTime(message);
            holder.showFavData(message, contact);
            holder.showIvStickerSender(message);
            if (message.isFavorite) {
                holder.showIvFavourite(message);
            }
            if (message.isReply) {
                holder.showReplyData(message, contact);
            }
        }
    }

    /**
     * Three upload states. Complete (status 4, or link available): progress, cancel, retry and the
     * upload container hide, and videos or audio get the play icon. In progress (1 or 5): a
     * spinner at 0 %, otherwise a bar, with text, cancel and container shown. Anything else, such
     * as 3 after a failure: retry shows, play and pause hide. Example: status 1 at 0 % shows the
     * spinner and '0%'; at 40 % the bar at 40 and '40%'.
     */
    private void manageSenderUIByUploadState(ChatSenderUploadDownloadHolder holder, ChatMessage message) {
        if (message.uploadStatus == 4 || message.mediaLinkAvailable == 1){
            // A finished upload leaves the transfer list, so onActivityResume no longer reloads
            // it.
            removeFromUploadDownloadList(message);

            holder.hideProgressSender();
            holder.hideTvProgressS();
            holder.hideCancelUploadButton();
            holder.hidevRetryUpload();
            holder.hideProgressIndeterminate();
            holder.hideParentUploadButton();

            if (message.type.equalsIgnoreCase("video") || message.type.equalsIgnoreCase("AUDIO")){
                holder.showIvPlayS();
            }
        } else if (message.uploadStatus == 1 || message.uploadStatus == 5){
            // In-progress uploads join the transfer list so onActivityResume reloads them.
            addToUploadDownloadListIfNotExist(message);
            if(message.processPercentage == 0) {
                holder.showProgressIndeterminate();
                holder.hideProgressSender();
            } else {
                holder.hideProgressIndeterminate();
                holder.showProgressSender(message.processPercentage);
            }
            holder.showTvProgressS(message.processPercentage + "%");
            holder.showvCancelUpload();
            holder.hidevRetryUpload();
            holder.showParentUploadButton();
        } else {
            removeFromUploadDownloadList(message);

            holder.hideProgressSender();
            holder.hideTvProgressS();
            holder.hideCancelUploadButton();
            holder.hideProgressIndeterminate();
            holder.showParentUploadButton();
            holder.showvRetryUpload();

            holder.hideIvPlayS();
            holder.hideIvPauseS();
        }
        // The holder's hook runs last, after the shared views are set, so subclasses can adjust
        // views per status.
        holder.onUploadStatusChange(message.uploadStatus);
    }

    /**
     * Ids are stored once each; contains guards against duplicates.
     */
    private void addToUploadDownloadListIfNotExist(ChatMessage message) {
        if (message != null && !uploadingDownloadingItems.contains(message.id)) {
            uploadingDownloadingItems.add(Long.valueOf(message.id));
        }
    }

    /**
     * Boxing to Long makes the call match remove(Object), so the id is removed by value and is not
     * read as an index.
     */
    private void removeFromUploadDownloadList(ChatMessage message) {
        if (message != null && uploadingDownloadingItems != null && uploadingDownloadingItems.size() > 0){
            uploadingDownloadingItems.remove(Long.valueOf(message.id));
        }
    }

    /**
     * Full bind for received text. The local contact is the sender looked up in the map; the
     * adapter's contact is the conversation.
     */
    protected void handleChatReceiverTextBindView(ChatReceiverTextHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        holder.hideAll();
        processEmojis(message);
        holder.showDateIfRequired(message);
        holder.showReceivedTime(message);
        holder.showIvReceiverUserImage(message, contact);
        holder.showFavData(message, contact);
        holder.showTvMessageReciever(message);
        holder.showRvChatReceiver();
        if (message.isReply) {
            holder.showReplyData(message, contact);
        }
        // this.contact is the conversation; group chats show which member sent the message.
        if (this.contact.isGroup) {
            holder.showTvFriendName(message);
        }
        if (message.isFavorite) {
            holder.showIvFavourite(message);
        }
    }

    /**
     * Parses contactJson on each bind as the sent contact row does; the name label and the contact
     * image depend on that list.
     */
    protected void handleChatReceiverContactBindView(ChatReceiverContactHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator) {
        ChatMessage message = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(message.fromPlainJID) != null){
            contact = jidContactHashMap.get(message.fromPlainJID);
        }
        message.contactSchemas = new Gson().fromJson(message.contactJson, new TypeToken<List<ContactSchema>>() {}.getType());
        holder.hideAll();
        holder.showDateIfRequired(message);
        holder.showReceivedTime(message);
        holder.showIvReceiverUserImage(message, contact);
        holder.showFavData(message, contact);
        holder.showIvContact(message);
        holder.showTvAddContact(message);
        holder.showTvName(message);
        holder.showIvContact(message);
        if (this.contact.isGroup) {
            holder.showTvFriendName(message);
        }
        if (message.isFavorite) {
            holder.showIvFavourite(message);
        }
        if (message.isReply) {
            holder.showReplyData(message, contact);
        }
        holder.showRvChatReceiver();
    }

    /**
     * Full bind for received media, document, sticker and audio rows; a partial bind redraws only
     * the download views and only for the download marker.
     */
    private void handleChatReceiverUploadDownloadBindView(ChatReceiverUploadDownloadHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads, ChatMessage message, boolean isPayload, Contact contact) {
        if (!isPayload) {
            processEmojis(message);
            holder.showDateIfRequired(message);
            holder.showReceivedTime(message);
            holder.showIvReceiverUserImage(message, contact);
            holder.showFavData(message, contact);
            holder.showRvChatReceiver();
            holder.showIvReceiver();
            if (this.contact.isGroup) {
                holder.showTvFriendName(message);
            }
            if (message.isFavorite) {
                holder.showIvFavourite(message);
            }
            if (message.isReply) {
                holder.showReplyData(message, contact);
            }
            if (!TextUtils.isEmpty(message.message)) {
                holder.showTvMessageReciever(message);
            }
            // Download-state views are set before the thumbnail code below, which sets the image
            // view again.
            manageReceiverUIByDownloadState(holder, message);

            if (Utils.isViewNotNull(holder.ivReceiver)) {
                if (message.type.equalsIgnoreCase("AUDIO")) {
                    holder.ivReceiver.setImageResource(R.drawable.music2);
                } else if (message.type.equalsIgnoreCase("DOCUMENT")) {
                    holder.ivReceiver.setImageResource(R.drawable.file_pic);
                }
                // show the embedded preview until the image or location has been downloaded
                if (message.downloadStatus != 5
                        && (message.type.equalsIgnoreCase("image") || message.type.equalsIgnoreCase("LOCATION"))
                        && message.base64 != null) {
                    holder.ivReceiver.setImageBitmap(Utils.getBitmapFromBase64(message.base64));
                } else if (message.type.equalsIgnoreCase("video") || message.type.equalsIgnoreCase("image")
                        || message.type.equalsIgnoreCase("LOCATION")) {
                    // The video play icon shows only once the download is finished (status 5).
                    if (message.downloadStatus == 5 && message.type.equalsIgnoreCase("video")) {
                        holder.showIvPlayR();
                    } else {
                        holder.hideIvPlayR();
                    }
                    // The local file is loaded with the base64 bitmap as fallback.
                    ImageUtils.setImageUrl(holder.ivReceiver, message.localPath, message.getBase64Bitmap());
                } else if (message.type.equalsIgnoreCase("STICKER")) {
                    // Pack '0' loads the sticker from its URL alone; other packs pass the local
                    // path as well. stickerPackId must be non-null here.
                    if (message.stickerPackId.equalsIgnoreCase("0")) {
                        ImageUtils.setImageGif(holder.ivReceiver, message.stickerUrl, "");
                    } else {
                        ImageUtils.setImageGif(holder.ivReceiver, message.stickerUrl, message.localPath);
                    }
                }
            }
        } else {
            for (Object obj : payloads) {
                if (obj.equals("PAYLOAD_MEDIA_DOWNLOAD_RECEIVER")) {
                    manageReceiverUIByDownloadState(holder, message);
                    break;
                }
            }
        }
    }

    protected void handleChatReceiverMediaBindView(ChatReceiverMediaHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {
        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();


            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, false, contact);
        }
    }

    protected void handleChatReceiverStickerBindView(ChatReceiverStickerHolder holder, int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {

        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, false, contact);
        }
    }

    /**
     * Document fields are filled only on full binds; partial binds redraw the download views only.
     */
    protected void handleChatReceiverDocumentBindView(ChatReceiverDocumentHolder holder, final int position, int sentIndicator, int deliveredIndicator, int readIndicator, List<Object> payloads) {

        final ChatMessage chatMessage = getChatMessageFromPosition(position);
        Contact contact = null;
        if (jidContactHashMap != null && jidContactHashMap.get(chatMessage.fromPlainJID) != null) {
            contact = jidContactHashMap.get(chatMessage.fromPlainJID);
        }
        if (payloads != null && payloads.size() > 0) {
            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, true, contact);
        } else {
            holder.hideAll();
            holder.showTvFileSizeReceiver(chatMessage);
            holder.showTvFileMimeReceiver(chatMessage);
            holder.showTvFileNameReceiver(chatMessage);
            holder.showIvDocTypeReceiver(chatMessage);
            holder.showViewCircleReceiver();

            handleChatReceiverUploadDownloadBindView(holder, position, sentIndicator, deliveredIndicator,
                    readIndicator, payloads, chatMessage, false, contact);
        }
    }

    /**
     * Checks run in order and the first match wins: a failed upload on the sending side
     * (uploadStatus 3) hides all download UI; download status 4 or 3 shows the download button; 1
     * shows a spinner at 0 % or the percentage and bar, with cancel; 6 shows a spinner and cancel;
     * 0 depends on isAutoDownload. Any other status, such as 5 or 2, shows the media when the
     * image view exists. The holder hook runs last.
     */
    private void manageReceiverUIByDownloadState(ChatReceiverUploadDownloadHolder holder, ChatMessage chatMessage) {

        if (chatMessage.uploadStatus == 3) {
            holder.hideProgressReceiver();
            holder.hideprogRecvIndeterminate();
            holder.hideParentDownloadUI();
        } else if (chatMessage.downloadStatus == 4 || chatMessage.downloadStatus == 3) {
            holder.hideProgressReceiver();
            holder.hideprogRecvIndeterminate();
            holder.hideTvProgressR();
            holder.hideVCancelR();
            holder.showParentDownloadUI();
            holder.showVDownloadR();

        } else if (chatMessage.downloadStatus == 1) {
            holder.showParentDownloadUI();
            holder.hideVDownloadR();
            if (chatMessage.processPercentage == 0) {
                holder.showProgRecvIndeterminate();
                holder.showVCancelR();
            } else {

                holder.hideprogRecvIndeterminate();
                holder.showTvProgressR(chatMessage.processPercentage + "%");
                holder.showProgressReceiver(chatMessage.processPercentage);
                holder.showVCancelR();
            }
        } else if (chatMessage.downloadStatus == 6) {

            holder.showParentDownloadUI();
            holder.showProgRecvIndeterminate();
            holder.showVCancelR();
            holder.hideVDownloadR();
        } else if (chatMessage.downloadStatus == 0) {
            holder.showParentDownloadUI();
            // With auto-download on, a MediaExistTask starts once per message, guarded by
            // isMediaCheckingTaskRunning; its success can start the download.
            if (isAutoDownload) {
                holder.showProgRecvIndeterminate();
                holder.showVCancelR();
                holder.hideVDownloadR();
                if (!chatMessage.isMediaCheckingTaskRunning) {
                    // AsyncTask runs the HEAD check off the main thread and reports back in
                    // onPostExecute on the main thread.
                    new MediaExistTask().execute((chatMessage));
                    chatMessage.isMediaCheckingTaskRunning = true;
                }
            } else {
                // Without auto-download the icons follow showDownloadStatusImage.
                holder.showDownloadStatusImage(chatMessage);

            }
        } else if (Utils.isViewNotNull(holder.ivReceiver)) {
            holder.hideProgressReceiver();
            holder.hideParentDownloadUI();

            if (chatMessage.type.equalsIgnoreCase("video") || chatMessage.type.equalsIgnoreCase("image") || chatMessage.type.equalsIgnoreCase("LOCATION")) {
                if (chatMessage.type.equalsIgnoreCase("video")) {
                    holder.showIvPlayR();
                }
                ImageUtils.setImageUrl(holder.ivReceiver, chatMessage.localPath, chatMessage.getBase64Bitmap());
            } else if (chatMessage.type.equalsIgnoreCase("STICKER")) {
                // Stickers load from the local path only.
                ImageUtils.setImageGif(holder.ivReceiver, "", chatMessage.localPath);
            }
        } else {
            holder.hideParentDownloadUI();
            holder.hideProgressReceiver();
        }
        holder.onDownloadStatusChange(chatMessage.downloadStatus);
    }

    /**
     * Builds messageSpannable once per message and reuses it afterwards, so setting emojiJson
     * later affects only messages not yet processed. Each occurrence of each code gets an
     * ImageSpan over its characters; the text itself is unchanged. Example: with code ':)' in 'hi
     * :) :)', spans cover characters 3 to 5 and 6 to 8.
     */
    private void processEmojis(ChatMessage chatMessage) {
        if (chatMessage.messageSpannable == null) {
            if (chatMessage.message != null) {
                // The text is copied into a builder so spans can be added without touching the
                // message string.
                chatMessage.messageSpannable = new SpannableStringBuilder(chatMessage.message);
                if (emojiJson != null) {
                    int index;
                    Iterator<String> keys = emojiJson.keys();
                    while (keys.hasNext()) {
                        try {
                            String code = keys.next();
                            String emojiImageName = emojiJson.getString(code);
                            index = 0;
                            while (true) {
                                // The loop ends when the code is absent or when indexOf finds no
                                // occurrence after the last match.
                                if (!chatMessage.messageSpannable.toString().contains(code)) {
                                    break;
                                }
                                index = chatMessage.messageSpannable.toString().indexOf(code, index);
                                // Only if code is contained in the phrase
                                if (index != (-1)) {
                                    // Advancing past the match keeps the next search from finding
                                    // the same occurrence.
                                    index = index + code.length();
                                    // getIdentifier returns 0 when the app package has no drawable
                                    // with that name.
                                    int resourceId = context.getResources().getIdentifier(emojiImageName, "drawable", context.getPackageName());
                                    ImageSpan emojiSpan = new ImageSpan(context, resourceId);
                                    // Inclusive span flags, with the span covering exactly the
                                    // code's characters.
                                    chatMessage.messageSpannable.setSpan(emojiSpan, index - code.length(), index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                } else break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A value that cannot be read replaces the text with an empty builder,
                            // and later codes are then searched in that empty text.
                            chatMessage.messageSpannable = new SpannableStringBuilder("");

                        }
                    }
                }

            } else {
                // A null message gets an empty builder, so text views show empty text.
                chatMessage.messageSpannable = new SpannableStringBuilder("");
            }
        }
    }

    /**
     * Marks the message 0 before asking XmppAuthentication to start the download. If the status is
     * still 0 afterwards, it becomes 6, is saved, and a MediaDownloadEvent carrying that status is
     * posted.
     */
    private void downloadTheMedia(String mediaUrl, ChatMessage chatMessage) {
        chatMessage.downloadStatus = 0;

        // startForegroundDownload receives the message object and may change its downloadStatus;
        // the check below reads it afterwards.
        XmppAuthentication.getInstance(context).startForegroundDownload(mediaUrl, chatMessage);
        if (chatMessage.downloadStatus == 0) {

            chatMessage.downloadStatus = 6;
            // Saved so the status 6 state is also in the database.
            chatDatabase.messageDao().updateDownloadStatus(chatMessage.id, chatMessage.downloadStatus);
            EventBus.getDefault().post(new MediaDownloadEvent(chatMessage.downloadStatus, 0L, null,
                    chatMessage.id, chatMessage.messageId, 0));
        }

    }

    /**
     * Every row click goes through here.
     */
    private void itemClick(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {


        itemClickOpenMedia(itemView, chatMessage);
    }

    /**
     * The action depends on state: at 100 % the file opens by type through an intent using the
     * app's file authority; a failed sent upload (3) is retried; a received message in download
     * status 4 starts a download, with an empty URL for stickers. Other states do nothing.
     */
    private void itemClickOpenMedia(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {
        if (chatMessage.processPercentage == 100) {
            String authority = XmppAuthentication.getInstance(context).getFileAuthority();

            if (chatMessage.type.equalsIgnoreCase("image")) {
                Utils.openImageGalleryIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("LOCATION")) {
                Utils.openMapWithLocation(context, chatMessage.latitude, chatMessage.longitude, chatMessage.locationName);
            } else if (chatMessage.type.equalsIgnoreCase("video")) {
                Utils.openVideoPlayerIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("DOCUMENT")) {
                Utils.openFileIntent(context, chatMessage.localPath, authority);
            } else if (chatMessage.type.equalsIgnoreCase("AUDIO")) {
                Utils.openAudioPlayerIntent(context, chatMessage.localPath, authority);
            }
        } else if (chatMessage.uploadStatus == 3 && chatMessage.isSent == 1) {
            onUploadClick(itemView, chatMessage);

        } else if (chatMessage.downloadStatus == 4 && chatMessage.isSent == 0) {

            String mediaUrl = "";
            if (!chatMessage.type.equalsIgnoreCase("STICKER")) {
                mediaUrl = "" + chatMessage.mediaUrl;
            }
            downloadTheMedia(mediaUrl, chatMessage);
        }

    }

    /**
     * Sets upload status 1 at 0 % in memory and in the database before starting the upload, then
     * redraws the upload views. If any step throws, the message is set back to failed (3) and
     * redrawn with the retry button.
     */
    private void onUploadClick(RecyclerView.ViewHolder itemView, ChatMessage chatMessage) {
        try {
            chatMessage.uploadStatus = 1;
            chatMessage.processPercentage = 0;
            // The progress is stored as the string '0'.
            chatDatabase.messageDao().updateUploadStatus(chatMessage.id, 1, "0");
            XmppAuthentication.getInstance(context).startForegroundUpload(userId, chatMessage.localPath, chatMessage);
            // Redraws with the upload marker so only the upload views change.
            notifyItemChanged(itemView.getAdapterPosition(), "PAYLOAD_MEDIA_UPLOAD_SENDER");
        } catch (Exception e) {
            e.printStackTrace();
            chatMessage.uploadStatus = 3;
            chatMessage.processPercentage = 0;
            notifyItemChanged(itemView.getAdapterPosition(), "PAYLOAD_MEDIA_UPLOAD_SENDER");
        }
    }


    /**
     * Only messages whose spannable has not been built yet pick up the new table.
     */
    public void setEmojiJson(JSONObject emojiJson) {
        this.emojiJson = emojiJson;
    }


    /**
     * After a failed existence check, schedules another one second later unless the upload failed,
     * the link is known to exist or a download is running. Each failed check schedules the next,
     * so polling goes on until the media appears or one of those states is reached.
     */
    private void setImageRefresh(ChatMessage chatMessage) {
        if (chatMessage.uploadStatus != 3 && chatMessage.mediaLinkAvailable != 1 && chatMessage.downloadStatus != 1) {
            Handler h = new Handler(Looper.getMainLooper());


            // The recheck runs on a main-thread handler after 1000 ms and creates a new task each
            // time.
            h.postDelayed(() -> new MediaExistTask().execute(chatMessage), 1000);
        }

    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Hides the view's parent; any exception, such as a parent that is not a ViewGroup, is
     * ignored.
     */
    public void hideParentView(View imageView) {
        try {
            ViewGroup viewGroup = ((ViewGroup) imageView.getParent());
            viewGroup.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the view's parent, with the same exception handling as hideParentView.
     */
    public void showParentView(View imageView) {
        try {
            ViewGroup viewGroup = ((ViewGroup) imageView.getParent());
            viewGroup.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }


    /**
     * Ids follow positions, so they change whenever rows are inserted above.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives every chat bind with the view type and payloads, which are null from the
     * two-argument form; the subclass decides which handle* helper runs.
     */
    abstract public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List<Object> payloads);

    abstract public VH onCreateViewChatHolder(ViewGroup parent, int viewType);

    /**
     * Holder for the loading row at position 0.
     */
    abstract public LH onLoadingViewHolder(ViewGroup parent);

    /**
     * Marks in memory only; no database write and no redraw happen here.
     */
    public void makeChatFavourite(int itemPos) {
        getChatMessageFromPosition(itemPos).isFavorite = true;
    }

    /**
     * Clears the flag in memory and gives back the row to redraw: the list index in the favourites
     * list, otherwise the message's stored itemPos; -1 when the id is unknown.
     */
    public int removeChatFavLocal(String messageId) {
        if (chatMessageHashMap.containsKey(messageId)) {
            ChatMessage chatMessage = chatMessageHashMap.get(messageId);
            int pos;
            if (isForFavourite) {
                pos = chatMessages.indexOf(chatMessage);
            } else {
                pos = chatMessage.itemPos;
            }
            chatMessage.isFavorite = false;
            return pos;

        }
        return -1;
    }

    /**
     * Removes the row and lowers totalMessageCount, returning the index for the caller to notify;
     * nothing is notified here and the map entry stays.
     */
    public int deleteChatLocal(String messageId) {
        if (chatMessageHashMap.containsKey(messageId)) {
            ChatMessage chatMessage = chatMessageHashMap.get(messageId);
            int index = chatMessages.indexOf(chatMessage);
            chatMessages.remove(index);
            totalMessageCount--;
            return index;

        }
        return -1;
    }

    /**
     * Removes by index when it is below the list size, also lowering totalMessageCount; the caller
     * notifies.
     */
    public void deleteChatLocal(int selectedNextImagePosition) {
        if (chatMessages.size() > selectedNextImagePosition) {
            chatMessages.remove(selectedNextImagePosition);
            totalMessageCount--;
        }
    }

    /**
     * Marks each message favourite in memory and in the database, then redraws one range from the
     * lowest to the highest itemPos. Example: itemPos 4, 9 and 6 redraw 6 rows starting at 4.
     */
    public void makeChatFavourite(List<ChatMessage> chatMessages) {

        int min = -1;
        int max = 0;
        for (ChatMessage chatMessage : chatMessages) {
            // min starts at -1 meaning 'not set', so the first message always sets it.
            if (min > chatMessage.itemPos || min == -1) {
                min = chatMessage.itemPos;
            }
            if (max < chatMessage.itemPos) {
                max = chatMessage.itemPos;
            }
            // itemPos is used as the position for getChatMessageFromPosition.
            getChatMessageFromPosition(chatMessage.itemPos).isFavorite = true;
            // One database write per message, on the calling thread.
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, true);


        }
        // -1 means the list was empty
        if (min != -1) {
            notifyItemRangeChanged(min, max - min + 1);
        }
    }

    abstract public ChatMessage getChatMessageFromPosition(int itemPos);

    /**
     * Returns the messageIds of every message given. In the favourites list each message is
     * removed from the list and the count lowered, then the whole list redraws; elsewhere only the
     * flag is cleared and one range redraws. An empty input leaves min at -1 and also takes the
     * full redraw.
     */
    public List<String> removeChatFavourite(List<ChatMessage> chatMessages) {
        List<String> messageIds = new ArrayList<>();
        int min = -1;
        int max = 0;

        for (ChatMessage chatMessage : chatMessages) {
            messageIds.add(chatMessage.messageId);
            int pos;
            // In the favourites list the position is found with indexOf at each step, after
            // earlier removals have shifted the list.
            if (isForFavourite) {
                pos = this.chatMessages.indexOf(chatMessage);

            } else {
                pos = chatMessage.itemPos;
            }
            if (min > pos || min == -1) {
                min = pos;
            }
            if (max < pos) {
                max = pos;
            }
            if (isForFavourite) {
                this.chatMessages.remove(pos);
                totalMessageCount--;
            } else {
                getChatMessageFromPosition(pos).isFavorite = false;

            }
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, false);
        }

        if (min != -1 && !isForFavourite) {
            notifyItemRangeChanged(min, max - min + 1);
        } else {
            notifyDataSetChanged();
        }
        return messageIds;

    }

    /**
     * Like the overload above, except that only messages whose jid equals userId, case ignored, go
     * into the returned list; every message given is still unfavourited.
     */
    public List<String> removeChatFavourite(List<ChatMessage> chatMessages, String userId) {
        List<String> messageIds = new ArrayList<>();
        int min = -1;
        int max = 0;
        for (ChatMessage chatMessage : chatMessages) {
            if (chatMessage.jid.equalsIgnoreCase(userId)) {
                messageIds.add(chatMessage.messageId);
            }
            int pos;
            if (isForFavourite) {
                pos = this.chatMessages.indexOf(chatMessage);
            } else {
                pos = chatMessage.itemPos;
            }
            if (min > pos || min == -1) {
                min = pos;
            }
            if (max < pos) {
                max = pos;
            }
            if (isForFavourite) {
                this.chatMessages.remove(pos);
                totalMessageCount--;
            } else {
                getChatMessageFromPosition(pos).isFavorite = false;

            }
            chatDatabase.messageDao().updateFavoriteStateByID(chatMessage.id, false);
        }
        if (min != -1 && !isForFavourite) {
            notifyItemRangeChanged(min, max - min + 1);
        } else {
            notifyDataSetChanged();
        }
        return messageIds;


    }

    /**
     * Checks whether a message's media URL answers a HEAD request with 200. On success a sent
     * message is marked 100 % and a received one is marked link-available and downloaded unless
     * cancelled (3); on failure setImageRefresh may schedule another check.
     */
    public class MediaExistTask extends AsyncTask<ChatMessage, Void, Boolean> {

        /**
         * Set in doInBackground and read in onPostExecute.
         */
        ChatMessage chatMessage;

        @Override
        protected void onPreExecute() {
        }


        @Override
        protected Boolean doInBackground(ChatMessage... messages) {
            try {
                chatMessage = messages[0];

                // This setting is static and applies to every HttpURLConnection in the process,
                // not only this one; with it off, a redirect response counts as missing media.
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con =
                        (HttpURLConnection) new URL("" + chatMessage.mediaUrl).openConnection();
                // HEAD asks only for headers, so the check does not download the media body.
                con.setRequestMethod("HEAD");
                // Any status other than 200, and any exception, give false.
                return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Media exist
                if (chatMessage.isSent == 1) {
                    chatMessage.processPercentage = 100;
                    // onPostExecute runs on the main thread, so these database updates do too.
                    Database.getInstance(context).getChatDatabase().messageDao().updateProgress(chatMessage.id, "100");
                } else {
                    chatMessage.mediaLinkAvailable = 1;
                    Database.getInstance(context).getChatDatabase().messageDao().updateMediaLinkAvailable(chatMessage.id, 1);
                    // A cancelled download (3) is not restarted by the check.
                    if (chatMessage.downloadStatus != 3) {
                        downloadTheMedia("" + chatMessage.mediaUrl, chatMessage);
                    }
                }

            } else {
                setImageRefresh(chatMessage);
            }
        }
    }

    /**
     * Received sticker row: the shared receiver download handling does the work and the status
     * hook is empty.
     */
    abstract public class ChatReceiverStickerHolder extends ChatReceiverUploadDownloadHolder {


        public ChatReceiverStickerHolder(View itemView) {
            super(itemView);
            // This listener replaces the one set in the superclass constructor; both call
            // itemClick with the message at the current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverStickerHolder.this, getOuterAdapter().chatMessages.get(getAdapterPosition()));

                }
            });
        }

        @Override
        public void onDownloadStatusChange(int downloadState) {

        }


        @Override
        public void hideAll() {
            super.hideAll();


        }

        public boolean isProgressReceiverShowing() {
            return Utils.isViewNotNull(progressReceiver) && progressReceiver.getVisibility() == View.VISIBLE;
        }

        @Override
        public void setClickListenersDefaults() {
        }

        final ChatRecyclerAdapter<VH, LH> getOuterAdapter() {
            return ChatRecyclerAdapter.this;
        }

    }

    /**
     * Received image, video and location row; the hook is empty, so all download UI comes from
     * manageReceiverUIByDownloadState.
     */
    public abstract class ChatReceiverMediaHolder extends ChatReceiverUploadDownloadHolder {

        LinearLayout llDownloadR;

        public ChatReceiverMediaHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverMediaHolder.this, getOuterAdapter().chatMessages.get(getAdapterPosition()));

                }
            });
        }

        public LinearLayout getLlDownloadR() {
            return llDownloadR;
        }

        public void setLlDownloadR(LinearLayout llDownloadR) {
            this.llDownloadR = llDownloadR;
        }

        @Override
        public void hideAll() {
            super.hideAll();
        }

        public boolean isProgressReceiverShowing() {
            return Utils.isViewNotNull(progressReceiver) && progressReceiver.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onDownloadStatusChange(int downloadState) {

        }

        final ChatRecyclerAdapter<VH, LH> getOuterAdapter() {
            return ChatRecyclerAdapter.this;
        }

    }

    /**
     * used for managing the upload and download status when setting the layout
     **/

    public abstract class ChatReceiverUploadDownloadHolder extends ChatReceiverTextHolder {
        /**
         * Adds progress, download, cancel and pause views to the receiver text holder. Views come
         * in through the setters, and every show and hide call checks its view with
         * Utils.isViewNotNull first, so layouts may leave any of them out.
         */
        ChatReceiverUploadDownloadHolder(View view) {
            super(view);
        }

        View progressReceiver, vCancelR, vDownloadR;
        ImageView ivPauseR, ivReceiverPlayIcon;
        TextView tvProgressR;
        ProgressBar progRecvIndeterminate;

        ViewGroup parentImageReceiver;

        /**
         * Uses the reveal effect helpers from ViewUtils.
         */
        void hideParentDownloadUI() {
            if (Utils.isViewNotNull(parentDownloadUI)) {
                ViewUtils.hideWithRevealEffectIfPossible(parentDownloadUI);
            }
        }

        void showParentDownloadUI() {
            if (Utils.isViewNotNull(parentDownloadUI)) {
                ViewUtils.showWithRevealEffectIfPossible(parentDownloadUI);
            }
        }

        public ViewGroup getParentDownloadUI() {
            return parentDownloadUI;
        }

        protected void setParentDownloadUI(ViewGroup parentDownloadUI) {
            this.parentDownloadUI = parentDownloadUI;
        }

        ViewGroup parentDownloadUI;

        public ProgressBar getProgRecvIndeterminate() {
            return progRecvIndeterminate;
        }

        protected void setProgRecvIndeterminate(ProgressBar progressBar) {
            this.progRecvIndeterminate = progressBar;
        }

        void hideprogRecvIndeterminate() {
            if (Utils.isViewNotNull(progRecvIndeterminate)) {
                progRecvIndeterminate.setVisibility(View.GONE);
            }

        }

        void showProgRecvIndeterminate() {
            if (Utils.isViewNotNull(progRecvIndeterminate)) {
                progRecvIndeterminate.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Hides the cancel, download and pause icons together.
         */
        void hideRecieverDownloadIcon() {

            hideVCancelR();
            hideVDownloadR();
            hideIvPauseR();

        }

        public View getProgressReceiver() {
            return progressReceiver;
        }

        protected void setProgressReceiver(View progressReceiver) {

            this.progressReceiver = progressReceiver;
        }

        public View getvDownloadR() {
            return vDownloadR;
        }

        /**
         * The click listener is attached only when a view is given; it downloads the message at
         * the holder's current position.
         */
        protected void setvDownloadR(View vDownloadR) {
            this.vDownloadR = vDownloadR;
            if (Utils.isViewNotNull(vDownloadR))
                this.vDownloadR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage messageToDownload = chatMessages.get(getAdapterPosition());
                        onDownloadClick(messageToDownload);
                    }
                });
        }

        public View getvCancelR() {
            return vCancelR;
        }

        /**
         * As with the download button, the cancel listener is attached only to a non-null view.
         */
        protected void setvCancelR(View vCancelR) {
            this.vCancelR = vCancelR;
            if (Utils.isViewNotNull(vCancelR))
                this.vCancelR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage message = chatMessages.get(getAdapterPosition());
                        onCancelClick(message);
                    }
                });
        }

        public TextView getTvProgressR() {
            return tvProgressR;
        }

        protected void setTvProgressR(TextView tvProgressR) {

            this.tvProgressR = tvProgressR;
        }

        void hideVCancelR() {

            if (Utils.isViewNotNull(vCancelR))
                vCancelR.setVisibility(View.GONE);
        }

        void hideVDownloadR() {
            if (Utils.isViewNotNull(vDownloadR))
                vDownloadR.setVisibility(View.GONE);
        }

        void hideTvProgressR() {
            if (Utils.isViewNotNull(tvProgressR))
                tvProgressR.setVisibility(View.GONE);
        }

        void showVCancelR() {
            if (Utils.isViewNotNull(vCancelR))
                vCancelR.setVisibility(View.VISIBLE);
        }

        public void hideProgressReceiver() {

            if (Utils.isViewNotNull(progressReceiver))
                progressReceiver.setVisibility(View.GONE);
        }

        void showTvProgressR(String progress) {
            if (Utils.isViewNotNull(tvProgressR)) {
                tvProgressR.setVisibility(View.VISIBLE);
                tvProgressR.setText(progress);

            }
        }

        /**
         * Only makes the view visible; the percentage text comes from showTvProgressR.
         */
        public void showProgressReceiver(int progress) {

            if (Utils.isViewNotNull(progressReceiver))
                progressReceiver.setVisibility(View.VISIBLE);
        }

        void showVDownloadR() {
            if (Utils.isViewNotNull(vDownloadR))
                vDownloadR.setVisibility(View.VISIBLE);
        }

        public ImageView getIvPauseR() {
            return ivPauseR;
        }

        /**
         * Attaches a pause-download listener. ChatReceiveAudioHolder overrides this and sets a
         * playback pause listener afterwards, which replaces this one, since a view keeps only its
         * last click listener.
         */
        public void setIvPauseR(ImageView ivPauseR) {
            this.ivPauseR = ivPauseR;
            if (Utils.isViewNotNull(ivPauseR))
                this.ivPauseR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatMessage messageToPause = chatMessages.get(getAdapterPosition());
                        onPauseClick(messageToPause);
                    }
                });


        }

        void hideIvPauseR() {


            if (Utils.isViewNotNull(ivPauseR))
                ivPauseR.setVisibility(View.GONE);
        }

        void showIvPauseR() {

            if (Utils.isViewNotNull(ivPauseR))
                ivPauseR.setVisibility(View.VISIBLE);
        }


        /**
         * The image's parent container is shown only together with a present image view.
         */
        void showIvReceiver() {

            if (Utils.isViewNotNull(ivReceiver)) {
                ivReceiver.setVisibility(View.VISIBLE);
                if (Utils.isViewNotNull(parentImageReceiver)) {
                    parentImageReceiver.setVisibility(View.VISIBLE);
                }
            }

        }

        public void hideIvReceiver() {


            if (Utils.isViewNotNull(ivReceiver)) {
                ivReceiver.setVisibility(View.GONE);
            }

        }

        void showIvPlayR() {

            if (Utils.isViewNotNull(ivReceiverPlayIcon)) {
                ivReceiverPlayIcon.setVisibility(View.VISIBLE);
            }

        }

        void hideIvPlayR() {

            if (Utils.isViewNotNull(ivReceiverPlayIcon)) {
                ivReceiverPlayIcon.setVisibility(View.GONE);
            }

        }


        public ImageView getIvReceiverPlayIcon() {
            return ivReceiverPlayIcon;
        }

        public void setIvPlayR(ImageView ivPlayR) {
            this.ivReceiverPlayIcon = ivPlayR;
        }

        public ImageView getIvReceiver() {
            return ivReceiver;
        }

        /**
         * The parent given here is shown by showIvReceiver alongside the image.
         */
        protected void setIvReceiver(ImageView ivReceiver, ViewGroup parentForIvReceiver) {
            this.ivReceiver = ivReceiver;
            parentImageReceiver = parentForIvReceiver;
        }

        ImageView ivReceiver;


        /**
         * Pauses the PRDownloader task by id for received, unfinished downloads not already at
         * status 2; only the views change here.
         */
        void onPauseClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            if (message.downloadStatus == 2) {
                return;
            }

            // downloadId comes from the progress and id events handled in onMediaDownload.
            PRDownloader.pause(message.downloadId);
            hideProgressReceiver();
            hideIvPauseR();
            showVDownloadR();
        }


        /**
         * Status 3 is saved before PRDownloader cancels. Sent messages, finished downloads and
         * downloads already cancelled are left alone.
         */
        void onCancelClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            if (message.downloadStatus == 3) {
                return;
            }

            message.downloadStatus = 3;
            chatDatabase.messageDao().updateDownloadStatus(message.id, message.downloadStatus);

            PRDownloader.cancel(message.downloadId);
            hideprogRecvIndeterminate();
            hideProgressReceiver();
            hideTvProgressR();
            hideIvPauseR();
            hideVCancelR();
            showVDownloadR();
        }


        /**
         * Three paths: a paused download (2) resumes by id and saves status 1; a status accepted
         * by Utils.isStatusForNeedStartDownload, with the link available, starts a new download;
         * otherwise, when the link is not yet known and no check is running, a MediaExistTask
         * starts, and its success triggers the download.
         */
        void onDownloadClick(ChatMessage message) {
            if (message.isSent == 1) {
                return;
            }
            if (message.processPercentage == 100) {
                return;
            }
            boolean isSticker = false;

            String url = "";
            // Stickers download with an empty URL; every other type appends mediaUrl.
            if (message.type.equalsIgnoreCase("STICKER")) {
                // ignore the media url.
                isSticker = true;
            }

            if (!isSticker) {
                url += message.mediaUrl;
            }
            if (message.downloadStatus == 2) {
                //PAUSED

                message.downloadStatus = 1;
                // Status 1 is saved before the download resumes.
                chatDatabase.messageDao().updateDownloadStatus(message.id, message.downloadStatus);
                PRDownloader.resume(message.downloadId);
                showProgressReceiver(message.processPercentage);
                hideVDownloadR();
                showIvPauseR();

                showVCancelR();
            } else if (Utils.isStatusForNeedStartDownload(message.downloadStatus)
                    && message.mediaLinkAvailable == 1) {
                downloadTheMedia(url, message);
                showProgressReceiver(message.processPercentage);
                hideVDownloadR();
                showVCancelR();
                showTvProgressR(message.processPercentage + "%");

            } else if (!message.isMediaCheckingTaskRunning && message.mediaLinkAvailable == 0) {
                MediaExistTask task = new MediaExistTask();
                task.execute(message);
                // Set right after starting, so a second tap does not start another check.
                message.isMediaCheckingTaskRunning = true;
                //mediaAvailable == 0; When checking goes on
                hideVDownloadR();
                showProgRecvIndeterminate();
                showIvPauseR();
                showVCancelR();
            }
        }


        /**
         * With the link available: 0 shows the download button, 1 progress and cancel, 2 or 3 the
         * download button, 6 a spinner and cancel, and other statuses change nothing. Without the
         * link, progress and cancel show and the download button hides.
         */
        void showDownloadStatusImage(ChatMessage message) {
            //show UI depending on download status and mediaAvailable or not.
            if (message.mediaLinkAvailable == 1) {
                switch (message.downloadStatus) {

                    case 0:
                        showVDownloadR();
                        hideProgressReceiver();
                        break;
                    case 1:
                        showProgressReceiver(message.processPercentage);
                        showVCancelR();
                        break;
                    case 2:
                    case 3:
                        showVDownloadR();
                        break;
                    case 6:
                        showProgRecvIndeterminate();
                        showVCancelR();
                        break;

                }

            } else {
                showProgressReceiver(message.processPercentage);
                showVCancelR();
                hideVDownloadR();
            }
        }


        /**
         * Runs the text and common hides first through super, then clears every download view.
         */
        @Override
        public void hideAll() {
            super.hideAll();
            hideIvPlayR();
            hideRecieverDownloadIcon();
            hideProgressReceiver();
            hideTvProgressR();
            hideParentDownloadUI();
            hideprogRecvIndeterminate();
        }

        /**
         * Called at the end of each manageReceiverUIByDownloadState with the download status.
         */
        public abstract void onDownloadStatusChange(int rawDownloadStatus);


    }

    /**
     * Received document row with name, size, mime and type icon views.
     */
    public abstract class ChatReceiverDocumentHolder extends ChatReceiverUploadDownloadHolder {
        public ChatReceiverDocumentHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverDocumentHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        /**
         * Statuses 4 and 5 hide the dot and size views; other statuses leave them.
         */
        @Override
        public void onDownloadStatusChange(int rawDownloadStatus) {
            switch (rawDownloadStatus) {
                case 4:
                case 5:
                    hideViewCircleReceiver();
                    hideTvFileSizeReceiver();
                    break;
                default:
                    break;
            }
        }

        ImageView ivDocType;
        TextView tvFileName, tvFileSize, tvFileMime;
        View viewCircleDot;

        public TextView getTvFileName() {
            return tvFileName;
        }

        protected void setTvFileName(TextView tvFileName) {
            this.tvFileName = tvFileName;
        }

        public TextView getTvFileSize() {
            return tvFileSize;
        }

        protected void setTvFileSize(TextView tvFileSize) {
            this.tvFileSize = tvFileSize;
        }

        public TextView getTvFileMime() {
            return tvFileMime;
        }

        protected void setTvFileMime(TextView tvFileMime) {
            this.tvFileMime = tvFileMime;
        }

        public ImageView getIvDocType() {
            return ivDocType;
        }

        protected void setIvDocType(ImageView ivDocType) {
            this.ivDocType = ivDocType;
        }

        public View getViewCircleDot() {
            return viewCircleDot;
        }

        protected void setViewCircleDot(View viewCircleDot) {
            this.viewCircleDot = viewCircleDot;
        }

        @Override
        public void setClickListenersDefaults() {

        }

        @Override
        public void hideAll() {
            super.hideAll();
            hideTvFileNameReceiver();
            hideTvFileMimeReceiver();
            hideTvFileSizeReceiver();
            hideViewCircleReceiver();
            hideIvDocTypeReceiver();
        }

        public boolean isProgressReceiverShowing() {
            if (Utils.isViewNotNull(progressReceiver)) {
                return progressReceiver.getVisibility() == View.VISIBLE;
            }
            return false;

        }

        void hideViewCircleReceiver() {

            if (Utils.isViewNotNull(viewCircleDot)) {
                viewCircleDot.setVisibility(View.GONE);
            }
        }

        void showViewCircleReceiver() {

            if (Utils.isViewNotNull(viewCircleDot)) {
                viewCircleDot.setVisibility(View.VISIBLE);
            }
        }

        void hideTvFileSizeReceiver() {
            if (Utils.isViewNotNull(tvFileSize)) {
                tvFileSize.setVisibility(View.GONE);
            }
        }

        void showTvFileSizeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(tvFileSize)) {
                tvFileSize.setVisibility(View.VISIBLE);
                tvFileSize.setText(message.docSize);

            }
        }

        void hideTvFileMimeReceiver() {

            if (Utils.isViewNotNull(tvFileMime)) {
                tvFileMime.setVisibility(View.GONE);
            }
        }

        void showTvFileMimeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(tvFileMime)) {
                tvFileMime.setVisibility(View.VISIBLE);
                tvFileMime.setText(message.docMime);

            }
        }

        void hideIvDocTypeReceiver() {

            if (Utils.isViewNotNull(ivDocType)) {
                ivDocType.setVisibility(View.GONE);
            }
        }

        /**
         * The icon is picked from the mime type by Utils.getFileImage.
         */
        void showIvDocTypeReceiver(ChatMessage message) {
            if (Utils.isViewNotNull(ivDocType)) {
                ivDocType.setVisibility(View.VISIBLE);
                ivDocType.setImageResource(Utils.getFileImage(message.docMime));
            }
        }

        void hideTvFileNameReceiver() {

            if (Utils.isViewNotNull(tvFileName)) {
                tvFileName.setVisibility(View.GONE);
            }
        }

        void showTvFileNameReceiver(ChatMessage message) {

            if (Utils.isViewNotNull(tvFileName)) {
                tvFileName.setVisibility(View.VISIBLE);
                tvFileName.setText(message.docName);

            }


        }
    }

    /**
     * Received contact card row; it extends the common holder directly, not the text holder.
     */
    public abstract class ChatReceiverContactHolder extends ChatReceiverCommonHolder {
        public ChatReceiverContactHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverContactHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }

        public AppCompatImageView getIvContact() {
            return ivContact;
        }

        protected void setIvContact(AppCompatImageView ivContact) {
            this.ivContact = ivContact;
        }

        public TextView getTvAddContact() {
            return tvAddContact;
        }

        protected void setTvAddContact(TextView tvAddContact) {
            this.tvAddContact = tvAddContact;
        }


        public void setClickListenersDefaults() {
        }

        AppCompatImageView ivContact;
        public TextView tvName;
        TextView tvAddContact;


        @Override
        public void hideAll() {
            super.hideAll();
            hideTvAddContact();
            hideTvName();
            hideIvContact();
        }

        void hideTvAddContact() {
            if (Utils.isViewNotNull(tvAddContact)) {
                tvAddContact.setVisibility(View.GONE);
            }

        }

        void showTvAddContact(ChatMessage message) {
            if (Utils.isViewNotNull(tvAddContact)) {
                tvAddContact.setVisibility(View.VISIBLE);
            }

        }

        void hideTvName() {
            if (Utils.isViewNotNull(tvName)) {
                tvName.setVisibility(View.GONE);
            }
        }

        void showTvName(ChatMessage message) {
            if (Utils.isViewNotNull(tvName)) {
                tvName.setVisibility(View.VISIBLE);
                // The label is the plural string filled with the number of parsed contacts.
                tvName.setText(context.getString(R.string.contacts_row_message, message.contactSchemas.size()));
            }

        }

        void hideIvContact() {
            if (Utils.isViewNotNull(ivContact)) {
                ivContact.setVisibility(View.GONE);
            }
        }

        void showIvContact(ChatMessage message) {
            if (Utils.isViewNotNull(ivContact)) {
                ivContact.setVisibility(View.VISIBLE);
                // Shows the first contact's picture; the parsed list must not be empty.
                ImageUtils.setImageUrl(ivContact, message.contactSchemas.get(0).profile_image);
            }
        }
    }


    /**
     * Base of received text rows and of the upload and download holders, so media, document,
     * sticker and audio rows inherit its text view and click handling.
     */
    public abstract class ChatReceiverTextHolder extends ChatReceiverCommonHolder {
        public ChatReceiverTextHolder(View view) {
            super(view);
            // Subclass constructors that set their own itemView listener afterwards replace this
            // one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatReceiverTextHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView tvMessageReceiver;

        public TextView getTvMessageReceiver() {
            return tvMessageReceiver;
        }

        public void setTvMessageReceiver(TextView tvMessageReceiver) {
            this.tvMessageReceiver = tvMessageReceiver;
        }

        public void setClickListenersDefaults() {
        }

        @Override
        public void hideAll() {
            super.hideAll();
            hideTvMessageReciever();
        }

        void hideTvMessageReciever() {
            if (Utils.isViewNotNull(tvMessageReceiver)) {
                tvMessageReceiver.setVisibility(View.GONE);
            }
        }

        /**
         * Shows messageSpannable, so processEmojis must have run for this message first.
         */
        void showTvMessageReciever(ChatMessage message) {
            if (Utils.isViewNotNull(tvMessageReceiver)) {
                tvMessageReceiver.setVisibility(View.VISIBLE);
                tvMessageReceiver.setText(message.messageSpannable);

            }
        }
    }

     /**
      * Sent image, video and location row; the upload hook is empty.
      */
     public abstract class ChatSenderMediaHolder extends ChatSenderUploadDownloadHolder {
        LinearLayout llDownloadS;

        public ChatSenderMediaHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderMediaHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onUploadStatusChange(int status) {
        }

        public LinearLayout getLlDownloadS() {
            return llDownloadS;
        }

        public void setLlDownloadS(LinearLayout llDownloadS) {
            this.llDownloadS = llDownloadS;
        }

        /**
         * Private, so not an override: which hideAll runs depends on the holder variable's
         * declared type.
         */
        private void hideAll() {
            super.hideAll();
        }
    }

     /**
      * Holds the views shared by all received rows: avatar, time, date headers, sender name,
      * favourite views and the quoted-message block.
      */
     public abstract class ChatReceiverCommonHolder extends RecyclerView.ViewHolder {
        ImageView ivSenderPic, ivReceiverUserImage, ivFavourite,ivReplyImage;
        TextView tvFromUser, tvToUser, tvDate,tvDateOne, tvFriendName, tvReceivedTime,tvReplyName,tvReplyfileOrMessage;
        ViewGroup rvChatReceiver;
        View replyView;
        ChatReceiverCommonHolder(View itemView) {
            super(itemView);


        }
        public ImageView getIvReceiverUserImage() {
            return ivReceiverUserImage;
        }

        protected void setIvReceiverUserImage(ImageView ivReceiverUserImageType) {
            this.ivReceiverUserImage = ivReceiverUserImageType;
        }
        public TextView getTvDateOne() {
            return tvDateOne;
        }

        public void setTvDateOne(TextView tvDateOne) {
            this.tvDateOne = tvDateOne;
        }
        public ViewGroup getRvChatReceiver() {
            return rvChatReceiver;
        }

        public void setRvChatReceiver(ViewGroup rvChatReceiver) {
            this.rvChatReceiver = rvChatReceiver;
        }
        public TextView getTvReplyName() {
            return tvReplyName;
        }

        public void setTvReplyName(TextView tvReplyName) {
            this.tvReplyName = tvReplyName;
        }
        public TextView getTvReplyfileOrMessage() {
            return tvReplyfileOrMessage;
        }

        public void setTvReplyfileOrMessage(TextView tvReplyfileOrMessage) {
            this.tvReplyfileOrMessage = tvReplyfileOrMessage;
        }
        public View getReplyView() {
            return replyView;
        }

        public void setReplyView(View replyView) {
            this.replyView = replyView;
        }
        public ImageView getIvReplyImage() {
            return ivReplyImage;
        }

        public void setIvReplyImage(ImageView ivReplyImage) {
            this.ivReplyImage = ivReplyImage;
        }
        public TextView getTvFriendName() {
            return tvFriendName;
        }

        public void setTvFriendName(TextView tvFriendName) {
            this.tvFriendName = tvFriendName;

        }
        public TextView getTvReceivedTime() {
            return tvReceivedTime;
        }

        public void setTvReceivedTime(TextView tvReceivedTime) {
            this.tvReceivedTime = tvReceivedTime;
        }
        public ImageView getIvFavourite() {
            return ivFavourite;
        }

        public void setIvFavourite(ImageView ivFavourite) {
            this.ivFavourite = ivFavourite;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        protected void setTvDate(TextView tvDate) {
            this.tvDate = tvDate;
        }

        public TextView getTvFromUser() {
            return tvFromUser;
        }

        public void setTvFromUser(TextView tvFromUser) {
            this.tvFromUser= tvFromUser;
        }

        public TextView getTvToUser() {
            return tvToUser;
        }

        public void setTvToUser(TextView tvToUser) {
            this.tvToUser = tvToUser;
        }

        public ImageView getIvSenderPic() {
            return ivSenderPic;
        }

        public void setIvSenderPic(ImageView ivSenderPic) {
            this.ivSenderPic = ivSenderPic;
        }

        void hideTvFromUser() {
            if (Utils.isViewNotNull(tvFromUser)) {
                tvFromUser.setVisibility(View.GONE);
            }
        }

        void hideTvToUser() {
            if (Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.GONE);
            }
        }

        void hideRvChatReceiver() {
            if (Utils.isViewNotNull(rvChatReceiver)) {
                rvChatReceiver.setVisibility(View.GONE);
            }
        }

        void hideIvFavourite() {
            if (Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.GONE);
            }
        }

        void hideIvSenderPic() {
            if (Utils.isViewNotNull(ivSenderPic)) {
                ivSenderPic.setVisibility(View.GONE);
            }
        }

        void hideIvReceiverUserImage() {
            if (Utils.isViewNotNull(ivReceiverUserImage)) {
                ivReceiverUserImage.setVisibility(View.GONE);
            }
        }

        void hideReceivedTime() {
            if (Utils.isViewNotNull(tvReceivedTime)) {
                tvReceivedTime.setVisibility(View.GONE);
            }
        }

        void hideDate() {
            if (Utils.isViewNotNull(tvDate)) {
                tvDate.setVisibility(View.GONE);
            }
        }
        void hideDateOne() {
            if (Utils.isViewNotNull(tvDateOne)) {
                tvDateOne.setVisibility(View.GONE);
            }
        }

        void hideTvFriendName() {
            if (Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.GONE);
            }
        }

        void hideTvReplyName() {
            if (Utils.isViewNotNull(tvReplyName)) {
                tvReplyName.setVisibility(View.GONE);
            }
        }
        void hideTvReplyfileOrMessage() {
            if (Utils.isViewNotNull(tvReplyfileOrMessage)) {
                tvReplyfileOrMessage.setVisibility(View.GONE);
            }
        }
        void hideIvReplyImage() {
            if (Utils.isViewNotNull(ivReplyImage)) {
                ivReplyImage.setVisibility(View.GONE);
            }
        }
        void hideReplyView() {
            if (Utils.isViewNotNull(replyView)) {
                replyView.setVisibility(View.GONE);
            }
        }

        /**
         * Display reply views.
         *
         * @param cm the cm
         */
        void showReplyView(ChatMessage cm) {
            if (Utils.isViewNotNull(replyView)) {
                replyView.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Display reply name.
         *
         * @param cm the cm.
         */
        void showTvReplyName(ChatMessage cm) {
            if (Utils.isViewNotNull(tvReplyName)) {
                tvReplyName.setVisibility(View.VISIBLE);
                // replyMsgFromPlainJid must be non-null here; the comparison ignores case. A reply
                // to the local user's message takes the name from the jidContactHashMap entry for
                // the plain JID from Details, or an empty name if there is none.
                if (cm.replyMsgFromPlainJid.equalsIgnoreCase(Details.getInstance(context).getPlainJid()))
                    tvReplyName.setText(getOwnReplyName());
                else
                    tvReplyName.setText(contact.name);
            }
        }
        /**
         * Display reply type icon and text.
         *
         * @param cm the cm
         */
        void showTvReplyfileOrMessage(ChatMessage cm) {
            // replyType drives the label: first letter upper-cased, the rest lower-cased, e.g.
            // 'DOCUMENT' becomes 'Document'. The icon match is case-sensitive against 'AUDIO',
            // 'video', 'CONTACT', 'DOCUMENT', 'image' and 'LOCATION'; any other type, such as
            // 'text', replaces the label with replyText when present and removes the icon.
            if (Utils.isViewNotNull(tvReplyfileOrMessage) && !TextUtils.isEmpty(cm.replyType)) {
                tvReplyfileOrMessage.setVisibility(View.VISIBLE);
                String replyType = cm.replyType.substring(0, 1).toUpperCase() + cm.replyType.substring(1).toLowerCase();
                tvReplyfileOrMessage.setText(replyType);
                if (TextUtils.equals(cm.replyType, "AUDIO")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_audio, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "video")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_video, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "CONTACT")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_contact, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "DOCUMENT")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_doc, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "image")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_cam, 0, 0, 0);
                } else if (TextUtils.equals(cm.replyType, "LOCATION")) {
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_location, 0, 0, 0);
                } else {
                    if (!TextUtils.isEmpty(cm.replyText))
                        tvReplyfileOrMessage.setText(cm.replyText);
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }

        /**
         * Display reply image.
         *
         * @param cm the cm
         */
        void showIvReplyImage(ChatMessage cm) {
            // A local path wins over the URL, and only image, video, STICKER and LOCATION quotes
            // show a picture, compared case-sensitively; otherwise the view is hidden. replyType
            // must be non-null when either path is non-empty.
            if (Utils.isViewNotNull(ivReplyImage)) {
                if (!TextUtils.isEmpty(cm.replyImageLocalPath) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))) {
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyImageLocalPath);
                } else if (!TextUtils.isEmpty(cm.replyUrl)&& (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))) {
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyUrl);
                } else {
                    ivReplyImage.setVisibility(View.GONE);
                }
            }
        }
        /**
         * fromDisplayName is shown first and replaced by the contact's name when one is known;
         * exceptions are ignored.
         */
        void showTvFriendName(ChatMessage cm) {
            try {
                if (Utils.isViewNotNull(tvFriendName)) {
                    tvFriendName.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    tvFriendName.setText(cm.fromDisplayName);
                    if (contact != null && contact.name != null)
                        tvFriendName.setText(contact.name);
                }
            } catch (Exception e) {

            }
        }

        /**
         * The time comes from receivedTime, formatted by CommonUtils.
         */
        void showReceivedTime(ChatMessage cm) {
            if (Utils.isViewNotNull(tvReceivedTime)) {
                tvReceivedTime.setVisibility(View.VISIBLE);
                tvReceivedTime.setText(CommonUtils.getTimeFromMillis(cm.receivedTime));
            }
        }

        void showIvFavourite(ChatMessage cm) {
            if (Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Without a known sender the image keeps the visibility hideAll left.
         */
        void showIvReceiverUserImage(ChatMessage cm, Contact senderContact) {
            if (Utils.isViewNotNull(ivReceiverUserImage)) {
                if (senderContact != null) {
                    ivReceiverUserImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReceiverUserImage, senderContact.profilePic, cm.getBase64Bitmap());
                }
            }
        }

        void showIvSenderPicImage(ChatMessage cm, Contact senderContact) {

            if (Utils.isViewNotNull(ivSenderPic)) {
                if (senderContact != null) {
                    ivSenderPic.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivSenderPic, senderContact.profilePic, cm.getBase64Bitmap());
                }
            }
        }

        /**
         * Fills the sender picture, the from and to names and the full date line; each part is
         * skipped when its view is absent.
         */
        public void showFavData(ChatMessage cm, Contact senderContact) {
            showIvSenderPicImage(cm, senderContact);
            showTvFromUser(cm);
            showTvToUser(cm);
            showDateOne(cm);
        }
        /**
         * Fills the quoted-message block: container, label and icon, author name and picture.
         */
        public void showReplyData(ChatMessage cm, Contact senderContact) {
            showReplyView(cm);
            showTvReplyfileOrMessage(cm);
            showTvReplyName(cm);
            showIvReplyImage(cm);
        }

        /**
         * Display from user in receiverHolder.
         *
         * @param cm The message that received.
         */
        void showTvFromUser(ChatMessage cm) {
            // The contact lookup may query the database on a miss; exceptions are ignored and the
            // text then stays as it was.
            try {
                if (Utils.isViewNotNull(tvFromUser)) {
                    tvFromUser.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    if (contact != null && contact.name != null)
                        tvFromUser.setText(contact.name);
                }
            } catch (Exception e) {

            }
        }

        /**
         * Display to user in receiverHolder.
         *
         * @param cm The message that received.
         */
        void showTvToUser(ChatMessage cm) {
            // Uses toPlainJID, resolved the same way as the sender.
            if (Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.VISIBLE);
                Contact contact = getContactFromMessageJid(cm.toPlainJID);
                if (contact != null && contact.name != null)
                    tvToUser.setText(contact.name);
            }
        }

        void showRvChatReceiver() {
            if (Utils.isViewNotNull(rvChatReceiver)) {
                rvChatReceiver.setVisibility(View.VISIBLE);
            }
        }

        void showDateOne(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDateOne)) {
                tvDateOne.setVisibility(View.VISIBLE);
                tvDateOne.setText(CommonUtils.getDateTimeFromMillisWithTodayYesterday(cm.receivedTime));
            }
        }

        /**
         * The first row always shows its date; later rows show it only when their day differs from
         * the row above, read from chatMessages at position minus one. Rows on the same day as the
         * one above leave the date as hideAll set it on the full bind.
         */
        void showDateIfRequired(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDate)) {
                if (getAdapterPosition() == 0) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                    return;
                }
                if (!CommonUtils.getDateFromMillis(chatMessages.get(getAdapterPosition() - 1).receivedTime).equalsIgnoreCase(CommonUtils.getDateFromMillis(cm.receivedTime))) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                }
            }
        }

        /**
         * Resets every shared view to gone before a full bind.
         */
        public void hideAll() {
            hideTvFriendName();
            hideRvChatReceiver();
            hideIvReceiverUserImage();
            hideReceivedTime();
            hideDate();
            hideIvFavourite();
            hideIvSenderPic();
            hideTvFromUser();
            hideTvToUser();
            hideReplyView();
            hideDateOne();

        }
    }

        /**
         * Received audio row. Clicks, play and all playback callbacks read chatMessages at the
         * holder's current adapter position.
         */
        public abstract class ChatReceiveAudioHolder extends ChatReceiverUploadDownloadHolder{
            TextView tvTime;
            View sbProgress;
            /**
             * Position at the last bind, set by handleChatReceiverAudioBindView.
             */
            public int position;
            public ChatReceiveAudioHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the current adapter position, so rows inserted above do not shift
                        // it.
                        itemClick(ChatReceiveAudioHolder.this, chatMessages.get(getAdapterPosition()));
                    }
                });
            }


            /**
             * Play tap, acted on only when the file at localPath exists. Any playing audio is
             * paused and the player reset; loading and playing are posted to the play icon, with a
             * new PlaybackListener tied to this holder.
             */
            @Override
            public void setIvPlayR(ImageView ivReceiverPlayIcon) {
                super.setIvPlayR(ivReceiverPlayIcon);
                ivReceiverPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                        File file = null;
                        file = new File(chatMessage.localPath);
                        // Nothing happens when the file is missing, for example before the
                        // download.
                        if (file.exists()) {
                            if (mPlayerAdapter.isPlaying()) {
                                mPlayerAdapter.pause();
                            }
                            mPlayerAdapter.resetWithoutLoad();
                            // The load and play run in a later main-thread task, after this click
                            // handler returns.
                            ivReceiverPlayIcon.post(new Runnable() {
                                @Override
                                public void run() {
                                    mPlayerAdapter.setPlaybackInfoListener(new PlaybackListener());
                                    mPlayerAdapter.loadMedia(chatMessage.localPath);
                                    mPlayerAdapter.play();
                                }
                            });

                        }
                    }
                });
            }

            /**
             * Replaces the download-pause listener set in super with one that pauses playback and
             * swaps the icons.
             */
            @Override
            public void setIvPauseR(ImageView ivPauseR) {
                super.setIvPauseR(ivPauseR);
                ivPauseR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideIvPauseR();
                        showIvPlayR();
                        mPlayerAdapter.pause();
                    }
                });
            }

            @Override
            public void hideAll() {
                super.hideAll();
                hideTvTime();
                hideSbProgress();
            }

            @Override
            public void onDownloadStatusChange(int status) {
                return;
            }

            public View getSbProgress() {
                return sbProgress;
            }

            protected void setSbProgress(View sbProgress) {
                this.sbProgress = sbProgress;
                initializeSBProgress();
            }

            /**
             * A SeekBar is disabled so it only displays progress.
             */
            void initializeSBProgress() {
                if (Utils.isViewNotNull(sbProgress)) {
                    if (sbProgress instanceof SeekBar) {
                        sbProgress.setEnabled(false);
                    }
                }
            }

            void hideSbProgress() {
                if (Utils.isViewNotNull(sbProgress)) {
                    sbProgress.setVisibility(View.GONE);
                }
            }

            void showSbProgress(int progress) {
                if (Utils.isViewNotNull(sbProgress)) {
                    sbProgress.setVisibility(View.VISIBLE);
                    if (sbProgress instanceof SeekBar) {
                        ((SeekBar) sbProgress).setProgress(progress);
                    }
                }
            }


            public View getTvTime() {
                return tvTime;
            }

            protected void setTvTime(TextView tvTime) {
                this.tvTime = tvTime;
            }

            void hideTvTime() {
                if (Utils.isViewNotNull(tvTime)) {
                    tvTime.setVisibility(View.GONE);
                }
            }

            void showTvTime(String timeString) {
                if (Utils.isViewNotNull(tvTime)) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(timeString);
                    Log.e("show tvTime", tvTime.toString() + ", " + timeString);
                }
            }

            /**
             * Each callback posts to itemView, so list writes and notify calls run on the main
             * thread. The message is read at the holder's adapter position current when the task
             * runs.
             */
            public class PlaybackListener extends PlaybackInfoListener {
                @Override
                public void onLogUpdated(String message) {
                }

                /**
                 * Stores the position in playerProgress and redraws the player views through the
                 * play-state marker, unless the holder is detached.
                 */
                @Override
                public void onPositionChanged(int currentPosition) {
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getAdapterPosition() != RecyclerView.NO_POSITION && !mUserIsSeeking) {
                                Log.d(EventBus.TAG, String.format("setPlaybackPosition: setProgress(%d)", currentPosition));
                                ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                                chatMessage.playerProgress = currentPosition;
                                notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                        }
                    });
                }

                @Override
                public void onPlaybackCompleted() {
                }

                @Override
                public void onDurationChanged(final int duration) {
                    // Checked before posting and again inside the posted task.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Sets the seek bar maximum and stores the duration, which the time
                            // label shows when not playing.
                            if (Utils.isViewNotNull(sbProgress) && sbProgress instanceof SeekBar
                                    && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                ((SeekBar)sbProgress).setMax(duration);
                                chatMessages.get(getAdapterPosition()).mediaDuration = duration;
                                notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                            Log.d(EventBus.TAG, String.format("setPlaybackDuration: setMax(%d)", duration));
                        }
                    });
                }

                @Override
                public void onStateChanged(int state) {
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            // A detached holder ignores the state change.
                            if(getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                            chatMessage.playerState = state;
                            // Completion and reset rewind the stored progress to 0, so the next
                            // bind shows the bar at the start.
                            if (state == PlaybackInfoListener.STATE_COMPLETED || state == PlaybackInfoListener.STATE_RESET) {
                                chatMessage.playerProgress = 0;
                            }
                            notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    });

                }
            }
        }

    /**
     * Sent audio row: the upload views from the parent plus seek bar, time label and player
     * controls.
     */
    public abstract class ChatSendAudioHolder extends ChatSenderUploadDownloadHolder{
        View sbProgress;
        TextView tvTime;
        public ChatSendAudioHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClick(ChatSendAudioHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        /**
         * Same playback updates as the received audio listener, for sent rows.
         */
        public class PlaybackListener extends PlaybackInfoListener {

            @Override
            public void onDurationChanged(int duration) {
                // The position is checked before posting only; the posted task reads the list at
                // the position current when it runs.
                if (getAdapterPosition() != RecyclerView.NO_POSITION){
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (Utils.isViewNotNull(sbProgress) && sbProgress instanceof SeekBar){
                                ((SeekBar) sbProgress).setMax(duration);
                                chatMessages.get(getAdapterPosition()).mediaDuration = duration;
                                ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                            }
                            Log.d(EventBus.TAG, String.format("setPlaybackDuration: setMax(%d)", duration));
                        }
                    });
                }
            }

            @Override
            public void onPositionChanged(int currentDuration) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION && !mUserIsSeeking) {
                            Log.d(EventBus.TAG, String.format("setPlaybackPosition: setProgress(%d)", currentDuration));
                            chatMessages.get(getAdapterPosition()).playerProgress = currentDuration;
                            ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    }
                });
            }

            @Override
            public void onStateChanged(int state) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                            chatMessage.playerState = state;
                            if (state == PlaybackInfoListener.STATE_COMPLETED || state == PlaybackInfoListener.STATE_RESET) {
                                chatMessage.playerProgress = 0;
                            }
                            ChatRecyclerAdapter.this.notifyItemChanged(getAdapterPosition(), "PAYLOAD_MEDIA_UPDATE_PLAY_STATE");
                        }
                    }
                });
            }

            @Override
            public void onPlaybackCompleted() {
            }

            @Override
            public void onLogUpdated(String message) {
            }
        }
        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }


        /**
         * Play tap for sent audio with the same steps as the received one: existing file only,
         * pause and reset, then a posted load and play with a listener for this holder.
         */
        @Override
        public void setIvPlayIcon(ImageView ivSenderVideoPlayIcon) {
            super.setIvPlayIcon(ivSenderVideoPlayIcon);
            ivSenderVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatMessage chatMessage = chatMessages.get(getAdapterPosition());
                    File mediaFile = new File(chatMessage.localPath);
                    if (mediaFile.exists()){
                        if (mPlayerAdapter.isPlaying())
                            mPlayerAdapter.pause();
                        mPlayerAdapter.resetWithoutLoad();
                        ivSenderVideoPlayIcon.post(new Runnable() {
                            @Override
                            public void run() {
                                mPlayerAdapter.setPlaybackInfoListener(new PlaybackListener());
                                mPlayerAdapter.loadMedia(chatMessage.localPath);
                                mPlayerAdapter.play();
                            }
                        });
                    }
                }
            });
        }

        /**
         * Pauses the shared player and swaps the pause icon for the play icon.
         */
        @Override
        public void setIvPauseS(ImageView ivPauseS) {
            super.setIvPauseS(ivPauseS);
            ivPauseS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideIvPauseS();
                    showIvPlayS();
                    mPlayerAdapter.pause();
                }
            });
        }

        /**
         * Private, so handleChatSenderAudioBindView reaches it through the holder's declared type;
         * it chains to the upload holder's hideAll, then hides the time and seek bar.
         */
        private void hideAll() {
            super.hideAll();
            hideTvTime();
            hideSbProgress();
        }

        public View getSbProgress() {
            return sbProgress;
        }

        protected void setSbProgress(View sbProgress) {
            this.sbProgress = sbProgress;

            initializeSBProgress();
        }

        void initializeSBProgress(){
            if (Utils.isViewNotNull(this.sbProgress)){
                if (sbProgress instanceof SeekBar){
                    sbProgress.setEnabled(false);
                }
            }
        }

        void hideSbProgress(){
            if (Utils.isViewNotNull(sbProgress)){
                sbProgress.setVisibility(View.GONE);
            }
        }

        void showSbProgress(int progress){
            if (Utils.isViewNotNull(sbProgress)){
                sbProgress.setVisibility(View.VISIBLE);
                if (sbProgress instanceof SeekBar){
                    ((SeekBar)sbProgress).setProgress(progress);
                }
            }
        }

        @Override
        public void onUploadStatusChange(int status) {

        }

        public View getTvTime() {
            return tvTime;
        }

        protected void setTvTime(TextView tvTime) {
            this.tvTime = tvTime;
        }

        void hideTvTime(){
            if (Utils.isViewNotNull(tvTime)){
                tvTime.setVisibility(View.GONE);
            }
        }

        void showTvTime(String value){
            if (Utils.isViewNotNull(tvTime)){
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(value);
                Log.e("show tvTime", tvTime.toString() +", "+value);
            }
        }
    }

    /**
     * Adds progress, retry, cancel, play, pause and image views to the sent text holder.
     */
    public abstract class ChatSenderUploadDownloadHolder extends ChatSenderTextHolder{
        TextView tvProgressS;
        ImageView ivSenderVideoPlayIcon, ivPauseS, ivDownloadS, ivSender;
        View vCancelUpload;
        View vRetryUpload;
        View vProgressIndeterminate;
        ViewGroup parentUploadBtnSender;
        ViewGroup parentImageSender;
        ProgressBar progressSender;
        ChatSenderUploadDownloadHolder(View itemView) {
            super(itemView);
        }

        public View getvProgressIndeterminate() {
            return vProgressIndeterminate;
        }

        protected void setvProgressIndeterminate(View vProgressIndeterminate) {
            this.vProgressIndeterminate = vProgressIndeterminate;
        }

        public View getvRetryUpload() {
            return vRetryUpload;
        }

        /**
         * The given view must be non-null, since the listener is attached without a check. Retry
         * runs onUploadClick for the message at the current position.
         */
        protected void setvRetryUpload(View vRetryUpload) {
            this.vRetryUpload = vRetryUpload;
            vRetryUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onUploadClick(ChatSenderUploadDownloadHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public View getvCancelUpload() {
            return vCancelUpload;
        }

        /**
         * The given view must be non-null. A tap posts a CancelMediaUploadEvent with the message
         * and changes nothing here.
         */
        protected void setvCancelUpload(View vCancelUpload) {
            this.vCancelUpload = vCancelUpload;
            vCancelUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new CancelMediaUploadEvent(chatMessages.get(getAdapterPosition())));
                }
            });
        }


        void hidevRetryUpload(){
            if (Utils.isViewNotNull(vRetryUpload)){
                vRetryUpload.setVisibility(View.GONE);
            }
        }

        public void showvRetryUpload(){
            if (Utils.isViewNotNull(vRetryUpload)){
                vRetryUpload.setVisibility(View.VISIBLE);
            }
        }

        public void hidevCancelUpload(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.GONE);
            }
        }

        void showvCancelUpload(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.VISIBLE);
            }
        }

        public ImageView getIvSenderVideoPlayIcon() {
            return ivSenderVideoPlayIcon;
        }

        public void setIvPlayIcon(ImageView ivSenderVideoPlayIcon) {
            this.ivSenderVideoPlayIcon = ivSenderVideoPlayIcon;
        }

        public TextView getTvProgressS() {
            return tvProgressS;
        }

        protected void setTvProgressS(TextView tvProgressS) {
            this.tvProgressS = tvProgressS;
        }

        void hideIvPlayS(){
            if (Utils.isViewNotNull(ivSenderVideoPlayIcon)){
                ivSenderVideoPlayIcon.setVisibility(View.GONE);
            }
        }

        void showIvPlayS(){
            if (Utils.isViewNotNull(ivSenderVideoPlayIcon)){
                ivSenderVideoPlayIcon.setVisibility(View.VISIBLE);
            }
        }

        void hideProgressIndeterminate(){
            if (Utils.isViewNotNull(vProgressIndeterminate)){
                vProgressIndeterminate.setVisibility(View.GONE);
            }
        }

        void showProgressIndeterminate(){
            if (Utils.isViewNotNull(vProgressIndeterminate)){
                vProgressIndeterminate.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Shows the label with whatever text it already has.
         */
        public void showTvProgressS(){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.VISIBLE);
            }
        }

        void showTvProgressS(String progressText){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.VISIBLE);
                tvProgressS.setText(progressText);
            }
        }

        void hideTvProgressS(){
            if (Utils.isViewNotNull(tvProgressS)){
                tvProgressS.setVisibility(View.GONE);
            }
        }

        void showCancelUploadButton(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.VISIBLE);
            }
        }

        void hideCancelUploadButton(){
            if (Utils.isViewNotNull(vCancelUpload)){
                vCancelUpload.setVisibility(View.GONE);
            }
        }

        public ViewGroup getParentUploadBtnSender() {
            return parentUploadBtnSender;
        }

        protected void setParentUploadBtnSender(ViewGroup parentUploadBtnSender) {
            this.parentUploadBtnSender = parentUploadBtnSender;
        }

        void hideParentUploadButton(){
            if (Utils.isViewNotNull(parentUploadBtnSender)){
                ViewUtils.hideWithRevealEffectIfPossible(parentUploadBtnSender);
            }
        }

        void showParentUploadButton(){
            if (Utils.isViewNotNull(parentUploadBtnSender)){
                ViewUtils.showWithRevealEffectIfPossible(parentUploadBtnSender);
            }
        }

        public ProgressBar getProgressSender() {
            return progressSender;
        }

        public void setProgressSender(ProgressBar progressSender) {
            this.progressSender = progressSender;
        }

        public void hideProgressSender(){
            if (Utils.isViewNotNull(progressSender)){
                progressSender.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the bar and sets its value, unlike the receiver's progress view.
         */
        public void showProgressSender(int progress){
            if (Utils.isViewNotNull(progressSender)){
                progressSender.setVisibility(View.VISIBLE);
                progressSender.setProgress(progress);
            }
        }

        /**
         * The parent container is shown with the image by showIvSender.
         */
        protected void setIvSender(ImageView ivSender, ViewGroup parentImageSender) {
            this.ivSender = ivSender;
            this.parentImageSender = parentImageSender;
        }

        public ImageView getIvSender() {
            return ivSender;
        }

        public ImageView getIvDownloadS() {
            return ivDownloadS;
        }

        public void setIvDownloadS(ImageView ivDownloadS) {
            this.ivDownloadS = ivDownloadS;
        }

        public ImageView getIvPauseS() {
            return ivPauseS;
        }

        public void setIvPauseS(ImageView ivPauseS) {
            this.ivPauseS = ivPauseS;
        }

        public void hideIvSender(){
            if (Utils.isViewNotNull(ivSender)){
                ivSender.setVisibility(View.GONE);
            }
        }

        void showIvSender(){
            if (Utils.isViewNotNull(ivSender)){
                ivSender.setVisibility(View.VISIBLE);
                if (Utils.isViewNotNull(parentImageSender)){
                    parentImageSender.setVisibility(View.VISIBLE);
                }
            }
        }

        public void showIvDownloadS(){
            if (Utils.isViewNotNull(ivDownloadS)){
                ivDownloadS.setVisibility(View.VISIBLE);
            }
        }

        void hideIvDownloadS(){
            if (Utils.isViewNotNull(ivDownloadS)){
                ivDownloadS.setVisibility(View.GONE);
            }
        }

        void showIvPauseS(){
            if (Utils.isViewNotNull(ivPauseS)){
                ivPauseS.setVisibility(View.VISIBLE);
            }
        }

        void hideIvPauseS(){
            if (Utils.isViewNotNull(ivPauseS)){
                ivPauseS.setVisibility(View.GONE);
                Log.e("hide ivPauseS", ivPauseS.toString());
            }
        }

        /**
         * Chains through the sent text and common hides, then clears every upload view.
         */
        private void hideAll() {
            super.hideAll();
            hideIvPlayS();
            hideSenderDownloadIcon();
            hideTvProgressS();
            hidevRetryUpload();
            hideCancelUploadButton();
            hideParentUploadButton();
            hideProgressIndeterminate();
        }

        void hideSenderDownloadIcon(){
            hideCancelUploadButton();
            hideIvDownloadS();
            hideIvPauseS();
        }

        /**
         * Called at the end of each manageSenderUIByUploadState with the upload status.
         */
        public abstract void onUploadStatusChange(int status);

        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }
    }
    /**
     * Sent document row with name, size, mime and type icon views.
     */
    public abstract class ChatSenderDocumentHolder extends ChatSenderUploadDownloadHolder{
        TextView tvFileName,tvFileSize,tvFileMime;
        View viewCircleDot;
        ImageView ivDocType;
        public ChatSenderDocumentHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   itemClick(ChatSenderDocumentHolder.this, getOuter().chatMessages.get(getAdapterPosition()));
                }
            });
        }

        /**
         * After completion (4) or failure (3) the dot and size views hide.
         */
        @Override
        public void onUploadStatusChange(int status) {
            if (status == 4 ||
                    status == 3){
                hideViewCircleSender();
                hideTvFileSizeSender();
            }
        }

        @Override
        public void setClickListenersDefaults() {

        }

        public TextView getTvFileName() {
            return tvFileName;
        }

        protected void setTvFileName(TextView tvFileName) {
            this.tvFileName = tvFileName;
        }

        public TextView getTvFileSize() {
            return tvFileSize;
        }

        protected void setTvFileSize(TextView tvFileSize) {
            this.tvFileSize = tvFileSize;
        }

        public TextView getTvFileMime() {
            return tvFileMime;
        }

        protected void setTvFileMime(TextView tvFileMime) {
            this.tvFileMime = tvFileMime;
        }

        public ImageView getIvDocType() {
            return ivDocType;
        }

        protected void setIvDocType(ImageView ivDocType) {
            this.ivDocType = ivDocType;
        }

        public View getViewCircleDot() {
            return viewCircleDot;
        }

        protected void setViewCircleDot(View viewCircleDot) {
            this.viewCircleDot = viewCircleDot;
        }

        private void hideAll() {
            super.hideAll();
            hideTvFileNameSender();
            hideTvFileMimeSender();
            hideTvFileSizeSender();
            hideViewCircleSender();
            hideIvDocTypeSender();
        }


        void hideViewCircleSender(){
            if (Utils.isViewNotNull(viewCircleDot)){
                viewCircleDot.setVisibility(View.GONE);
            }
        }

        void showViewCircleSender(){
            if (Utils.isViewNotNull(viewCircleDot)){
                viewCircleDot.setVisibility(View.VISIBLE);
            }
        }

        void hideTvFileSizeSender(){
            if (Utils.isViewNotNull(tvFileSize)){
                tvFileSize.setVisibility(View.GONE);
            }
        }

        void showTvFileSizeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileSize)){
                tvFileSize.setVisibility(View.VISIBLE);
                tvFileSize.setText(chatMessage.docSize);
            }
        }

        void hideTvFileMimeSender(){
            if (Utils.isViewNotNull(tvFileMime)){
                tvFileMime.setVisibility(View.GONE);
            }
        }

        void showTvFileMimeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileMime)){
                tvFileMime.setVisibility(View.VISIBLE);
                tvFileMime.setText(chatMessage.docMime);
            }
        }

        void hideIvDocTypeSender(){
            if (Utils.isViewNotNull(ivDocType)){
                ivDocType.setVisibility(View.GONE);
            }
        }

        void showIvDocTypeSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(ivDocType)){
                ivDocType.setVisibility(View.VISIBLE);
                ivDocType.setImageResource(Utils.getFileImage(chatMessage.docMime));
            }
        }
        void hideTvFileNameSender(){
            if (Utils.isViewNotNull(tvFileName)){
                tvFileName.setVisibility(View.GONE);
            }
        }

        void showTvFileNameSender(ChatMessage chatMessage){
            if (Utils.isViewNotNull(tvFileName)){
                tvFileName.setVisibility(View.VISIBLE);
                tvFileName.setText(chatMessage.docName);
            }
        }

        ChatRecyclerAdapter<VH, LH> getOuter(){
            return ChatRecyclerAdapter.this;
        }
    }

    /**
     * Holds the views shared by all sent rows and by the system row.
     */
    public abstract class ChatSenderCommonHolder extends RecyclerView.ViewHolder {
        TextView tvDateOne;
        ImageView ivSenderUserImage;
        ViewGroup rvChatSender;
        TextView tvSentTime;
        TextView tvDate;
        ImageView ivFavourite;
        TextView tvFriendName;
        ImageView ivMessageStatusSender;
        ImageView ivSenderPic;
        TextView tvFromUser;
        TextView tvToUser;
        TextView tvReplyName;
        TextView tvReplyfileOrMessage;
        ImageView ivReplyImage;
        View replyView;

        public ImageView getIvSenderUserImage() {
            return ivSenderUserImage;
        }

        protected void setIvSenderUserImage(ImageView ivSenderUserImage) {
            this.ivSenderUserImage = ivSenderUserImage;
        }

        public TextView getTvDateOne() {
            return tvDateOne;
        }

        public void setTvDateOne(TextView tvDateOne) {
            this.tvDateOne = tvDateOne;
        }

        public ImageView getIvMessageStatusSender() {
            return ivMessageStatusSender;
        }

        /**
         * In group conversations the view is hidden and not stored, so showIvMessageStatus has no
         * view to show there.
         */
        protected void setIvMessageStatusSender(ImageView ivMessageStatusSender) {
            if(!contact.isGroup) {
                this.ivMessageStatusSender = ivMessageStatusSender;
            } else{
                if(Utils.isViewNotNull(ivMessageStatusSender)) {
                    ivMessageStatusSender.setVisibility(View.GONE);
                }
            }
        }

        public TextView getTvReplyName() {
            return tvReplyName;
        }

        public void setTvReplyName(TextView tvReplyName) {
            this.tvReplyName = tvReplyName;
        }

        public TextView getTvReplyfileOrMessage() {
            return tvReplyfileOrMessage;
        }

        public void setTvReplyfileOrMessage(TextView tvReplyfileOrMessage) {
            this.tvReplyfileOrMessage = tvReplyfileOrMessage;
        }

        public ImageView getIvReplyImage() {
            return ivReplyImage;
        }

        public void setIvReplyImage(ImageView ivReplyImage) {
            this.ivReplyImage = ivReplyImage;
        }

        public View getReplyView() {
            return replyView;
        }

        public void setReplyView(View replyView) {
            this.replyView = replyView;
        }

        public TextView getTvFriendName() {
            return tvFriendName;
        }

        public void setTvFriendName(TextView tvFriendName) {
            this.tvFriendName = tvFriendName;
        }

        public TextView getTvFromUser() {
            return tvFromUser;
        }

        public void setTvFromUser(TextView tvFromUser) {
            this.tvFromUser = tvFromUser;
        }

        public TextView getTvToUser() {
            return tvToUser;
        }

        public void setTvToUser(TextView tvToUser) {
            this.tvToUser = tvToUser;
        }

        public ImageView getIvSenderPic() {
            return ivSenderPic;
        }

        public void setIvSenderPic(ImageView ivSenderPic) {
            this.ivSenderPic = ivSenderPic;
        }

        public ViewGroup getRvChatSender() {
            return rvChatSender;
        }

        public void setRvChatSender(ViewGroup rvChatSender) {
            this.rvChatSender = rvChatSender;
        }

        public TextView getTvSentTime() {
            return tvSentTime;
        }

        public void setTvSentTime(TextView tvSentTime) {
            this.tvSentTime = tvSentTime;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        protected void setTvDate(TextView tvDate) {
            this.tvDate = tvDate;
        }

        public ImageView getIvFavourite() {
            return ivFavourite;
        }

        public void setIvFavourite(ImageView ivFavourite) {
            this.ivFavourite = ivFavourite;
        }

        ChatSenderCommonHolder(View itemView) {
            super(itemView);
        }
        /**
         * Same as the receiver version: picture, from and to names, full date.
         */
        public void showFavData(ChatMessage cm, Contact contact){
            showIvSenderPicImage(cm,contact);
            showTvFromUser(cm);
            showTvToUser(cm);
            showDateOne(cm);
        }
        public void showReplyData(ChatMessage cm, Contact contact){
            showReplyView(cm);
            showTvReplyfileOrMessage(cm);
            showTvReplyName(cm);
            showIvReplyImage(cm);
        }
        /**
         * The picture shows only when a contact is given.
         */
        void showIvSenderPicImage(ChatMessage cm, Contact contact) {
            if(Utils.isViewNotNull(ivSenderPic)){
                    if(contact != null) {
                        ivSenderPic.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(ivSenderPic, contact.profilePic,cm.getBase64Bitmap());
                    }
            }
        }
        void showTvFromUser(ChatMessage cm) {
            try {
                if (Utils.isViewNotNull(tvFromUser)) {
                    tvFromUser.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                    if (contact != null && contact.name != null) {
                        tvFromUser.setText(contact.name);
                    }
                }
            }catch(Exception e){

            }
        }
        void showTvToUser(ChatMessage cm) {
            if(Utils.isViewNotNull(tvToUser)) {
                    tvToUser.setVisibility(View.VISIBLE);
                    Contact contact = getContactFromMessageJid(cm.toPlainJID);

                    if (contact != null && contact.name != null) {
                        tvToUser.setText(contact.name);
                    }
            }
        }
        /**
         * Uses the map only, unlike showTvFromUser, which can query the database.
         */
        void showIvSenderUserImage(ChatMessage chatMessage){
            if(Utils.isViewNotNull(ivSenderUserImage)){
                if(chatMessage!=null) {

                    if(jidContactHashMap!=null && jidContactHashMap.get(chatMessage.fromPlainJID) != null){
                        ivSenderUserImage.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(ivSenderUserImage, jidContactHashMap.get(chatMessage.fromPlainJID).profilePic,chatMessage.getBase64Bitmap());
                    }

                }
            }
        }
        void hideReplyView(){
            if(Utils.isViewNotNull(replyView)){
                replyView.setVisibility(View.GONE);
            }
        }
        void showReplyView(ChatMessage cm){
            if(Utils.isViewNotNull(replyView)){
                replyView.setVisibility(View.VISIBLE);
            }
        }
        void hideIvSenderUserImage(){
            if(Utils.isViewNotNull(ivSenderUserImage)){
                ivSenderUserImage.setVisibility(View.GONE);
            }
        }
        void hideTvReplyName(){
            if(Utils.isViewNotNull(tvReplyName)){
                tvReplyName.setVisibility(View.GONE);
            }
        }
        void hideTvReplyfileOrMessage(){
            if(Utils.isViewNotNull(tvReplyfileOrMessage)){
                tvReplyfileOrMessage.setVisibility(View.GONE);
            }
        }
        void hideDateOne(){
            if(Utils.isViewNotNull(tvDateOne)){
                tvDateOne.setVisibility(View.GONE);
            }
        }
        void hideIvReplyImage(){
            if(Utils.isViewNotNull(ivReplyImage)){
                ivReplyImage.setVisibility(View.GONE);
            }
        }
        void showDateOne(ChatMessage cm) {
           if(Utils.isViewNotNull(tvDateOne)){
               tvDateOne.setVisibility(View.VISIBLE);
               tvDateOne.setText(CommonUtils.getDateTimeFromMillisWithTodayYesterday(cm.receivedTime));
           }
        }
        void showTvReplyName(ChatMessage cm) {
            if(Utils.isViewNotNull(tvReplyName)){
                tvReplyName.setVisibility(View.VISIBLE);
                // Requires replyMsgFromPlainJid to be non-null. If the quoted message came from
                // the local user's JID (compared case-insensitively), the name comes from the map
                // entry stored under that JID, or is empty when there is none. Otherwise the chat
                // contact's name is shown.
                if(cm.replyMsgFromPlainJid.equalsIgnoreCase(Details.getInstance(context).getPlainJid())){
                    tvReplyName.setText(getOwnReplyName());
                }else{
                    tvReplyName.setText(contact.name);
                }
            }
        }
        /**
         * Same label and icon rules as the receiver version.
         */
        void showTvReplyfileOrMessage(ChatMessage cm) {
            if(!TextUtils.isEmpty(cm.replyType))
            if(Utils.isViewNotNull(tvReplyfileOrMessage)){
                tvReplyfileOrMessage.setVisibility(View.VISIBLE);
                tvReplyfileOrMessage.setText(cm.replyType.substring(0,1).toUpperCase()+cm.replyType.substring(1).toLowerCase());
                if(TextUtils.equals(cm.replyType,"AUDIO")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_audio,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"video")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_video,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"CONTACT")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_contact,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"DOCUMENT")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_doc,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"image")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_cam,0,0,0);
                }else if(TextUtils.equals(cm.replyType,"LOCATION")){
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.msg_status_location,0,0,0);
                } else {
                    if(!TextUtils.isEmpty(cm.replyText)){
                        tvReplyfileOrMessage.setText(cm.replyText);
                    }
                    tvReplyfileOrMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }
            }
        }
        void showIvReplyImage(ChatMessage cm) {
            if(Utils.isViewNotNull(ivReplyImage)){
                // Same picture rules as the receiver version.
                if(!TextUtils.isEmpty(cm.replyImageLocalPath) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))){
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyImageLocalPath);
                }else if(!TextUtils.isEmpty(cm.replyUrl) && (cm.replyType.equals("image") || cm.replyType.equals("video") || cm.replyType.equals("STICKER") || cm.replyType.equals("LOCATION"))){
                    ivReplyImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageUrl(ivReplyImage, cm.replyUrl);
                }else{
                    ivReplyImage.setVisibility(View.GONE);
                }
            }
        }

        void hideRvChatSender(){
            if(Utils.isViewNotNull(rvChatSender)) {
                rvChatSender.setVisibility(View.GONE);
            }
        }

        void hideTvFromUser(){
            if(Utils.isViewNotNull(tvFromUser)) {
                tvFromUser.setVisibility(View.GONE);
            }
        }
        void hideTvToUser(){
            if(Utils.isViewNotNull(tvToUser)) {
                tvToUser.setVisibility(View.GONE);
            }
        }
        void hideIvSenderPic(){
            if(Utils.isViewNotNull(ivSenderPic)) {
                ivSenderPic.setVisibility(View.GONE);
            }
        }

        void showRvChatSender(){
            if(Utils.isViewNotNull(rvChatSender)) {
                rvChatSender.setVisibility(View.VISIBLE);
            }
        }

        void hideIvFavourite(){
            if(Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.GONE);
            }
        }

        void showIvFavourite(ChatMessage cm){
            if(Utils.isViewNotNull(ivFavourite)) {
                ivFavourite.setVisibility(View.VISIBLE);
            }
        }

        void showSentTime(ChatMessage cm) {
            if(Utils.isViewNotNull(tvSentTime)) {
                tvSentTime.setVisibility(View.VISIBLE);
                tvSentTime.setText(CommonUtils.getTimeFromMillis(cm.receivedTime));
            }
        }

        void hideSentTime(){
            if(Utils.isViewNotNull(tvSentTime)) {
                tvSentTime.setVisibility(View.GONE);
            }
        }

        void hideTvFriendName(){
            if(Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.GONE);
            }
        }

        /**
         * Unlike the receiver version, no display name is set first; without a known contact the
         * text stays as before.
         */
        void showTvFriendName(ChatMessage cm) {
            if(Utils.isViewNotNull(tvFriendName)) {
                tvFriendName.setVisibility(View.VISIBLE);
                Contact contact = getContactFromMessageJid(cm.fromPlainJID);
                if (contact != null && contact.name != null) {
                    tvFriendName.setText(contact.name);
                }
            }
        }

        /**
         * Same date rule as the receiver version.
         */
        void showDateIfRequired(ChatMessage cm) {
            if (Utils.isViewNotNull(tvDate)) {
                if (getAdapterPosition() == 0) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                } else if (!CommonUtils.getDateFromMillis(chatMessages.get(getAdapterPosition() - 1).receivedTime).equalsIgnoreCase(CommonUtils.getDateFromMillis(cm.receivedTime))) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(CommonUtils.getDateFromMillis(cm.receivedTime));
                }
            }
        }

        void hideDate(){
            if(Utils.isViewNotNull(tvDate)) {
                tvDate.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the icon resource chosen by the bind method.
         */
        void showIvMessageStatus(int msgstatusRes){
            if(Utils.isViewNotNull(ivMessageStatusSender)){
                ivMessageStatusSender.setVisibility(View.VISIBLE);
                ivMessageStatusSender.setImageResource(msgstatusRes);
            }
        }

        /**
         * Private, so each subclass's own private hideAll reaches it only through super.
         */
        @CallSuper
        private void hideAll(){
            hideIvFavourite();
            hideTvFriendName();
            hideRvChatSender();
            hideIvSenderUserImage();
            hideSentTime();
            hideDate();
            hideReplyView();
            hideIvSenderPic();
            hideTvFromUser();
            hideTvToUser();
            hideDateOne();
        }
    }

    /**
     * Base of sent text rows and of the upload holders for media, document and audio.
     */
    public abstract class ChatSenderTextHolder extends ChatSenderCommonHolder {
        public TextView tvMessageSender;

        public ChatSenderTextHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderTextHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvMessageSender() {
            return tvMessageSender;
        }

        public void setTvMessageSender(TextView tvMessageSender) {
            this.tvMessageSender = tvMessageSender;
        }

        @CallSuper
        public void setClickListenersDefaults(){

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvMessageSender();
        }

        void hideTvMessageSender(){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.GONE);
            }
        }

        void showTvMessageSender(ChatMessage cm){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.VISIBLE);
                tvMessageSender.setText(cm.messageSpannable);
            }
        }

    }


    /**
     * System row reusing the sent-row views, with the message text as its only content.
     */
    public abstract class ChatSystemMessageHolder extends ChatSenderCommonHolder {
        public TextView tvMessageSender;

        public ChatSystemMessageHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSystemMessageHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvMessageSender() {
            return tvMessageSender;
        }

        public void setTvMessageSender(TextView tvMessageSender) {
            this.tvMessageSender = tvMessageSender;
        }

        @CallSuper
        public void setClickListenersDefaults(){

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvMessageSender();
        }

        void hideTvMessageSender(){
            if(Utils.isViewNotNull(tvMessageSender)){
                tvMessageSender.setVisibility(View.GONE);
            }
        }

        void showTvMessageSender(ChatMessage cm){
            if(Utils.isViewNotNull(tvMessageSender)) {
                tvMessageSender.setVisibility(View.VISIBLE);
                tvMessageSender.setText(cm.messageSpannable);
            }
        }

    }

    /**
     * Sent sticker row.
     */
    public abstract class ChatSenderStickerHolder extends ChatSenderCommonHolder {
        ImageView ivSticker;

        public ChatSenderStickerHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderStickerHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public ImageView getIvSticker() {
            return ivSticker;
        }

        protected void setIvSticker(ImageView ivSticker) {
            this.ivSticker = ivSticker;
        }

        @CallSuper
        public void setClickListenersDefaults() {

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideIvStickerSender();
        }

        void hideIvStickerSender(){
            if(Utils.isViewNotNull(ivSticker)) {
                ivSticker.setVisibility(View.GONE);
            }
        }

        void showIvStickerSender(ChatMessage cm){
            if(Utils.isViewNotNull(ivSticker)) {
                ivSticker.setVisibility(View.VISIBLE);
                // Loads from the sticker URL and passes the local path as well.
                ImageUtils.setImageGif(ivSticker, cm.stickerUrl, cm.localPath);
            }
        }

    }

    /**
     * Sent contact card row; it needs contactSchemas parsed by handleChatSenderContactBindView.
     */
    public abstract class ChatSenderContactHolder extends ChatSenderCommonHolder {
        public TextView tvName;
        AppCompatImageView ivContact;
        TextView tvViewContact;

        public ChatSenderContactHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(ChatSenderContactHolder.this, chatMessages.get(getAdapterPosition()));
                }
            });
        }

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }

        public AppCompatImageView getIvContact() {
            return ivContact;
        }

        protected void setIvContact(AppCompatImageView ivContact) {
            this.ivContact = ivContact;
        }

        public TextView getTvViewContact() {
            return tvViewContact;
        }

        protected void setTvViewContact(TextView tvViewContact) {
            this.tvViewContact = tvViewContact;
        }
        @CallSuper
        public void setClickListenersDefaults() {

        }

        @CallSuper
        private void hideAll(){
            super.hideAll();
            hideTvName();
            hideTvViewContact();
            hideIvContact();
        }

        void hideTvViewContact(){
            if(Utils.isViewNotNull(tvViewContact)){
                tvViewContact.setVisibility(View.GONE);
            }
        }

        void showTvViewContact(ChatMessage cm){
            if(Utils.isViewNotNull(tvViewContact)){
                tvViewContact.setVisibility(View.VISIBLE);
            }
        }

        void hideTvName(){
            if(Utils.isViewNotNull(tvName)){
                tvName.setVisibility(View.GONE);
            }
        }

        /**
         * The label uses the count of parsed contacts.
         */
        void showTvName(ChatMessage cm){
            if(Utils.isViewNotNull(tvName)){
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(context.getString(R.string.contacts_row_message, cm.contactSchemas.size()));
            }
        }

        void hideIvContact(){
            if(Utils.isViewNotNull(ivContact)){
                ivContact.setVisibility(View.GONE);
            }
        }

        /**
         * Needs at least one parsed contact.
         */
        void showIvContact(ChatMessage cm){
            if(Utils.isViewNotNull(ivContact)){
                ivContact.setVisibility(View.VISIBLE);
                ImageUtils.setImageUrl(ivContact, cm.contactSchemas.get(0).profile_image);
            }
        }


    }
}
