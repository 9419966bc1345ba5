/*
 * Supplies the navigation directions from the login screen. The two login-specific actions, to
 * register and to home, wrap fixed action ids in ActionOnlyNavDirections, which carry no
 * arguments. The global home and login actions delegate to NavGraphDirections.
 */
package pelnolio.locustsurvey.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  public static NavDirections actionLoginFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
