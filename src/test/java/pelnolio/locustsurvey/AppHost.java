package pelnolio.locustsurvey;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pelnolio.locustsurvey.activity.HomeTabActivity;

/**
 * Starts the app the way Android does: the content providers that the manifest declares
 * (WorkManager's and the process lifecycle's start-up among them), which Robolectric leaves out,
 * then the launcher activity.
 */
public class AppHost {

    @SuppressWarnings("unchecked")
    public static HomeTabActivity start() {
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
        HomeTabActivity activity = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
