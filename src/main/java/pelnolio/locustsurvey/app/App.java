/*
 * Android Application subclass that builds the dependency graph, registers lifecycle callbacks and
 * a local chat receiver, starts Flurry and Firebase analytics, creates notification channels, and
 * for a logged-in user sends the messaging token. It stores itself in a static field, so
 * getInstance and components give global access once onCreate has assigned it. Two static
 * factories build Retrofit clients for WSClientListener. One sends requests without credentials;
 * the other attaches the stored access-token, client and uid headers to every request and parses
 * ZonedDateTime with the custom Gson. getAuthenticatedApi reads those credentials from
 * UserPreferences and passes them to the second factory.
 */
package pelnolio.locustsurvey.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import briravia.hb.com.chatlib.SupportedCountriesProvider;

import java.time.ZonedDateTime;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.analytics.ElocustAnalytics;
import pelnolio.locustsurvey.api.WSClientListener;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.fcm.FirebaseTokenSender;
import pelnolio.locustsurvey.location.RawLocationManager;
import pelnolio.locustsurvey.location.SupportedCountries;
import pelnolio.locustsurvey.notifications.NotificationsRepository;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.HttpLoggingInterceptorFactory;
import pelnolio.locustsurvey.utils.UserAgentInterceptorKt;
import pelnolio.locustsurvey.utils.ZonedDateTimeTypeAdapter;
import pelnolio.locustsurvey.v2.di.ApplicationGraph;
import pelnolio.locustsurvey.v2.di.DaggerApplicationGraph;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends MultiDexApplication implements SupportedCountriesProvider {

    /**
     * Assigned partway through onCreate; getInstance and components dereference it, so calling
     * either before that assignment yields null or a NullPointerException.
     */
    private static App baseApp;

    /**
     * Built first in onCreate; replaceApplicationComponents can swap it later, and components
     * always reads whichever graph is current.
     */
    private ApplicationGraph applicationGraph;

    /**
     * These three package-private fields stay null until onCreate creates them, and their getters
     * return whatever is currently set.
     */
    ElocustAnalytics analytics;

    NotificationsRepository notifications;

    RawLocationManager rawLocationManager;

    public static ApplicationGraph components() {
        return baseApp.applicationGraph;
    }

    /**
     * Replaces the {@link App#applicationGraph}.
     *
     * @param applicationGraph the graph to use from now on
     */
    protected void replaceApplicationComponents(ApplicationGraph applicationGraph) {
        this.applicationGraph = applicationGraph;
    }

    private BroadcastReceiver chatMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };


    @Override
    protected void attachBaseContext(Context base) {
        // Installs the secondary dex files before super runs, so classes stored in them can load
        // while the base context is attached.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Built before everything else in onCreate so later setup can depend on it; baseApp is not
        // yet set here, so components() is not usable from code run during this build.
        applicationGraph = DaggerApplicationGraph.builder().application(this).build();

        registerActivityLifecycleCallbacks(new LifecycleHandler());

        // A persisted flag records that the chat receiver was registered; unregistering first
        // keeps the same receiver from being registered with the ChatNotification filter twice
        // before the flag is set again.
        if (UserPreferences.getInstance(this).isChatMessageReceiverRegistered())
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(chatMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                chatMessageReceiver, new IntentFilter("ChatNotification"));
        UserPreferences.getInstance(this).setChatMessageReceiver(true);

        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_FLURRY_API_KEY");

        baseApp = this;

        // Create the NotificationChannels, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        createNotificationChannel();

        rawLocationManager = new RawLocationManager(this);
        analytics = new ElocustAnalytics(FirebaseAnalytics.getInstance(this), false);

        // Only for a logged-in user: once the messaging token request succeeds, an authenticated
        // API is built from the stored credentials and handed to FirebaseTokenSender.sendToken. If
        // any credential is empty, UserNotLoggedInException is thrown and only printed, so no
        // token is sent.
        if (UserPreferences.getInstance(this).getIsUserLoggedIn()) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                try {
                    new FirebaseTokenSender(getRetroFitAPIListener(
                            UserPreferences.getInstance(this).getAccessToken(),
                            UserPreferences.getInstance(this).getClient(),
                            UserPreferences.getInstance(this).getUid()
                    )).sendToken();
                } catch (UserNotLoggedInException e) {
                    e.printStackTrace();
                }
            });
        }

        notifications = new NotificationsRepository(this, AppDatabase.getAppDataBase(this));
    }

    public RawLocationManager getRawLocationManager() {
        return rawLocationManager;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            String id = getString(R.string.high_priority_channel_id);
            CharSequence name = getString(R.string.high_priority_notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Three channels in falling importance: high with vibration, then default and low
            // (sync) without; ids and names come from string resources.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);

            id = getString(R.string.default_notification_channel_id);
            name = getString(R.string.default_notification_channel_name);
            importance = NotificationManager.IMPORTANCE_DEFAULT;
            mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);

            id = getString(R.string.sync_notification_channel_id);
            name = getString(R.string.sync_notification_channel_name);
            importance = NotificationManager.IMPORTANCE_LOW;
            mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableVibration(false);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    public static App getInstance() {
        return baseApp;
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit service on every call, with no auth headers and
     * Gson's default converter, so ZonedDateTime fields get no custom adapter here. Redirects are
     * followed and each timeout is 200 seconds.
     */
    public static WSClientListener getRetroFitAPIListener() {


        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.followSslRedirects(true);
        okClientBuilder.followRedirects(true);
        okClientBuilder.addInterceptor(new HttpLoggingInterceptorFactory().build());
        okClientBuilder.addInterceptor(UserAgentInterceptorKt.getUserAgentInterceptor());

        okClientBuilder.readTimeout(200, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(200, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(200, TimeUnit.SECONDS);

        OkHttpClient client = okClientBuilder.build();

        return new Retrofit.Builder()
                .baseUrl(pelnolio.locustsurvey.BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(client)
                .build()
                .create(WSClientListener.class);
    }


    /**
     * Reads the stored credentials on each call and delegates to the three-argument factory, which
     * throws UserNotLoggedInException when any of them is empty.
     */
    public WSClientListener getAuthenticatedApi() throws UserNotLoggedInException {
        UserPreferences userPreferences = UserPreferences.getInstance(this);

        return getRetroFitAPIListener(
                userPreferences.getAccessToken(),
                userPreferences.getClient(),
                userPreferences.getUid()
        );
    }

    public static WSClientListener getRetroFitAPIListener(final String token, final String client, final String uid) throws UserNotLoggedInException {

        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing or blank
        // token, client or uid rejects the call before any client is built.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(client) || TextUtils.isEmpty(uid)) {
            throw new UserNotLoggedInException("User is logged in");
        }

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.followSslRedirects(true);
        okClientBuilder.followRedirects(true);
        okClientBuilder.addInterceptor(new HttpLoggingInterceptorFactory().build());
        okClientBuilder.addInterceptor(UserAgentInterceptorKt.getUserAgentInterceptor());


        // Added after the logging and user-agent interceptors; OkHttp runs application
        // interceptors in the order they were added, so those two see each request before these
        // three headers are attached.
        okClientBuilder.addInterceptor(chain -> {

            Request request = chain.request();
            Request newRequest = request.newBuilder()
                    .addHeader("access-token", token)
                    .addHeader("client", client)
                    .addHeader("uid", uid)
                    .build();
            return chain.proceed(newRequest);
        });

        okClientBuilder.readTimeout(200, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(200, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(200, TimeUnit.SECONDS);

        OkHttpClient httpClient = okClientBuilder.build();

        return new Retrofit.Builder()
                .baseUrl(pelnolio.locustsurvey.BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .client(httpClient)
                .build()
                .create(WSClientListener.class);
    }


    @Override
    public String[] getSupportedIsoCodes() {
        // Builds a new SupportedCountries on every call and copies its ISO codes into an array;
        // passing a zero-length array makes toArray allocate one of the right size.
        SupportedCountries countries = new SupportedCountries(this);
        return countries.getIsoCodes().toArray(new String[0]);
    }

    public ElocustAnalytics getAnalytics() {
        return analytics;
    }

    public NotificationsRepository getNotifications() {
        return notifications;
    }

    public static Gson getGson() {
        // Returns a new Gson on each call; ZonedDateTime is read and written through
        // ZonedDateTimeTypeAdapter, and output is pretty-printed.
        return new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
                .setPrettyPrinting()
                .create();
    }
}
