/*
 * Runs a foreground service that uploads chat media one file at a time. Each start command with
 * the start action adds one upload to a deque. The upload is a message id plus a string array
 * holding the file URI, recipient, stanza id, re-upload flag and user id. When no chain is active,
 * the command schedules callMediaUpload on the main thread after a 3-second delay. callMediaUpload
 * posts the deque head as a multipart form, and its callback records the outcome in the database,
 * over XMPP and on the EventBus, then removes the head and either schedules the next item or stops
 * the service. Cancel events remove a queued item or abort the running call, and most changes to
 * the deque, the call map and isWsOn happen while holding the service's own monitor.
 */
package briravia.hb.com.chatlib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import briravia.hb.com.chatlib.R;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.CancelMediaUploadEvent;
import briravia.hb.com.chatlib.event.MediaUploadingEvent;
import briravia.hb.com.chatlib.utils.CountingFileRequestBody;
import briravia.hb.com.chatlib.utils.InputStreamRequestBody;
import briravia.hb.com.chatlib.utils.SendPendingMessageTask;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import java.io.IOException;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadServiceForeground extends Service {

    private final String TAG = "UploadServiceForeground";

    /**
     * Base client that follows redirects and logs request and response headers at the network
     * level; each upload derives a copy from it with longer timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(true).addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)).followSslRedirects(true).build();
    /**
     * Maps an upload id to its in-flight Call so that the cancel handler can abort it; an entry is
     * added when the upload starts and removed when its outcome is handled or it is cancelled.
     */
    private HashMap<Long, Call> messageIDCallMap;

    /**
     * Set by stopService and onDestroy so that a delayed runnable that is still pending does not
     * start another upload after the service has stopped.
     */
    public boolean isServiceFinish = false;
    /**
     * True while an upload chain is scheduled or running; it ensures that only one chain at a time
     * walks the deque.
     */
    public boolean isWsOn = false;
    /**
     * Static, so it is shared by every instance in the process; it is true between the
     * start-foreground command and stopService or onDestroy.
     */
    public static boolean isForegroundOn = false;

    /**
     * Pending uploads in arrival order; the head is the item being uploaded or about to be, and it
     * stays in place until its outcome is handled.
     */
    public Deque<Pair<Long, String[]>> deque = new LinkedList<>();
    /**
     * Runs SendPendingMessageTask off the OkHttp callback thread; it is shut down in onDestroy, so
     * it accepts no new tasks after that.
     */
    private ExecutorService multiThreadExecutor;

    public UploadServiceForeground() {
        super();
        messageIDCallMap = new HashMap<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is required for cancelUploadEvent to receive CancelMediaUploadEvent;
        // onDestroy balances it by unregistering.
        EventBus.getDefault().register(this);
        multiThreadExecutor = Executors.newFixedThreadPool(10);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("size", "" + deque.size());

        // With START_STICKY the system may restart the service with a null intent, which this
        // check ignores.
        if (intent != null && intent.getAction() != null) {

            if (intent.getAction().equals("hb.com.chatlib.service.action.startforeground")) {
                Log.i(TAG, "Received Start Foreground Intent ");


                // Tapping the notification launches the activity for this action in a fresh task.
                Intent notificationIntent = new Intent();
                notificationIntent.setAction("hb.com.chatlib.service.action.main");
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

                Intent previousIntent = new Intent(this, UploadServiceForeground.class);
                previousIntent.setAction("hb.com.chatlib.service.action.stop");
                PendingIntent ppreviousIntent = PendingIntent.getService(this, 0, previousIntent, 0);

                // Decoded so that it can be scaled to 128 by 128 pixels for the large icon.
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        getNotificationIcon());

                // Notification channels exist only from Android O; on older versions
                // NotificationCompat ignores the empty channel id.
                String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        createNotificationChannel() : "";
                Notification notification = new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setTicker(getResources().getString(R.string.app_name))
                        .setContentText(getResources().getString(R.string.uploading_dots))
                        .setSmallIcon(getNotificationIcon())
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                        .setContentIntent(pendingIntent)
                        .setOngoing(true).build();


                // Shows the ongoing notification and keeps the service in the foreground while
                // uploads run; the id must be non-zero.
                startForeground(189,
                        notification);
                isServiceFinish = false;
                isForegroundOn = true;

                String filePath = intent.getExtras().getString("image_path");
                String jid = intent.getExtras().getString("to_jid");
                String userId = intent.getExtras().getString("user_id");
                String isReupload = intent.getExtras().getString("is_re_upload");
                String messageId = intent.getExtras().getString("message_stanza_id");
                long uploadId = intent.getExtras().getLong("message_id");
                Log.i(TAG, "#upload_id: " + uploadId);
                // Array indexes follow the extras read above: 0 image_path, 1 to_jid, 2
                // message_stanza_id, 3 is_re_upload, 4 user_id.
                Pair<Long, String[]> pair = new Pair<>(uploadId, new String[]{filePath, jid, messageId, isReupload, userId});
                // Takes the same lock as the upload callbacks and the cancel handler, so adding an
                // item and starting a chain cannot interleave with a chain finishing.
                synchronized (this) {
                    deque.addLast(pair);
                    // Only the first item starts a chain; later items wait in the deque. For
                    // example, A starts a chain, B arrives while A uploads and is only appended,
                    // and when A completes its callback removes A and schedules B 3 seconds later.
                    if (!isWsOn) {
                        isWsOn = true;
                        scheduleNextCall();
                    }
                }

            } else if (intent.getAction().equals("hb.com.chatlib.service.action.stop")) {
                Log.i(TAG, "Clicked stop service");
                stopService();
            } else if (intent.getAction().equals("hb.com.chatlib.service.action.stopforeground")) {
                Log.i(TAG, "Received Stop Foreground Intent");
                stopService();
            }
        }
        // Asks the system to recreate the service if it is killed; such restarts arrive with a
        // null intent.
        return START_STICKY;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    private String createNotificationChannel() {
        String channelId = "chatUploadMediaService";
        String channelName = "chat Upload Media Service";
        // IMPORTANCE_LOW keeps the ongoing upload notification from making sound or popping up.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        chan.setLightColor(getColor(R.color.colorPrimary));
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * Uploads the deque head without removing it. Every outcome (HTTP failure, response, or an
     * exception while building the request) ends by removing that head and then scheduling the
     * next item or stopping the service. Callers reach it through scheduleNextCall, so it runs on
     * the main thread.
     */
    public void callMediaUpload() {
        final Pair<Long, String[]> simplePair = deque.getFirst();
        try {
            isServiceFinish = false;
            // Entry 0 is a content URI; the resolver supplies its MIME type, which may be null,
            // and then the part is sent without a media type.
            Uri selectedUri = Uri.parse(simplePair.second[0]);
            String mimeType = getContentResolver().getType(selectedUri);
            String fileName = selectedUri.getLastPathSegment();

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image_file", fileName,
                            new InputStreamRequestBody(mimeType == null ? null : MediaType.parse(mimeType),
                                    getContentResolver(),
                                    selectedUri))
                    .addFormDataPart("user_id", simplePair.second[4]).build();
            Request request = new Request.Builder()
                    .url(pelnolio.locustsurvey.BuildConfig.BASE_URL + "v1/chat_files/")
                    .post(requestBody)
                    .build();

            // newBuilder shares the base client's connection pool and dispatcher and only
            // overrides the timeouts, giving a slow stream up to 5 minutes.
            OkHttpClient uploadClient = client.newBuilder().connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES).build();
            Call call = uploadClient.newCall(request);
            // Stored under the lock so that a cancel event arriving after this point finds the
            // call and aborts it instead of searching the deque.
            synchronized (this) {
                messageIDCallMap.put(simplePair.first, call);
            }
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // A cancelled call is skipped here because cancelUploadEvent has already
                    // removed its item, updated the database and restarted or stopped the chain.
                    if (!call.isCanceled()) {
                        XmppAuthentication.getInstance(UploadServiceForeground.this).sendErrorReceiptForMessageID(simplePair.second[1], simplePair.second[2]);
                        Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadStatus(simplePair.first, 3, "0");
                        EventBus.getDefault().post(new MediaUploadingEvent(0, 3, simplePair.second[0], simplePair.first, simplePair.second[2]));
                        Log.e(TAG, "onFailure: ");
                        synchronized (UploadServiceForeground.this) {
                            // Reference comparison: if a cancel has already removed this item, the
                            // head may now be a different upload, and removing it would drop that
                            // upload.
                            if (deque.peekFirst() != simplePair) {
                                return;
                            }
                            deque.removeFirst();
                            messageIDCallMap.remove(simplePair.first);
                            if (deque.size() > 0) {
                                scheduleNextCall();
                            } else {
                                stopService();
                            }
                        }
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!call.isCanceled()) {
                        String jsonResponse;
                        try {
                            // string() reads and closes the body; a read error is sent through
                            // onFailure so that it gets the same error handling.
                            jsonResponse = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        Log.e(TAG, jsonResponse + " success");
                        String uploadImageUrl = "";
                        String success = "";

                        // If any key is missing, the JSONException leaves success empty, so the
                        // response falls into the error branch below.
                        try {
                            JSONObject jsonObject = new JSONObject(jsonResponse);
                            JSONObject settings = jsonObject.getJSONObject("settings");
                            success = settings.getString("success");
                            JSONObject data = jsonObject.getJSONObject("data");
                            uploadImageUrl = data.getString("file");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only a settings.success value of "true", ignoring case, counts as
                        // success; any other value, including a non-2xx body, is treated as a
                        // failure.
                        if (success.equalsIgnoreCase("true")) {

                            // Entry 2 is the message_stanza_id extra; only when it equals "1",
                            // ignoring case, is an error receipt sent instead of the success
                            // stanza.
                            if (simplePair.second[2].equalsIgnoreCase("1")) {
                                XmppAuthentication.getInstance(UploadServiceForeground.this).sendErrorReceiptForMessageID(simplePair.second[1], simplePair.second[2]);
                            } else {
                                XmppAuthentication.getInstance(UploadServiceForeground.this).sendUploadSuccessStanza(simplePair.second[1], simplePair.second[2]);

                            }
                            // An empty file URL from the response leaves the stored file field
                            // unchanged.
                            if (!TextUtils.isEmpty(uploadImageUrl)) {
                                Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadedFile(simplePair.first, uploadImageUrl);
                            }
                            //Uses to update UI
                            Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadStatus(simplePair.first, 4, "100", 1);


                            //Uses to change the json in message table
                            List<ChatMessage> mediaList = Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().getChatMessagesByid(String.valueOf(simplePair.first));
                            // After status 4 is written, each message stored under this id has its
                            // saved JSON rewritten so that "url" holds its mediaUrl. Messages with
                            // an empty mediaUrl are left as they were, and one with malformed JSON
                            // is skipped without affecting the others.
                            for (ChatMessage chat : mediaList) {
                                try {
                                    JSONObject strObject = new JSONObject(chat.jsonMessage);
                                    if (!TextUtils.isEmpty(chat.mediaUrl)) {
                                        strObject.put("url", chat.mediaUrl);
                                        chat.jsonMessage = strObject.toString();
                                        Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateJson(chat.id, strObject.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Hands the updated messages and entry 4 (the user id) to the pool, so
                            // that sending them does not block this callback thread.
                            multiThreadExecutor.execute(new SendPendingMessageTask(getApplicationContext(), simplePair.second[4], mediaList));
                            EventBus.getDefault().post(new MediaUploadingEvent(0, 4, simplePair.second[0], simplePair.first, simplePair.second[2]));
                            Log.i(TAG, "onSuccess: True");
                            synchronized (UploadServiceForeground.this) {
                                if (deque.peekFirst() != simplePair) {
                                    return;
                                }
                                deque.removeFirst();
                                messageIDCallMap.remove(simplePair.first);
                                if (deque.size() > 0) {
                                    scheduleNextCall();
                                } else {
                                    stopService();
                                }
                            }

                        } else {
                            XmppAuthentication.getInstance(UploadServiceForeground.this).sendErrorReceiptForMessageID(simplePair.second[1], simplePair.second[2]);
                            Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadStatus(simplePair.first, 3, "0");
                            EventBus.getDefault().post(new MediaUploadingEvent(0, 3, simplePair.second[0], simplePair.first, simplePair.second[2]));

                            Log.i(TAG, "onSuccess:False ");
                            synchronized (UploadServiceForeground.this) {
                                if (deque.peekFirst() != simplePair) {
                                    return;
                                }
                                deque.removeFirst();
                                messageIDCallMap.remove(simplePair.first);
                                if (deque.size() > 0) {
                                    scheduleNextCall();
                                } else {
                                    stopService();
                                }
                            }
                        }
                    } else {
                        // Cancelled responses are closed here because the body is never read,
                        // which releases the connection back to the pool.
                        response.close();
                    }

                }


            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            XmppAuthentication.getInstance(UploadServiceForeground.this).sendErrorReceiptForMessageID(simplePair.second[1], simplePair.second[2]);
            Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadStatus(simplePair.first, 3, "0");
            EventBus.getDefault().post(new MediaUploadingEvent(0, 3, simplePair.second[0], simplePair.first, simplePair.second[2]));
            Log.e(TAG, "onFailure: ", e);
            synchronized (this) {
                deque.removeFirst();
                messageIDCallMap.remove(simplePair.first);
                if (deque.size() > 0) {
                    scheduleNextCall();
                } else {
                    stopService();
                }
            }
        }
    }

    private void scheduleNextCall() {
        // Posting to the main looper makes every callMediaUpload run on the main thread, whatever
        // thread scheduled it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            // The delay is 3000 ms; a stop during that window sets isServiceFinish, and this check
            // then drops the upload.
            if (!isServiceFinish) {
                callMediaUpload();
            }
        }, 3000);
    }

    public void stopService() {
        // Clearing isWsOn lets a later start command begin a fresh chain; stopForeground(true)
        // also removes the notification.
        isServiceFinish = true;
        isWsOn = false;
        isForegroundOn = false;
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        isServiceFinish = true;
        isWsOn = false;
        isForegroundOn = false;
        // Unregistering prevents the bus from keeping a reference to the destroyed service and
        // delivering cancel events to it.
        EventBus.getDefault().unregister(this);
        // shutdown lets tasks already submitted finish but rejects new ones.
        multiThreadExecutor.shutdown();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started with intents; binding is not supported.
        return null;
    }


    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.icon_cassava_a_h : R.drawable.icon_cassava_a_h;
    }

    /**
     * Synchronized on the service, the same monitor as the callback blocks, so a cancel and an
     * upload outcome never interleave. It handles two cases: an item that is still queued, and the
     * item whose call is running.
     */
    @Subscribe
    public synchronized void cancelUploadEvent(CancelMediaUploadEvent cancelMediaUploadEvent) {

        if (cancelMediaUploadEvent != null) {

            Call call = messageIDCallMap.remove(cancelMediaUploadEvent.chatMessage.id);

            Log.e("cancelUpload", call == null ? "null" : "iscanceled: " + call.isCanceled() + ", isexecuted: " + call.isExecuted());
            // No stored call means the item has not started uploading yet, so it is searched for
            // in the deque. For example, with A running and B queued, cancelling B removes only B,
            // and A's chain continues.
            if (call == null || call.isCanceled()) {
                if (deque.size() > 0) {
                    for (Pair<Long, String[]> longPair : deque) {
                        if (longPair.first.equals(cancelMediaUploadEvent.chatMessage.id)) {
                            // Breaking straight after removal is required, because advancing the
                            // LinkedList iterator after a structural change throws
                            // ConcurrentModificationException.
                            deque.remove(longPair);
                            updateDatabaseAndSendEvent(cancelMediaUploadEvent);
                            break;
                        }
                    }
                }
            } else {

                // After cancel, the callback sees isCanceled() and skips its own bookkeeping, so
                // this handler does the queue update instead.
                call.cancel();

                RequestBody body = call.request().body();
                // Flags the first counting file part as cancelled; parts of any other body type
                // are left untouched.
                if (body instanceof MultipartBody) {
                    for (MultipartBody.Part bodyPart : (((MultipartBody) body).parts())) {
                        if (bodyPart.body() instanceof CountingFileRequestBody) {
                            ((CountingFileRequestBody) bodyPart.body()).setCancelled(true);
                            break;
                        }
                    }
                }

                // Calls are created only for the head entry, so the running item is removed from
                // the front.
                deque.removeFirst();
                // Clearing this lets updateDatabaseAndSendEvent start a new chain for any items
                // still queued.
                isWsOn = false;
                updateDatabaseAndSendEvent(cancelMediaUploadEvent);
            }
        }
    }

    /**
     * Shared by both cancel paths: after recording the cancel it either restarts the upload chain
     * when none is running or stops the service when the queue is empty.
     */
    private void updateDatabaseAndSendEvent(CancelMediaUploadEvent cancelMediaUploadEvent) {


        // Status 2 is written for the cancelled message, while failures write 3 and successes
        // write 4.
        Database.getInstance(UploadServiceForeground.this).getChatDatabase().messageDao().updateUploadStatus(cancelMediaUploadEvent.chatMessage.id, 2, "0");

        // No file path is available from the cancel event, so the event carries an empty string.
        EventBus.getDefault().post(new MediaUploadingEvent(0, 2, "", cancelMediaUploadEvent.chatMessage.id, cancelMediaUploadEvent.chatMessage.messageId));
        if (deque.size() > 0) {
            // In the queued-item path a chain is usually still running, so nothing is scheduled
            // and no second chain starts. After a running call is cancelled, isWsOn is false and
            // the next item starts 3 seconds later.
            if (!isWsOn) {
                isWsOn = true;
                scheduleNextCall();
            }
        } else {
            stopService();
        }
    }
}
