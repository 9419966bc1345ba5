package pelnolio.locustsurvey;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.database.AppDatabase;

/**
 * Starts the app the way Android does: the content providers that the manifest declares
 * (WorkManager's and the process lifecycle's start-up among them), which Robolectric leaves out,
 * then the launcher activity. As a rule, it closes that activity after each test, so no screen of
 * an earlier test stays in front.
 */
public class AppHost extends ExternalResource {
    private static ActivityController<HomeTabActivity> current;
    private static boolean inBackground;

    @SuppressWarnings("unchecked")
    public static HomeTabActivity start() {
        // the app's process is named after its package, as Android names it when the manifest
        // names none (WorkManager schedules work only in that process); Robolectric leaves it unset
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = BuildConfig.APPLICATION_ID;

        // network-provided date and time are on, as on most phones
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1);
        // as after a fresh install: the app's database (one object for all tests) starts empty
        AppDatabase.getAppDataBase(RuntimeEnvironment.getApplication()).clearAllTables();
        // as in a new process, the libraries' singletons forget the last test's application: the
        // FileProvider's roots, the start-up initializers (WorkManager's among them), WorkManager,
        // and the process lifecycle, which has seen no activity yet
        set(FileProvider.class, null, "sCache", new HashMap<>());
        set(AppInitializer.class, null, "sInstance", null);
        set(WorkManagerImpl.class, null, "sDefaultInstance", null);
        set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
        Trackers.setInstance(null);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, process, "mStopSent", true);
        set(ProcessLifecycleOwner.class, process, "mRegistry", new LifecycleRegistry(process));
        try {
            ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        current = Robolectric.buildActivity(HomeTabActivity.class).setup();
        inBackground = false;
        ShadowLooper.idleMainLooper();
        return current.get();
    }

    private static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        if (current != null) {
            if (!inBackground) {
                current.pause().stop();
            }
            current.destroy();
            current = null;
        }
    }

    /** The user leaves the app: its screen goes to the background. */
    public static void sendToBackground() {
        current.pause().stop();
        inBackground = true;
    }

    /** The phone is turned: the screen is built again from its saved state. */
    public static HomeTabActivity turn() {
        current.recreate();
        ShadowLooper.idleMainLooper();
        return current.get();
    }

    /** The user comes back to the app: its screen comes to the front again. */
    public static void bringToFront() {
        current.restart().resume();
        inBackground = false;
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds; network calls run on their own threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static int destination(HomeTabActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * The message of the dialog shown last, or null when none is showing (the progress dialog of
     * a request in flight counts as none).
     */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
