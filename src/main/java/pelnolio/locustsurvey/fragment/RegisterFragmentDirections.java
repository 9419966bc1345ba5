/*
 * Builds the navigation actions available from the registration screen. There is a direct action
 * to the home screen, plus the graph-wide home and login actions, which just delegate to
 * NavGraphDirections.
 */
package pelnolio.locustsurvey.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  public static NavDirections actionRegisterFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_registerFragment_to_homeFragment);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
