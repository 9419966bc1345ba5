/*
 * Supplies the navigation directions available from the home screen. The five home-specific
 * actions each wrap a fixed action id in an ActionOnlyNavDirections, which carries no arguments.
 * The two global actions delegate to NavGraphDirections, so they match the same actions offered
 * from other screens. The result can be passed to a NavController's navigate method.
 */
package pelnolio.locustsurvey.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  public static NavDirections actionHomeFragmentToMySurveysFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_mySurveysFragment);
  }

  public static NavDirections actionHomeFragmentToChatTabShim() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_chatTabShim);
  }

  public static NavDirections actionHomeFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment);
  }

  public static NavDirections actionHomeFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment);
  }

  public static NavDirections actionHomeFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
