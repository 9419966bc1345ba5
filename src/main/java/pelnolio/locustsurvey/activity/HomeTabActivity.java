/*
 * Hosts the tabbed main screen, with bottom navigation and a toolbar driven by one NavController.
 * Its setup order in onCreate is: restore the saved location, start raw location tracking,
 * register two local broadcast receivers and a connectivity receiver, then build the layout and
 * navigation. After that it restarts the chat service for a logged-in user, logs the push token,
 * binds the unread-notification badge and starts background sync. onStart logs out an invalid
 * session and checks the device time settings, and onDestroy undoes the subscriptions and receiver
 * registrations. On request, a permission flow fetches one location into LocationRepository, and
 * denial leads to dialogs or the system settings screen.
 */
package pelnolio.locustsurvey.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.master.permissionhelper.PermissionHelper;

import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.time.LocalDateTime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.databinding.ActivityHomeTabBinding;
import pelnolio.locustsurvey.interfaces.GetToolbarCallback;
import pelnolio.locustsurvey.location.FusedLocationManager;
import pelnolio.locustsurvey.location.LocationHelper2;
import pelnolio.locustsurvey.location.LocationRepository;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.notifications.NotificationSeenCheck;
import pelnolio.locustsurvey.service.CheckConnectivity;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.sync.SyncWorkerStarter;
import pelnolio.locustsurvey.user.LogoutHelper;
import pelnolio.locustsurvey.utils.TimeSettingsChecker;
import pelnolio.locustsurvey.views.CustomToolbar;

public class HomeTabActivity extends BaseActivity implements GetToolbarCallback, FusedLocationManager.LocationChangeListener {
    /**
     * The action for local broadcasts that show or hide the bottom bar, sent from elsewhere in the
     * app.
     */
    public static String HIDE_BOTTOM = "hideBottom";
    /**
     * The extra key read by the receiver below for the hide flag.
     */
    public static String HIDE_BOTTOM_STATUS = "aiType";

    private AlertDialog alertDialog;
    private ActivityHomeTabBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Reads the flag with a default of false, so a broadcast that lacks the extra shows the bar
     * instead of hiding it.
     */
    private BroadcastReceiver hideBottomBarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean hide = intent.getBooleanExtra(HIDE_BOTTOM_STATUS, false);
            binding.bottomNavigation.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    };

    public static String PUSH_NOTIFICATION_ACTION = "pushNotification";
    /**
     * Request code for the trip to the app's settings screen, matched again in onActivityResult.
     */
    private static final int LOCATION_REQUEST_CODE = 159;
    /**
     * Shows a pushed notification as a modal dialog, with the HTML body rendered in legacy mode
     * and a null body giving no message.
     */
    private BroadcastReceiver addPushNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is built only when suggestionAlertDialog is absent or not on screen.
            if (suggestionAlertDialog == null || (suggestionAlertDialog != null && !suggestionAlertDialog.isShowing())) {
                String info = intent.getStringExtra("body");
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeTabActivity.this);
                builder.setTitle(intent.getStringExtra("title"));
                if (info != null)
                    builder.setMessage(HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY));
                else
                    builder.setMessage(null);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Both buttons dismiss whatever dialog the field holds at click time,
                        // which is the one most recently built here.
                        alertDialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });
                // Not cancelable and not closed by outside touch, so only the OK or Cancel button
                // closes it.
                builder.setCancelable(false);
                alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        }
    };


    private void registerhideBottomBarReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(hideBottomBarReceiver,
                new IntentFilter(HIDE_BOTTOM));
    }

    private void unregisterhideBottomBarReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(hideBottomBarReceiver);
    }

    private void registerPushNotificationReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(addPushNotificationReceiver,
                new IntentFilter(PUSH_NOTIFICATION_ACTION));
    }

    private void unregisterPushNotificationReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addPushNotificationReceiver);
    }

    /**
     * Collects each fix that onLocationChange receives as a latitude/longitude JSON object, in the
     * order they arrive.
     */
    public JsonArray listOfLatLong = new JsonArray();
    private PermissionHelper permissionHelperClassifier;
    private LocationHelper2 locationHelper2;
    private FusedLocationManager locationUpdateManager = null;
    private CheckConnectivity checkConnectivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the saved coordinates first, so code running later in this method can read them.
        LocationRepository.fetchLocationInfoFromInPref(this);

        App.getInstance().getRawLocationManager().start();




        // Registered before the binding exists; the hide-bar receiver reads the binding, so it
        // relies on setContentView having run by the time a broadcast arrives.
        registerhideBottomBarReceiver();
        registerPushNotificationReceiver();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_tab);
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);
        // Home and login are top-level destinations, so the toolbar shows no Up arrow on them.
        Set<Integer> topLevelDestinations = new HashSet<>(Arrays.asList(R.id.homeFragment, R.id.loginFragment));
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                topLevelDestinations).build();
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration);

        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener((controller, destination, arguments) -> logBackStack(controller));
        // Login and register screens hide the bottom bar; every other destination shows it again,
        // overriding any earlier hide broadcast.
        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener((controller, destination, arguments) -> {
            switch (destination.getId()) {
                case R.id.loginFragment:
                case R.id.registerFragment:
                    hideBottomNavigation();
                    break;
                default:
                    showBottomNavigation();
            }
        });

        // A global receiver, not a local one, registered with the activity context and removed in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        checkConnectivity = new CheckConnectivity();
        registerReceiver(checkConnectivity, intentFilter);



        FlurryAgent.logEvent("eLocust3MHomeTabActivity");

        checkAndRestartServer();

        logFirebaseInstanceId();
        AppDatabase database = AppDatabase.getAppDataBase(this);
        // Moves the seen-check result onto the main thread before touching the badge view; true
        // shows the badge on the notifications tab.
        Disposable d = new NotificationSeenCheck(UserPreferences.getInstance(this), database).hasUserSeenAllNotificationsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasNotifications) throws Exception {
                        Log.d("Notifications", "User has notifications?" + hasNotifications);
                        binding.bottomNavigation.getOrCreateBadge(R.id.notificationFragment).setVisible(hasNotifications);
                    }
                });

        // Kept so onDestroy can clear the subscription and stop badge updates after the view is
        // gone.
        disposable.add(d);
        SyncWorkerStarter syncWorkerStarter = new SyncWorkerStarter();
        syncWorkerStarter.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserPreferences preferences = UserPreferences.getInstance(this);
        // A stored session that fails the validity check is logged out on every start, with false
        // passed to logoutUser.
        if (!preferences.isLoginStateValid()) {
            LogoutHelper logoutHelper = new LogoutHelper(this);
            logoutHelper.logoutUser(false);
        }

        // Given the current local time, the checker decides whether to show a time-settings
        // prompt.
        TimeSettingsChecker timeSettingsChecker = new TimeSettingsChecker(this, UserPreferences.getInstance(this), LocalDateTime.now());
        timeSettingsChecker.showPromptIfNecessary();
    }

    public void hideBottomNavigation() {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public void showBottomNavigation() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    // Reads the back stack by reflection and logs each destination's label
    private void logBackStack(NavController controller) {
        try {
            // getMethod finds public methods only; if none named getBackStack exists, the
            // exception is caught and only the stack trace is printed.
            Method method = controller.getClass().getMethod("getBackStack");
            Deque<NavBackStackEntry> backstack = (Deque<NavBackStackEntry>) method.invoke(controller);
            Log.d(getClass().getName(), "Backstack");
            for (NavBackStackEntry entry : backstack) {
                Log.d(getClass().getName(), "   " + entry.getDestination().getLabel());
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no user, so neither starts the chat service.
     */
    private void checkAndRestartServer() {
        String jid = UserPreferences.getInstance(this).getJid();
        // if user is not logged in, return
        if (TextUtils.isEmpty(jid))
            return;
        restartServer();
    }


    private void restartServer() {
        String userJson = UserPreferences.getInstance(this).getCurrentUserJson();
        // A null parsed user, as when no user JSON is stored, skips both stopping and starting the
        // service.
        CurrentUser user = App.getGson().fromJson(userJson, CurrentUser.class);
        // A running instance is stopped first so that the start below begins it again with this
        // user's id.
        if (user != null && isMyServiceRunning()) {
            // The numeric id is turned into a string by concatenating it with an empty string.
            Intent intent = XMPPPingAndNotificationService.getNewInstance(this, user.id + "");
            stopService(intent);
        }
        if (user != null) {
            Intent serviceIntent = XMPPPingAndNotificationService.getNewInstance(this, user.id + "");
            startService(serviceIntent);
        }
    }

    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no limit on the list, and the service counts as running on an
        // exact class-name match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (XMPPPingAndNotificationService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public CustomToolbar getToolbar() {
        // No custom toolbar is supplied from this activity.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes the badge subscription but leaves the container usable.
        disposable.clear();
        unregisterhideBottomBarReceiver();
        unregisterPushNotificationReceiver();
        unregisterReceiver(checkConnectivity);
    }

    /**
     * Each call returns a new ImageView that is not attached to any layout.
     */
    public ImageView getBackBtn() {
        return new ImageView(this);
    }

    /**
     * Likewise, each call returns a new, unattached FrameLayout.
     */
    public FrameLayout getNotificationBtn() {
        return new FrameLayout(this);
    }

    AlertDialog suggestionAlertDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when startLocation has already created the helper and the result comes back
        // from the settings trip.
        if (locationHelper2 != null && requestCode == LOCATION_REQUEST_CODE) {
            // If the user granted the permission in settings, the result goes to the helper;
            // otherwise the whole permission flow starts again.
            if (permissionHelperClassifier.checkSelfPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                locationHelper2.onActivityResult(requestCode, resultCode, data);
            } else {
                startLocation();
            }
        }

    }

    /**
     * Same effect as showBottomNavigation.
     */
    public void showBottomBar() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);

    }

    public void hideBottomBar() {
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    public void startLocation() {

        // Helpers are created once and reused on later calls, such as the retry from the denial
        // dialog.
        if (locationHelper2 == null) {
            locationHelper2 = new LocationHelper2(this);
        }

        if (permissionHelperClassifier == null)
            permissionHelperClassifier = new PermissionHelper(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);

        // The outcome arrives through onRequestPermissionsResult, which forwards it to this helper
        // so that one of the callbacks below runs.
        permissionHelperClassifier.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                locationHelper2.fetchSingleLocation(location -> {
                    if (location != null) {
                        // A fix with either coordinate exactly zero is dropped: (0.0, 36.8) leaves
                        // the stored lat and lng as they were, while (12.5, 36.8) replaces both.
                        if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                            LocationRepository.lat = location.getLatitude();
                            LocationRepository.lng = location.getLongitude();
                        }
                    } else {
                        try {
                            // The toast is guarded because the callback may run after the screen
                            // has changed.
                            Toast.makeText(HomeTabActivity.this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            public void onPermissionDenied() {
                // Not cancelable and offers only OK, which calls startLocation again, so the user
                // must face the request once more.
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeTabActivity.this);
                try {
                    //setting the title of the dialog
                    builder.setTitle(HomeTabActivity.this.getResources().getString(R.string.app_name));
                    //set the message of the dialog
                    builder.setMessage(HomeTabActivity.this.getResources().getString(R.string.msg_we_need_permission));
                    //ok button
                    builder.setPositiveButton(HomeTabActivity.this.getResources().getString(R.string.ok), (dialogInterface, i) -> startLocation());

                } catch (Exception w) {
                    w.printStackTrace();
                }
                //setting cancelable
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                //prevent dismissing the dialog on outside touch
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                // For a permission the system will no longer prompt for, OK opens this app's
                // details page in settings, and Cancel closes the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeTabActivity.this);
                try {
                    //setting the title of the dialog
                    builder.setTitle(HomeTabActivity.this.getResources().getString(R.string.app_name));
                    //set the message of the dialog
                    builder.setMessage(HomeTabActivity.this.getResources().getString(R.string.msg_we_need_permission));
                    //ok button
                    builder.setPositiveButton(HomeTabActivity.this.getResources().getString(R.string.ok), (dialogInterface, i) -> {
                        //switching to settings for manually enabling the location permission
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", HomeTabActivity.this.getPackageName(), null));
                        // The result returns with LOCATION_REQUEST_CODE and is handled in
                        // onActivityResult.
                        startActivityForResult(intent, LOCATION_REQUEST_CODE);
                    });
                    //setting negative button
                    builder.setNegativeButton(HomeTabActivity.this.getResources().getString(R.string.cancel), (dialogInterface, i) -> finish());

                } catch (Exception w) {
                    w.printStackTrace();
                }
                //setting cancelable
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                //prevent dismissing the dialog on outside touch
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before startLocation has run there is no helper, and the result is ignored.
        if (permissionHelperClassifier != null) {
            permissionHelperClassifier.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onLocationChange(Location location) {
        if (locationUpdateManager != null) {
            // When a manager is set, its callback is removed, so this fix is the last one it
            // delivers.
            locationUpdateManager.setLocationCallback(null);
        }

        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();

        // For example, latitude 12.5 and longitude 77.1 append {"latitude":12.5,"longitude":77.1}
        // to the list.
        JsonObject object1 = new JsonObject();
        object1.addProperty("latitude", latitude);
        object1.addProperty("longitude", longitude);
        listOfLatLong.add(object1);

        // Logs the whole list at error level each time, so the output grows with every fix.
        Log.e("LatLongData", String.valueOf(listOfLatLong));
    }

    private void logFirebaseInstanceId() {
        // The token request runs asynchronously, and the listener is called once it completes.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                // On failure, a warning and the exception are logged and no token is read.
                if (!task.isSuccessful()) {
                    Log.w(HomeTabActivity.class.getName(), "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();
                Log.d(HomeTabActivity.class.getName(), "Firebase FCM token: " + token);
            }
        });
    }


}
