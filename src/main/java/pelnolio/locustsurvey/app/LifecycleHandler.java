package pelnolio.locustsurvey.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's resumed and started activities, so code outside any screen (such as the push
 * message service) can tell whether the app is in front.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static int resumed;
    private static int started;

    public static boolean isApplicationInForeground() {
        return resumed > 0;
    }

    public static boolean isApplicationVisible() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
