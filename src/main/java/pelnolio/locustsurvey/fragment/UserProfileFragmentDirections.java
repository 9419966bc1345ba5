/*
 * Gives the profile screen its two global actions, to home and to login, by delegating to
 * NavGraphDirections, and neither action carries arguments.
 */
package pelnolio.locustsurvey.fragment;

import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;

public class UserProfileFragmentDirections {
  private UserProfileFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
