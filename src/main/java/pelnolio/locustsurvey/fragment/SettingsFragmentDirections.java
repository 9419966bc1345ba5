/*
 * Provides typed navigation actions from the settings screen. Actions with no arguments are
 * returned as ActionOnlyNavDirections, and the global ones delegate to NavGraphDirections. The
 * profile action is its own class: it stores the user id in a map and turns it into a Bundle when
 * navigation asks for its arguments.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static ActionSettingsFragmentToUserProfileFragment actionSettingsFragmentToUserProfileFragment(
      int userId) {
    return new ActionSettingsFragmentToUserProfileFragment(userId);
  }

  public static NavDirections actionSettingsFragmentToFeedbackFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_feedbackFormFragment);
  }

  public static NavDirections actionSettingsFragmentToLoginFragment3() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_loginFragment3);
  }

  public static NavDirections actionSettingsFragmentToLocationDebugFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_locationDebugFragment);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  /**
   * Equality and hash code use the user id and the action id, so two instances for the same user
   * are interchangeable.
   */
  public static class ActionSettingsFragmentToUserProfileFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the same "user id" key is reused as the Bundle key in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The id is put at construction, so the key is present on every instance.
     */
    private ActionSettingsFragmentToUserProfileFragment(int userId) {
      this.arguments.put("user id", userId);
    }

    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToUserProfileFragment setUserId(int userId) {
      this.arguments.put("user id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The presence check cannot fail for instances built here, since the constructor always sets
      // the key.
      if (arguments.containsKey("user id")) {
        int userId = (Integer) arguments.get("user id");
        __result.putInt("user id", userId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      // Unboxes the stored Integer, which relies on the value having been put as an int.
      return (int) arguments.get("user id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToUserProfileFragment that = (ActionSettingsFragmentToUserProfileFragment) object;
      if (arguments.containsKey("user id") != that.arguments.containsKey("user id")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash. For user id 7 the result is 31 * (31 + 7) + actionId,
      // which is 1178 + actionId.
      result = 31 * result + getUserId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToUserProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_userProfileFragment;
    }
  }
}
