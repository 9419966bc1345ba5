package pelnolio.locustsurvey;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.navigation.Navigation;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        // a new process has its own WorkManager (Robolectric keeps the last test's in statics)
        Trackers.setInstance(null);
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));

        // network-provided date and time are on, as on most phones
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1);
        // as after a fresh install: the app's database (one object for all tests) starts empty
        AppDatabase.getAppDataBase(RuntimeEnvironment.getApplication()).clearAllTables();
        // the FileProvider keeps its roots in a static cache: forget the last test's files directory
        try {
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** The message of the dialog shown last, or null when none is showing. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
