package briravia.hb.com.chatlib.adapter;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import briravia.hb.com.chatlib.audioplayer.MediaPlayerHolder;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Base adapter for a chat list. Subclasses supply the message holders and the loading-row holder
 * (LH), and receive every bind through the typed onBindViewHolder overloads dispatched below.
 */
public abstract class ChatRecyclerAdapter<VH extends RecyclerView.ViewHolder, LH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver {

    /**
     * View-type ids must stay distinct across groups: loading 1, received 3–8, system 9, sent
     * 21–26, replies 31–42.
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

    protected final int VIEW_TYPE_SYSTEM_MESSAGE = 9;

    protected final int VIEW_TYPE_SENT_CHAT_TEXT_REPLY = 31;
    protected final int VIEW_TYPE_SENT_CHAT_MEDIA_REPLY = 32;
    protected final int VIEW_TYPE_SENT_CHAT_DOCUMENT_REPLY = 33;
    protected final int VIEW_TYPE_SENT_CHAT_STICKER_REPLY = 34;
    protected final int VIEW_TYPE_SENT_CHAT_CONTACT_REPLY = 35;
    protected final int VIEW_TYPE_SENT_CHAT_AUDIO_REPLY = 36;

    protected final int VIEW_TYPE_RECEIVED_CHAT_TEXT_REPLY = 37;
    protected final int VIEW_TYPE_RECEIVED_CHAT_DOCUMENT_REPLY = 38;
    protected final int VIEW_TYPE_RECEIVED_CHAT_MEDIA_REPLY = 39;
    protected final int VIEW_TYPE_RECEIVED_CHAT_STICKER_REPLY = 40;
    protected final int VIEW_TYPE_RECEIVED_CHAT_CONTACT_REPLY = 41;
    protected final int VIEW_TYPE_RECEIVED_CHAT_AUDIO_REPLY = 42;


    /**
     * Used only at position 0, and only while isLoading or showLoadMore is set.
     */
    protected final int VIEW_TYPE_LOADING = 1;

    public List<ChatMessage> chatMessages;
    public HashMap<String, ChatMessage> chatMessageHashMap = new HashMap<>();
    private Executor singleThreadExecutor;
    private int pageSize;

    public boolean isAutoLoad;
    private boolean isAutoDownload;
    public Context context;
    private final MediaPlayerHolder mPlayerAdapter;

    public boolean isForFavourite;
    private final HashMap<String, Contact> jidContactHashMap;
    public Contact contact;
    public String postfixJid;
    private final String postfixRoomJid;

    public LayoutInflater layoutInflater;
    private static final String PAYLOAD_MEDIA_UPLOAD_SENDER = "PAYLOAD_MEDIA_UPLOAD_SENDER";
    private static final String PAYLOAD_MEDIA_DOWNLOAD_RECEIVER = "PAYLOAD_MEDIA_DOWNLOAD_RECEIVER";
    private static final String PAYLOAD_MEDIA_UPDATE_PLAY_STATE = "PAYLOAD_MEDIA_UPDATE_PLAY_STATE";

    public PublishSubject<MediaDownloadEvent> downloadPublish;
    public Disposable disposable;
    public long downloadTimeSpan;

    private String jid;

    private ChatDatabase chatDatabase;
    private ContactListDatabase contactListDatabase;

    private boolean isLoading;
    public boolean showLoadMore;
    public long totalMessageCount;

    private boolean isReplayAnimRunning;

    public String userId;

    private RecyclerView recyclerView;
    private Lifecycle.Event lastLifecycleEvent;
    /**
     * -1 means no item is marked for the scrolled-to animation.
     */
    public int animateScrolledItemIndex = -1;
    private JSONObject emojiJson;

    private int scrollToAnimation;

    /**
     * Ids of messages whose upload or download state is refreshed from the database on resume.
     */
    private ArrayList<Long> uploadingDownloadingItems = new ArrayList<>();

    private boolean mUserIsSeeking = false;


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
        // Each adapter gets its own single worker thread and its own media player holder.
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        mPlayerAdapter = new MediaPlayerHolder(context);

        downloadPublish = PublishSubject.create();
        downloadTimeSpan = 0;
    }

    /**
     * Creates the throttled progress subscription at most once until it is disposed. The buffer
     * also emits empty lists when no events arrive in a window, so the size check below skips
     * those.
     */
    public void createDisposable() {
        if (disposable == null) {
            // Collects progress events and refreshes only the most recent one every 300 ms
            disposable = downloadPublish.buffer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bufferList -> {
                        Log.e("COUNT %", "" + bufferList.size());
                        if (bufferList.size() > 0) {
                            // Only the last event's position is refreshed per window. If two items
                            // report progress in the same 300 ms window, only the later one is
                            // redrawn until its next event.
                            notifyItemChanged(bufferList.get(bufferList.size() - 1).position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
                        }
                    });
        }
    }

    /**
     * The given position overwrites any position already on the event. Progress 0 and 100 redraw
     * at once, and values in between go through the 300 ms throttle. For example, events at 10, 20
     * and 35 inside one window cause a single redraw carrying the 35 event's position.
     */
    public void notifyDownloadProgress(int position, MediaDownloadEvent mediaDownloadEvent) {
        mediaDownloadEvent.position = position;
        if (mediaDownloadEvent.progress == 0) {
            notifyItemChanged(mediaDownloadEvent.position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
        } else if (mediaDownloadEvent.progress == 100) {
            notifyItemChanged(mediaDownloadEvent.position, PAYLOAD_MEDIA_DOWNLOAD_RECEIVER);
            // Completion stops the throttle. A later intermediate event recreates it through
            // createDisposable.
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        } else {
            createDisposable();
            downloadPublish.onNext(mediaDownloadEvent);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading rows bypass onCreateViewChatHolder and get the loading click handling wired
        // here.
        if (viewType == VIEW_TYPE_LOADING) {
            LH lh = onLoadingViewHolder(parent);
            setItemViewClickLoading(lh.itemView);
            return lh;
        } else {
            return onCreateViewChatHolder(parent, viewType);
        }
    }


    /**
     * RecyclerView calls this overload, with an empty payload list for a full bind. The position
     * forwarded is the holder's adapter position, which can differ from the position argument
     * while updates are pending.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Runs on every bind of that position, including payload-only binds, because the index is
        // not cleared here.
        if (animateScrolledItemIndex != -1 && animateScrolledItemIndex == position) {
            manageScrolledItemAnim(holder);
        }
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
            // Reply types other than text, such as media or audio replies, arrive here with the
            // untyped holder.
            default:
                onBindViewHolder(holder, holder.getAdapterPosition(), holder.getItemViewType(), payloads);
                break;
        }
    }

    /**
     * Because the payload overload is overridden, RecyclerView does not route binds through here.
     * When this path is used, subclasses receive null payloads instead of an empty list.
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
                onBindViewHolder((ChatSenderDocumentHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_SENT_CHAT_MEDIA, null);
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
                onBindViewHolder((ChatSendAudioHolder) holder, holder.getAdapterPosition(), VIEW_TYPE_RECEIVED_CHAT_AUDIO, null);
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
     * Returns null instead of throwing for positions outside the message range.
     */
    public ChatMessage getItem(int position) {
        try {
            return getChatMessageFromPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a message row, not a loading row, when neither flag is set.
        if (position == 0) {
            if (isLoading || showLoadMore) {
                return VIEW_TYPE_LOADING;
            }
        }
        ChatMessage chatMessage = getItem(position);
        // The reply check comes first, so a reply whose type is SYSTEM_MESSAGE maps to a media
        // reply type.
        if (chatMessage.isReply) {
            // Any isSent value other than 1 is treated as received.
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
     * Deletes from the database on the calling thread, then removes the row and redraws the whole
     * list.
     */
    public void deleteMessage(int position) {
        chatDatabase.messageDao().delete(chatMessages.get(position));
        chatMessages.remove(position);
        notifyDataSetChanged();
    }

    /**
     * jid and recyclerView are stored before loading, because scrolling to a replied message later
     * uses recyclerView.
     */
    public void initAndLoadDefaultMessages(LifecycleOwner lifecycleOwner, String jid, RecyclerView recyclerView) {
        this.jid = jid;
        this.recyclerView = recyclerView;
        lifecycleOwner.getLifecycle().addObserver(this);
        // If the owner is already resumed, the resume work runs now. The isRegistered guard keeps
        // a repeated resume call from registering twice with EventBus.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            onActivityResume();
        }
        loadMoreMessagesAsync(0L, null);
    }

    /**
     * Stays registered with EventBus across pauses. Unregistering happens only on destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onActivityResume() {
        lastLifecycleEvent = Lifecycle.Event.ON_RESUME;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Re-reads tracked items from the database on the calling thread, so progress made while
        // paused is shown.
        if (uploadingDownloadingItems != null && uploadingDownloadingItems.size() > 0) {
            List<ChatMessage> messageList = chatDatabase.messageDao().getChatMessagesByIdList(uploadingDownloadingItems);
            if (messageList != null && messageList.size() > 0) {
                for (ChatMessage chatMessage : messageList) {
                    // Only messages already loaded in the map are updated, and only their five
                    // progress fields are copied. The list is redrawn whenever the query returns
                    // any row.
                    ChatMessage existingMessage = chatMessageHashMap.get(chatMessage.messageId);
                    if (existingMessage != null) {
                        existingMessage.uploadStatus = chatMessage.uploadStatus;
                        existingMessage.downloadStatus = chatMessage.downloadStatus;
                        existingMessage.processPercentage = chatMessage.processPercentage;
                        existingMessage.progressType = chatMessage.progressType;
                        existingMessage.mediaLinkAvailable = chatMessage.mediaLinkAvailable;
                    }
                }
                notifyDataSetChanged();
            }
        }
    }


    /**
     * The player is released on every pause. Pause and reset run first only if it is playing.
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Stops the throttled progress redraws so no notify reaches a destroyed view.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * If the replied-to message is not loaded, it is looked up in the database and more messages
     * are loaded around its row id. If it is not found there either, nothing happens.
     */
    public void scrollToMessageById(ChatMessage chatMessage) {
        ChatMessage messageOld = chatMessageHashMap.get(chatMessage.replyMessageId);
        if (messageOld == null) {
            ChatMessage message = chatDatabase.messageDao().getMessageByMessageID(chatMessage.replyMessageId);
            if (message != null) {
                loadMoreMessagesAsync(message.id, chatMessage);
            }
        } else {
            // The index comes from chatMessages and is used directly as the adapter position for
            // the animation and the scroll.
            int index = chatMessages.indexOf(messageOld);
            animateScrolledItemByIndex(index);
            recyclerView.smoothScrollToPosition(index);
        }
    }

    /**
     * Marks the index and then redraws it, so the next bind of that position runs
     * manageScrolledItemAnim.
     */
    public void animateScrolledItemByIndex(int index) {
        animateScrolledItemIndex = index;
        notifyItemChanged(index);
    }
}
