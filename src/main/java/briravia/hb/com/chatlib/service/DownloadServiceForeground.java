/*
 * Downloads chat media attachments and sticker images in a foreground Android service using
 * PRDownloader, writes each download's state into the chat database and announces it on EventBus.
 * The start action in onStartCommand posts an ongoing notification, then takes one of two paths: a
 * sticker-pack path that queues image ids and runs at most three at a time, or a single-media path
 * keyed by URL and message id. Intermediate media progress goes through a PublishSubject buffered
 * every 300 ms, so only the latest event in each window reaches the database and the bus. The
 * media path stops the service as soon as its URL list empties, while the sticker path stops it
 * once nothing is waiting or running and no media URL remains.
 */
package briravia.hb.com.chatlib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.database.StickerImages;
import briravia.hb.com.chatlib.database.Stickers;
import briravia.hb.com.chatlib.event.MediaDownloadEvent;
import briravia.hb.com.chatlib.event.MediaUploadingEvent;
import briravia.hb.com.chatlib.event.StickerDownloadEvent;
import briravia.hb.com.chatlib.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class DownloadServiceForeground extends Service {
    /**
     * Wraps the application context and is created on each start action; the sticker folder lookup
     * needs it, so sticker paths only work after a start intent has arrived.
     */
    public ContextWrapper cw;
    /**
     * Static, so other code can read it without binding; it is set true right after
     * startForeground and cleared by both stopService and onDestroy.
     */
    public static boolean isForegroundOn = false;
    /**
     * Only ever cleared in this class, in stopService and onDestroy.
     */
    public boolean isWsOn = false;

    //download media
    private String messageType;
    /**
     * URLs of the media downloads in flight. A start request whose URL is already here is ignored,
     * and the service stops once this list empties.
     */
    public List<String> mediaUrls = new ArrayList<>();
    /**
     * Keyed by message id. An id is added when its download begins and removed when it ends, and
     * the buffered subscriber only forwards events whose id is still present, so late batched
     * progress for a finished message is dropped.
     */
    public HashMap<Long, Long> downloadProgress = new HashMap<>();

    /**
     * Created once and then reused across start intents, so the buffered subscription stays
     * attached to the same subject.
     */
    public PublishSubject<MediaDownloadEvent> downloadPublish;
    /**
     * Null whenever no subscription exists, which lets createDisposable subscribe at most once.
     */
    public Disposable disposable;
    /**
     * PRDownloader ids that this service has started and not yet seen finish. Because the elements
     * are Integer objects, remove(nextDownloadID) calls remove(Object) and removes by value rather
     * than by index.
     */
    private ArrayList<Integer> downloadQueueList = new ArrayList<>();
    public ChatDatabase chatDatabase;

    //download sticker packages
    public List<StickerImages> stickerImagesList = new ArrayList<>();
    /**
     * Maps an image id to its StickerImages, so the ids held in the waiting and running lists can
     * be resolved back to the full record.
     */
    public HashMap<String, StickerImages> stickerPackList = new HashMap<>();
    /**
     * Image count per pack id, paired with packDownloadList to compute percentages; for example, 3
     * done of 8 gives 37.
     */
    public HashMap<String, Integer> packTotalList = new HashMap<>();
    public HashMap<String, Integer> packDownloadList = new HashMap<>();
    /**
     * Image ids that are waiting, in FIFO order; downloadTheImagePackages always takes index 0.
     */
    public List<String> downloadRemainIds = new ArrayList<>();
    /**
     * Image ids whose download is running; its size is the concurrency count checked before a new
     * sticker download starts.
     */
    public List<String> curruntDownloadIds = new ArrayList<>();


    /**
     * Does no setup here; every field the downloads need is initialised in the start branch of
     * onStartCommand.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY the system may restart the service with a null intent, so a null
        // intent or a missing action returns without doing any work.
        if (intent == null) {
            return Service.START_STICKY;
        }
        if (intent.getAction() == null) {
            return Service.START_STICKY;
        }
        if (intent.getAction().equals("hb.com.chatlib.service.action.startforegroundd")) {
            Log.i("DownloadService", "Received Start Foreground Intent ");
            cw = new ContextWrapper(getApplicationContext());
            // Creates the subject only if it does not exist yet, so a repeated start keeps the
            // subject that the live buffered subscription is attached to.
            if (downloadPublish == null) {
                downloadPublish = PublishSubject.create();
            }


            Intent notificationIntent = new Intent();
            notificationIntent.setAction("hb.com.chatlib.service.action.maind");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, 0);

            Intent stopIntent = new Intent(this, DownloadServiceForeground.class);
            stopIntent.setAction("hb.com.chatlib.service.action.stopd");
            PendingIntent pstopIntent = PendingIntent.getService(this, 0,
                    stopIntent, 0);

            // Decoded from the same resource as the small icon, then scaled to 128 by 128 pixels
            // to serve as the large icon.
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    getNotificationIcon());

            String NOTIFICATION_CHANNEL_ID = "";
            // NotificationChannel exists only from Android O onward; on older versions the builder
            // keeps the initial id and no channel is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NOTIFICATION_CHANNEL_ID = createNotificationChannel();
            }
            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setTicker(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.downloading_dots))
                    .setSmallIcon(getNotificationIcon())
                    .setColor(ContextCompat.getColor(DownloadServiceForeground.this, R.color.colorPrimary))
                    .setLargeIcon(
                            Bitmap.createScaledBitmap(icon, 128, 128, false))
                    .setContentIntent(pendingIntent)
                    .setOngoing(true).build();
            // Every later start action reposts this notification under the same id, so it replaces
            // the existing notification rather than adding a second one.
            startForeground(179,
                    notification);
            isServiceFinish = false;
            isForegroundOn = true;
            // Fetched here and nowhere else, so every database call in this class depends on a
            // start intent having run this line first.
            chatDatabase = Database.getInstance(this).getChatDatabase();

            // A missing boolean extra reads as false, so any start intent that lacks this flag
            // takes the single-media path.
            boolean isStickerPackageDownload = intent.getExtras().getBoolean("sticker_package_download");
            if (isStickerPackageDownload) {
                stickerImagesList = (ArrayList<StickerImages>) intent.getExtras().getSerializable("sticker_image_list");
                String parentId = intent.getExtras().getString("sticker_pack_id");
                // Each image's index in the pack list is stored as imagePos so the completion
                // event can report which slot finished; a list of four gets positions 0 to 3.
                int pos = 0;
                for (StickerImages item : stickerImagesList) {
                    item.parentId = parentId;
                    item.imagePos = pos;
                    // Runs once per item with the same size each time, so the pack total ends up
                    // equal to the list length before any image is counted.
                    addParentTotalIfNeed(parentId, stickerImagesList.size());
                    downloadStickerPackImages(item);
                    pos++;
                }

            } else {
                // Subscribes before the download starts, because a PublishSubject delivers nothing
                // to observers that subscribe after an event is emitted.
                createDisposable();
                String mediaUrl = intent.getExtras().getString("image_path");
                long messageID = intent.getExtras().getLong("message_id");
                String messageStanzaID = intent.getExtras().getString("message_stanza_id");
                int prDownloadID = intent.getExtras().getInt("pr_download_id");
                int downloadStatus = intent.getExtras().getInt("download_status");
                String messageType = intent.getExtras().getString("message_type");
                Log.i("DownloadService", "#upload_id: " + messageID);

                StickerImages stickerImages = null;
                // For a sticker message the sticker URL replaces image_path, so both the duplicate
                // check and the local file name are based on it.
                if (messageType.equalsIgnoreCase("STICKER")) {
                    stickerImages = new StickerImages();
                    stickerImages.imageId = intent.getExtras().getString("sticker_id");
                    stickerImages.parentId = intent.getExtras().getString("sticker_pack_id");
                    stickerImages.name = intent.getExtras().getString("sticker_name");
                    stickerImages.url = intent.getExtras().getString("sticker_url");
                    mediaUrl = stickerImages.url;
                }


                // While a URL is in flight a repeated request for it is ignored; the zero progress
                // entry lets buffered events for this message pass the gate in createDisposable.
                if (!mediaUrls.contains(mediaUrl)) {
                    mediaUrls.add(mediaUrl);
                    downloadProgress.put(messageID, 0L);
                    downloadTheMedia(mediaUrl, messageID, messageStanzaID, prDownloadID, downloadStatus, messageType, stickerImages);
                }
            }
        } else if (intent.getAction().equals("hb.com.chatlib.service.action.stopd")) {
            Log.i("DownloadService", "Clicked stop service");
            stopService();
        } else if (intent.getAction().equals(
                "hb.com.chatlib.service.action.stopforegroundd")) {
            Log.i("DownloadService", "Received Stop Foreground Intent");
            stopService();
        }

        return Service.START_STICKY;
    }

    /**
     * Overwrites any earlier total for the pack rather than adding to it.
     */
    public void addParentTotalIfNeed(String parent, int size) {
        packTotalList.put(parent, size);
    }

    /**
     * Counts one finished image for the pack; the first call for a pack sets its count to 1.
     */
    public void addParentDownloadIfNeed(String parent) {
        if (packDownloadList.containsKey(parent)) {
            packDownloadList.put(parent, packDownloadList.get(parent) + 1);
        } else {
            packDownloadList.put(parent, 1);
        }
    }

    /**
     * Builds the target path from the inputs: a sticker goes into its pack folder under the name
     * imageId plus the extension from the URL, and any other media goes into the shared media
     * folder under the name taken from the URL. A file already on disk counts as finished;
     * otherwise the request is routed by the status passed in the intent.
     */
    public void downloadTheMedia(String mediaUrl, long messageID,
                                 String messageStanzaID, int prDownloadID, int downloadStatus, String messageType, StickerImages stickerImages) {
        File videoFile;
        String mediaPath, mediaName, mediaLocalPath;
        if (stickerImages != null) {
            mediaPath = Utils.getMediaAppFolder(cw, stickerImages.parentId);
            mediaName = stickerImages.imageId + Utils.getMimeType(stickerImages.url);
            mediaLocalPath = mediaPath + "/" + mediaName;
            videoFile = new File(mediaPath, mediaName);
        } else {
            mediaPath = Utils.getMediaFolderPath(this);
            mediaName = Utils.getFileNameFromUrl(mediaUrl);
            mediaLocalPath = mediaPath + "/" + mediaName;
            videoFile = new File(mediaLocalPath);
        }
        // The file is treated as fully downloaded: the sticker record is saved (this does nothing
        // when stickerImages is null), the row gets the path with "100" and status 5, an uploading
        // event is posted, and the URL is released.
        if (videoFile.exists()) {
            Log.e("fileExist", "fileExist");
            addOrUpdateStickerToDb(stickerImages, videoFile.getAbsolutePath(), true);
            chatDatabase.messageDao().updateDownloadStatusWithPathAndPercentage(messageID, mediaLocalPath, "100", 5);
            EventBus.getDefault().post(new MediaUploadingEvent(0,4, mediaLocalPath, messageID, ""));
            removeUrlAndStopIfNoMore(mediaUrl, messageID);
        } else {
            // Routing by status: 0 with a known PRDownloader id inspects that request's live
            // state, 0 without an id and 3 both start a fresh download, 4 posts 4 and releases the
            // URL, and any other value posts 3 and releases it.
            switch (downloadStatus) {
                case 0:
                    // A nonzero id lets the earlier PRDownloader request be looked up; zero falls
                    // through to a new download.
                    if (prDownloadID != 0) {
                        Status prStatus = PRDownloader.getStatus(prDownloadID);
                        switch (prStatus) {
                            case PAUSED:
                                PRDownloader.resume(prDownloadID);
                                chatDatabase.messageDao().updateDownloadStatus(messageID, 2);
                                EventBus.getDefault().post(new MediaDownloadEvent(2, 0, null, messageID, messageStanzaID, prDownloadID));
                                break;
                            // Nothing changes here, and the URL stays in mediaUrls, so the service
                            // keeps running.
                            case RUNNING:
                                break;
                            case UNKNOWN:
                                EventBus.getDefault().post(new MediaDownloadEvent(3, 0, null, messageID, messageStanzaID, prDownloadID));
                                removeUrlAndStopIfNoMore(mediaUrl, messageID);
                                break;
                            // Only the database row changes; the URL stays registered.
                            case QUEUED:
                                chatDatabase.messageDao().updateDownloadStatus(messageID, 6);
                                break;
                            // Handled the same way as an existing file, except that no event is
                            // posted.
                            case COMPLETED:
                                addOrUpdateStickerToDb(stickerImages, videoFile.getAbsolutePath(), true);
                                chatDatabase.messageDao().updateDownloadStatusPercentage(messageID, 5, "100");
                                removeUrlAndStopIfNoMore(mediaUrl, messageID);
                                break;
                            case CANCELLED:
                                chatDatabase.messageDao().updateDownloadStatusIdAndPercentage(messageID, 3, 0, "0");
                                EventBus.getDefault().post(new MediaDownloadEvent(3, 0, null, messageID, messageStanzaID, prDownloadID));
                                removeUrlAndStopIfNoMore(mediaUrl, messageID);
                                break;
                            default:
                                EventBus.getDefault().post(new MediaDownloadEvent(3, 0, null, messageID, messageStanzaID, prDownloadID));
                                removeUrlAndStopIfNoMore(mediaUrl, messageID);
                                break;
                        }
                    } else {
                        downloadFile(mediaUrl, mediaPath, mediaName, mediaLocalPath, messageID, messageStanzaID, messageType, stickerImages);

                    }

                    break;
                case 3:
                    downloadFile(mediaUrl, mediaPath, mediaName, mediaLocalPath, messageID, messageStanzaID, messageType, stickerImages);
                    break;
                case 4:
                    EventBus.getDefault().post(new MediaDownloadEvent(4, 0, null, messageID, messageStanzaID, prDownloadID));
                    removeUrlAndStopIfNoMore(mediaUrl, messageID);
                    break;
                default:
                    EventBus.getDefault().post(new MediaDownloadEvent(3, 0, null, messageID, messageStanzaID, prDownloadID));
                    removeUrlAndStopIfNoMore(mediaUrl, messageID);
                    break;
            }
        }
    }


    public void downloadFile(String mediaUrl, String mediaPath, String mediaName, String mediaLocalPath
            , long messageID, String messageStanzaID, String messageType, StickerImages stickerImages) {

        // PRDownloader derives this id from the URL, folder and file name, so the same three
        // inputs always produce the same id; that makes it usable both as the dedupe key and for
        // the status lookup in downloadTheMedia.
        final Integer nextDownloadID = com.downloader.utils.Utils.getUniqueId(mediaUrl, mediaPath, mediaName);
        if (!downloadQueueList.contains(nextDownloadID)) {
            PRDownloader.download(mediaUrl, mediaPath, mediaName)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                            Log.e("onStartOrResume", "onStartOrResume");
                            // Each listener writes a database status and posts a
                            // MediaDownloadEvent carrying the same code: 1 on start or resume, 3
                            // on cancel, 4 on error and 5 on completion.
                            chatDatabase.messageDao().updateDownloadStatus(messageID, 1);
                            EventBus.getDefault().post(new MediaDownloadEvent(1, 0, null, messageID, messageStanzaID, nextDownloadID));
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                            Log.e("setOnPauseListener", "setOnPauseListener");
                            chatDatabase.messageDao().updateDownloadStatus(messageID, 2);
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            Log.e("onCancel", "onCancel " + String.valueOf(nextDownloadID));
                            chatDatabase.messageDao().updateDownloadStatusPercentage(messageID, 3, "0");
                            EventBus.getDefault().post(new MediaDownloadEvent(3, 0, null, messageID, messageStanzaID, nextDownloadID));
                            removeUrlAndStopIfNoMore(mediaUrl, messageID);
                            // The cancel, error and completion handlers each release both the URL
                            // and the queue id, so a later request with the same inputs can start
                            // again.
                            downloadQueueList.remove(nextDownloadID);
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // Skipped while totalBytes is unknown. For example, 512 of 2048 bytes
                            // gives 25.
                            if (progress.totalBytes <= 0) {
                                return;
                            }
                            // Integer division truncates the result: 1999 of 2000 bytes gives 99,
                            // not 100.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                            MediaDownloadEvent mediaDownloadEvent = new MediaDownloadEvent(1, progressPercent, null, messageID, messageStanzaID, nextDownloadID);
                            // intermediate progress is throttled through the buffered subject
                            if (progressPercent == 0 || progressPercent == 100) {
                                // Sending 0 and 100 directly keeps the first and last values from
                                // being merged into a buffer window or dropped after the message
                                // id is removed.
                                sendMediaDownloadEvent(mediaDownloadEvent);
                            } else {
                                downloadPublish.onNext(mediaDownloadEvent);
                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            addOrUpdateStickerToDb(stickerImages, mediaLocalPath, true);
                            // The 100 percent event with status 1 is posted at once; the status 5
                            // event carrying the local path follows at least 100 ms later on the
                            // main thread.
                            EventBus.getDefault().post(new MediaDownloadEvent(1, 100, null, messageID, messageStanzaID, nextDownloadID));
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("onDownloadComplete", "onDownloadComplete");
                                    chatDatabase.messageDao().updateDownloadStatusWithPathAndPercentage(messageID, mediaLocalPath, "100", 5);
                                    EventBus.getDefault().post(new MediaDownloadEvent(5, 100, mediaLocalPath, messageID, messageStanzaID, nextDownloadID));
                                    // Releasing the URL here can stop the service, so it comes
                                    // after the database write and the final event.
                                    removeUrlAndStopIfNoMore(mediaUrl, messageID);
                                    downloadQueueList.remove(nextDownloadID);
                                }
                            }, 100);
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // The row is reset to status 4 with a zero percentage, and the stored
                            // download id is set to 0.
                            chatDatabase.messageDao().updateDownloadStatusIdAndPercentage(messageID, 4, 0, "0");
                            EventBus.getDefault().post(new MediaDownloadEvent(4, 0, null, messageID, messageStanzaID, nextDownloadID));
                            removeUrlAndStopIfNoMore(mediaUrl, messageID);
                            downloadQueueList.remove(nextDownloadID);

                        }
                    });

            // Stores the PRDownloader id on the message row so that a later request can pass it
            // back as pr_download_id and resume or inspect the download.
            chatDatabase.messageDao().updateDownloadStatusId(messageID, 1, nextDownloadID);
            downloadQueueList.add(nextDownloadID);
        }
    }

    /**
     * Null input does nothing, which lets callers on the media path pass null. A sticker that is
     * not yet in the database is saved with its path, and an empty parent id becomes "-1". When
     * isForMessage is true and no Stickers row with id "-1" exists, one is created with id and
     * name "-1", so those images have a parent row.
     */
    public void addOrUpdateStickerToDb(StickerImages stickerImages, String localPath, boolean isForMessage) {
        if (stickerImages != null) {
            StickerImages existSticker = chatDatabase.stickerImageDao().getStickerByImageId(stickerImages.imageId);
            if (existSticker == null) {
                stickerImages.localPath = localPath;
                stickerImages.parentId = TextUtils.isEmpty(stickerImages.parentId) ? "-1" : stickerImages.parentId;
                chatDatabase.stickerImageDao().save(stickerImages);
                if (chatDatabase.stickerDao().getStickerByStickerId("-1") == null && isForMessage) {
                    Stickers stickers = new Stickers();
                    stickers.name = "-1";
                    stickers.stickerId = "-1";
                    chatDatabase.stickerDao().save(stickers);
                }
            } else {
                // An existing row with no parent gets the new path and the incoming parent, or
                // "-1" if the incoming parent is empty.
                if (existSticker.parentId == null) {
                    stickerImages.parentId = !TextUtils.isEmpty(stickerImages.parentId) ?
                            stickerImages.parentId : "-1";
                    chatDatabase.stickerImageDao().updateStickerLocalPathAndParent(stickerImages.imageId, localPath, stickerImages.parentId);
                } else {
                    // If the existing row has a parent and the incoming parent is "-1", both path
                    // and parent are written, so a stored "p7" becomes "-1"; any other incoming
                    // parent only updates the path and leaves "p7" in place.
                    if (stickerImages.parentId != null && stickerImages.parentId.equalsIgnoreCase("-1")) {
                        stickerImages.parentId = !TextUtils.isEmpty(stickerImages.parentId) ?
                                stickerImages.parentId : "-1";
                        chatDatabase.stickerImageDao().updateStickerLocalPathAndParent(stickerImages.imageId, localPath, stickerImages.parentId);
                    } else {
                        chatDatabase.stickerImageDao().updateStickerLocalPath(stickerImages.imageId, localPath);
                    }
                }
            }
        }
    }

    /**
     * An image with no row, or a row without a local path, is queued and the queue pump runs.
     * Otherwise the image counts as done at once, and when the done count reaches the pack total
     * the pack gets status 1. The increment always runs before the get, so the get never returns
     * null.
     */
    public void downloadStickerPackImages(StickerImages stickerImages) {
        if (stickerImages != null) {
            StickerImages existSticker = chatDatabase.stickerImageDao().getStickerByImageId(stickerImages.imageId);
            if (existSticker == null || TextUtils.isEmpty(existSticker.localPath)) {
                stickerPackList.put(stickerImages.imageId, stickerImages);
                downloadRemainIds.add(stickerImages.imageId);
                // A pump call can start one download at most; once three are running, the head of
                // the queue waits until a finishing download calls removeAndStopStickerIfRequire.
                downloadTheImagePackages();
            } else {
                addParentDownloadIfNeed(stickerImages.parentId);
                if (packTotalList.containsKey(stickerImages.parentId) && packDownloadList.get(stickerImages.parentId) >= packTotalList.get(stickerImages.parentId)) {
                    chatDatabase.stickerDao().updateStickerDownloadStatus(stickerImages.parentId, 1);
                    removeAndStopStickerIfRequire();
                }
            }
        }
    }

    public void downloadTheImagePackages() {
        // Reads index 0, so the waiting list must not be empty; both callers only call after
        // adding an id or after checking that the size is above 0.
        StickerImages stickerImages = stickerPackList.get(downloadRemainIds.get(0));
        String mediaPath = Utils.getMediaAppFolder(cw, stickerImages.parentId);
        String mediaName = stickerImages.imageId + Utils.getMimeType(stickerImages.url);
        String mediaLocalPath = mediaPath + "/" + mediaName;
        File videoFile = new File(mediaPath, mediaName);
        // A file already on disk completes the image without any network request and without a
        // StickerDownloadEvent; removeAndStopStickerIfRequire then pumps the next head, so a run
        // of existing files is handled by recursion.
        if (videoFile.exists()) {
            addOrUpdateStickerToDb(stickerImages, videoFile.getAbsolutePath(), false);
            downloadRemainIds.remove(stickerImages.imageId);
            addParentDownloadIfNeed(stickerImages.parentId);
            removeAndStopStickerIfRequire();
        } else {
            // at most three sticker downloads run at once
            if (curruntDownloadIds.size() < 3) {
                downloadSticker(stickerImages, mediaPath, mediaName, mediaLocalPath);
            }
        }
    }

    public void downloadSticker(StickerImages stickerImages, String mediaPath, String mediaName, String localPath) {


        // The id moves from waiting to running before the request starts, so the concurrency count
        // includes it and the next pump sees a new head.
        curruntDownloadIds.add(stickerImages.imageId);
        downloadRemainIds.remove(stickerImages.imageId);

        PRDownloader.download(stickerImages.url, mediaPath, mediaName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        Log.e("onStartOrResume", "onStartOrResume");
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                        Log.e("setOnPauseListener", "setOnPauseListener");
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancellation and errors only free the slot and pump the queue; they are
                        // not counted in packDownloadList, so the pack's done count stays below
                        // its total.
                        curruntDownloadIds.remove(stickerImages.imageId);
                        removeAndStopStickerIfRequire();
                        Log.e("onCancel", "onCancel ");

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // On success the slot is freed, the record is saved with isForMessage
                        // false, and the image is counted; the event then carries the pack
                        // percentage, the local path and the image's position.
                        curruntDownloadIds.remove(stickerImages.imageId);
                        addOrUpdateStickerToDb(stickerImages, localPath, false);
                        addParentDownloadIfNeed(stickerImages.parentId);
                        StickerDownloadEvent stickerDownloadEvent = new StickerDownloadEvent(getStickerDownloadProgress(stickerImages.parentId), stickerImages.parentId);
                        stickerDownloadEvent.imageLocalPath = localPath;
                        stickerDownloadEvent.imagePos = stickerImages.imagePos;
                        EventBus.getDefault().post(stickerDownloadEvent);
                        removeAndStopStickerIfRequire();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        curruntDownloadIds.remove(stickerImages.imageId);
                        removeAndStopStickerIfRequire();
                    }
                });
    }

    /**
     * Both maps must already hold parentId, because unboxing a missing entry would throw. For
     * example, 3 done of 8 returns 300 / 8 = 37. When the two counts are equal the pack also gets
     * status 1 in the database.
     */
    public int getStickerDownloadProgress(String parentId) {
        int totalCount = packTotalList.get(parentId);
        int downloadCount = packDownloadList.get(parentId);
        if (totalCount == downloadCount) {
            chatDatabase.stickerDao().updateStickerDownloadStatus(parentId, 1);
        }
        return (downloadCount * 100) / totalCount;
    }

    /**
     * When the waiting list is empty and no sticker or media download is running, the service is
     * stopped.
     */
    public void removeAndStopStickerIfRequire() {
        // A non-empty waiting list is always pumped first, so the stop check only runs once
        // nothing is waiting.
        if (downloadRemainIds.size() > 0) {
            downloadTheImagePackages();
        } else if (curruntDownloadIds.isEmpty() && mediaUrls.isEmpty()) {
            stopService();
        }
    }

    /**
     * Only mediaUrls is checked here: with two URLs in flight the first completion leaves one and
     * the service continues, while the second empties the list and stops the service even if
     * sticker downloads are running.
     */
    public void removeUrlAndStopIfNoMore(String mediaUrl, long mid) {
        mediaUrls.remove(mediaUrl);
        downloadProgress.remove(mid);
        if (mediaUrls.size() <= 0) {
            stopService();
        }
    }

    /**
     * Set false on each start action and true on stop or destroy.
     */
    public boolean isServiceFinish = false;

    /**
     * Clears the flags, removes the foreground notification (passing true removes it), disposes
     * the progress subscription so no buffered batch fires afterwards, and then asks the system to
     * stop the service.
     */
    public void stopService() {
        isServiceFinish = true;
        isWsOn = false;
        isForegroundOn = false;
        stopForeground(true);
        clerarDisposable();
        stopSelf();
    }

    /**
     * Resetting the field to null lets the next start intent subscribe again through
     * createDisposable.
     */
    public void clerarDisposable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void createDisposable() {
        if (disposable == null) {
            // With a time-based buffer RxJava emits a list every 300 ms, and the list is empty
            // when nothing arrived, hence the size check. Only the last event of a batch is used:
            // if 12, 13 and 14 arrive in one window, only 14 is sent, and only while its message
            // id is still in downloadProgress.
            disposable = downloadPublish.buffer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((List<MediaDownloadEvent> data) -> {
                        Log.e("COUNT %", "" + data.size());
                        if (data.size() > 0) {
                            MediaDownloadEvent mediaDownloadEvent = data.get(data.size() - 1);
                            if (downloadProgress.containsKey(mediaDownloadEvent.id)) {
                                sendMediaDownloadEvent(mediaDownloadEvent);
                            }
                        }
                    });
        }
    }

    public void sendMediaDownloadEvent(MediaDownloadEvent mediaDownloadEvent) {
        Log.e("onProgress", "onProgress" + mediaDownloadEvent.progress);
        // The database write runs on an IO thread while the event is posted straight away, so
        // subscribers can see the event before the row holds the new percentage; 42 is stored as
        // the string "42".
        updateDbDownloadInBackground(mediaDownloadEvent.id, 1, "" + mediaDownloadEvent.progress);
        EventBus.getDefault().post(mediaDownloadEvent);
    }

    public void updateDbDownloadInBackground(final Long id, final int downloadStatus, final String downloadPercentage) {
        // Returns 0 because RxJava 2 does not allow a null emission; the subscription is not kept,
        // and its result is ignored.
        Observable.fromCallable(() -> {
            chatDatabase.messageDao().updateDownloadStatusPercentage(id, downloadStatus, downloadPercentage);
            return 0;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                });
    }

    @Override
    public void onDestroy() {
        // Resets the same flags as stopService and disposes the subscription, without calling
        // stopForeground or stopSelf.
        isServiceFinish = true;
        isWsOn = false;
        isForegroundOn = false;
        clerarDisposable();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means this is a started-only service that clients cannot bind to.
        return null;
    }

    private int getNotificationIcon() {
        boolean whiteIcon = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        return whiteIcon ? R.drawable.icon_cassava_a_h : R.drawable.icon_cassava_a_h;
    }

    /**
     * Called only on Android O and later, where NotificationChannel exists. IMPORTANCE_LOW keeps
     * the ongoing notification silent.
     */
    private String createNotificationChannel() {
        // The channel id is fixed, so creating the channel again on each start reuses the existing
        // channel rather than adding a new one.
        String channelId = "chatDownloadMediaService";
        String channelName = "chat Download Media Service";
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        chan.setLightColor(getColor(R.color.colorPrimary));
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }
}
