package pelnolio.locustsurvey.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's resumed activities, so code outside any screen (such as the push
 * message service) can tell whether the app is in front.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * The handler that the running Application registered last.
     */
    private static LifecycleHandler current;
    private int resumed;

    public LifecycleHandler() {
        current = this;
    }

    public static boolean isApplicationInForeground() {
        return current != null && current.resumed > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
