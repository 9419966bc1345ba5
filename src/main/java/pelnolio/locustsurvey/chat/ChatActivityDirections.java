/*
 * Exposes the chat screen's navigation actions by delegating to NavGraphDirections, letting it
 * reach the home or login destinations.
 */
package pelnolio.locustsurvey.chat;

import androidx.navigation.NavDirections;

import pelnolio.locustsurvey.NavGraphDirections;

public class ChatActivityDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private ChatActivityDirections() {
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }
}
