/*
 * Supplies the navigation directions from the feedback form: only the global home and login
 * actions, each delegating to NavGraphDirections.
 */
package pelnolio.locustsurvey.fragment;

import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;

public class FeedbackFormFragmentDirections {
  private FeedbackFormFragmentDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
