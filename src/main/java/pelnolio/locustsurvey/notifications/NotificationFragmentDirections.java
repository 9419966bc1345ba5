/*
 * Exposes the app-wide home and login navigation actions under this fragment's name by returning
 * the shared NavGraphDirections actions unchanged, without holding any state.
 */
package pelnolio.locustsurvey.notifications;

import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;

public class NotificationFragmentDirections {
    private NotificationFragmentDirections() {
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionGlobalLoginFragment() {
        return NavGraphDirections.actionGlobalLoginFragment();
    }
}
