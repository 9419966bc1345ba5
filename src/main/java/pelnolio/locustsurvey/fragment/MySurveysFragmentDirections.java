/*
 * Builds the navigation actions that leave the survey list screen, each pairing a destination
 * action id with its arguments. Static factories return either an argument-free direction or one
 * of three nested classes. These keep their arguments in a HashMap under fixed string keys and
 * copy them into a new Bundle whenever getArguments is called. Null checks in constructors and
 * setters enforce the required object and string arguments. equals and hashCode compare the
 * argument values plus the action id.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;

public class MySurveysFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * static methods.
   */
  private MySurveysFragmentDirections() {
  }

  /**
   * MySurveysFragment passes true after a location fix and false after the timeout.
   */
  @NonNull
  public static ActionMySurveysFragmentToStartSurveyFragment actionMySurveysFragmentToStartSurveyFragment(
      boolean hasGpsLock) {
    return new ActionMySurveysFragmentToStartSurveyFragment(hasGpsLock);
  }

  /**
   * Forwards to the graph-wide action so callers can reach it through this class as well.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static ActionMySurveysFragmentToSurveyDetailsFragment actionMySurveysFragmentToSurveyDetailsFragment(
      LocustSurveyTable locustSurvey) {
    return new ActionMySurveysFragmentToSurveyDetailsFragment(locustSurvey);
  }

  @NonNull
  public static ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced actionMySurveysFragmentToSurveyDetailsFragmentAdvanced(
      AdvancedLocustSurvey locustSurvey, @NonNull String surveyType) {
    return new ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced(locustSurvey, surveyType);
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  /**
   * The advanced survey destination takes no arguments, so an ActionOnlyNavDirections holding just
   * the action id is enough.
   */
  @NonNull
  public static NavDirections actionMySurveysFragmentToAdvancedSurveyFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_mySurveysFragment_to_advancedSurveyFragment);
  }

  /**
   * Carries one boolean under "has_gps_lock". The constructor always stores it, so getHasGpsLock
   * never unboxes a missing value.
   */
  public static class ActionMySurveysFragmentToStartSurveyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMySurveysFragmentToStartSurveyFragment(boolean hasGpsLock) {
      this.arguments.put("has_gps_lock", hasGpsLock);
    }

    /**
     * Returns this so further setter calls or navigate can be chained.
     */
    @NonNull
    public ActionMySurveysFragmentToStartSurveyFragment setHasGpsLock(boolean hasGpsLock) {
      this.arguments.put("has_gps_lock", hasGpsLock);
      return this;
    }

    /**
     * Builds a new Bundle from the map on each call, so values changed through a setter afterwards
     * are reflected the next time it is read.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard leaves the key out of the Bundle when no value was stored, instead
      // of writing a default.
      if (arguments.containsKey("has_gps_lock")) {
        boolean hasGpsLock = (boolean) arguments.get("has_gps_lock");
        __result.putBoolean("has_gps_lock", hasGpsLock);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mySurveysFragment_to_startSurveyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasGpsLock() {
      return (boolean) arguments.get("has_gps_lock");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySurveysFragmentToStartSurveyFragment that = (ActionMySurveysFragmentToStartSurveyFragment) object;
      // Compares key presence first, then the flag, then the action id. The key is always present
      // and the id is fixed, so in practice equality comes down to the flag.
      if (arguments.containsKey("has_gps_lock") != that.arguments.containsKey("has_gps_lock")) {
        return false;
      }
      if (getHasGpsLock() != that.getHasGpsLock()) {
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
      // With hasGpsLock true, 31*1+1 = 32, then 31*32 + actionId = 992 + actionId; with false the
      // result is 961 + actionId.
      result = 31 * result + (getHasGpsLock() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySurveysFragmentToStartSurveyFragment(actionId=" + getActionId() + "){"
          + "hasGpsLock=" + getHasGpsLock()
          + "}";
    }
  }

  /**
   * Carries a required LocustSurveyTable under "locustSurvey". A null passed to the constructor or
   * the setter throws IllegalArgumentException before anything is stored.
   */
  public static class ActionMySurveysFragmentToSurveyDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMySurveysFragmentToSurveyDetailsFragment(LocustSurveyTable locustSurvey) {
        if (locustSurvey == null) {
            throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("locustSurvey", locustSurvey);
    }

    @NonNull
    public ActionMySurveysFragmentToSurveyDetailsFragment setLocustSurvey(
        @NonNull LocustSurveyTable locustSurvey) {
        if (locustSurvey == null) {
            throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("locustSurvey")) {
        LocustSurveyTable locustSurvey = (LocustSurveyTable) arguments.get("locustSurvey");
        // Chooses how to write the value from its declared class, not the instance. putParcelable
        // is used when LocustSurveyTable implements Parcelable, or when the value is null, which
        // is written as a null entry. Otherwise putSerializable is used, and a class that is
        // neither throws UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
          __result.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
        } else if (Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
          __result.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
        } else {
          throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mySurveysFragment_to_surveyDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocustSurveyTable getLocustSurvey() {
      return (LocustSurveyTable) arguments.get("locustSurvey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySurveysFragmentToSurveyDetailsFragment that = (ActionMySurveysFragmentToSurveyDetailsFragment) object;
      if (arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
        return false;
      }
      // Surveys are compared with their own equals, so LocustSurveyTable's definition of equality
      // decides whether two directions match.
      if (getLocustSurvey() != null ? !getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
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
      // A null survey contributes 0; otherwise the survey's hash goes through the same 31-based
      // mix, followed by the action id.
      result = 31 * result + (getLocustSurvey() != null ? getLocustSurvey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMySurveysFragmentToSurveyDetailsFragment(actionId=" + getActionId() + "){"
          + "locustSurvey=" + getLocustSurvey()
          + "}";
    }
  }

  /**
   * Carries two required arguments, an AdvancedLocustSurvey under "locustSurvey" and a string
   * under "surveyType". Each is null-checked just before it is stored, in that order.
   */
  public static class ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced(
        AdvancedLocustSurvey locustSurvey, @NonNull String surveyType) {
        if (locustSurvey == null) {
            throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("locustSurvey", locustSurvey);
        if (surveyType == null) {
            throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("surveyType", surveyType);
    }

    @NonNull
    public ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced setLocustSurvey(
        @NonNull AdvancedLocustSurvey locustSurvey) {
        if (locustSurvey == null) {
            throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    /**
     * Replaces surveyType on an existing direction; a null throws, so this path never stores a
     * null string.
     */
    @NonNull
    public ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced setSurveyType(
        @NonNull String surveyType) {
        if (surveyType == null) {
            throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
        }
      this.arguments.put("surveyType", surveyType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("locustSurvey")) {
        AdvancedLocustSurvey locustSurvey = (AdvancedLocustSurvey) arguments.get("locustSurvey");
        // Uses the same Parcelable-then-Serializable choice as the standard survey direction,
        // applied to AdvancedLocustSurvey; surveyType is written with putString.
        if (Parcelable.class.isAssignableFrom(AdvancedLocustSurvey.class) || locustSurvey == null) {
          __result.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
        } else if (Serializable.class.isAssignableFrom(AdvancedLocustSurvey.class)) {
          __result.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
        } else {
          throw new UnsupportedOperationException(AdvancedLocustSurvey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("surveyType")) {
        String surveyType = (String) arguments.get("surveyType");
        __result.putString("surveyType", surveyType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_mySurveysFragment_to_surveyDetailsFragmentAdvanced;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AdvancedLocustSurvey getLocustSurvey() {
      return (AdvancedLocustSurvey) arguments.get("locustSurvey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurveyType() {
      return (String) arguments.get("surveyType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced that = (ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced) object;
      if (arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
        return false;
      }
      // Each argument is checked first for key presence and then with equals, and the action id is
      // compared last.
      if (getLocustSurvey() != null ? !getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
        return false;
      }
      if (arguments.containsKey("surveyType") != that.arguments.containsKey("surveyType")) {
        return false;
      }
      if (getSurveyType() != null ? !getSurveyType().equals(that.getSurveyType()) : that.getSurveyType() != null) {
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
      // Mixes the survey hash, then the surveyType hash, then the action id: for hashes s and t
      // the result is 31*(31*(31+s)+t) + actionId.
      result = 31 * result + (getLocustSurvey() != null ? getLocustSurvey().hashCode() : 0);
      result = 31 * result + (getSurveyType() != null ? getSurveyType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both arguments, using each argument's own toString.
      return "ActionMySurveysFragmentToSurveyDetailsFragmentAdvanced(actionId=" + getActionId() + "){"
          + "locustSurvey=" + getLocustSurvey()
          + ", surveyType=" + getSurveyType()
          + "}";
    }
  }
}
