/*
 * Holds the navigation arguments for the survey details screen: an AdvancedLocustSurvey under
 * "locustSurvey" and a String under "surveyType", stored in a key-value map. fromBundle reads and
 * checks both keys from a Bundle, and toBundle writes the stored values back. The nested Builder
 * lets callers set the values one at a time, and build copies its map into a new instance. equals,
 * hashCode and toString are all based on the two stored values.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;

public class SurveyDetailsFragmentArgs implements NavArgs {
  /**
   * The keys are the same strings as SurveyDetailsFragment.ARG_SURVEY and ARG_SURVEY_TYPE; the map
   * is untyped, so the getters cast values on read.
   */
  private final HashMap arguments = new HashMap();

  private SurveyDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance already
   * built.
   */
  private SurveyDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SurveyDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SurveyDetailsFragmentArgs __result = new SurveyDetailsFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild the AdvancedLocustSurvey
    // object with this app's classes.
    bundle.setClassLoader(SurveyDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("locustSurvey")) {
      // The test is on the class, not the value: if AdvancedLocustSurvey were neither Parcelable
      // nor Serializable, every call would throw here.
      if (Parcelable.class.isAssignableFrom(AdvancedLocustSurvey.class) || Serializable.class.isAssignableFrom(AdvancedLocustSurvey.class)) {
        AdvancedLocustSurvey locustSurvey = (AdvancedLocustSurvey) bundle.get("locustSurvey");
        if (locustSurvey == null) {
          // Both keys are required and must be non-null; a missing key or a null value throws
          // IllegalArgumentException.
          throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("locustSurvey", locustSurvey);
      } else {
        throw new UnsupportedOperationException(AdvancedLocustSurvey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"locustSurvey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("surveyType")) {
      String surveyType;
      surveyType = bundle.getString("surveyType");
      if (surveyType == null) {
        throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("surveyType", surveyType);
    } else {
      // A bundle from the standard-survey factory in SurveyDetailsFragment has no surveyType and
      // ends up here.
      throw new IllegalArgumentException("Required argument \"surveyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AdvancedLocustSurvey getLocustSurvey() {
    return (AdvancedLocustSurvey) arguments.get("locustSurvey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSurveyType() {
    return (String) arguments.get("surveyType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("locustSurvey")) {
      AdvancedLocustSurvey locustSurvey = (AdvancedLocustSurvey) arguments.get("locustSurvey");
      // Parcelable is tried first; a null survey also takes this branch and is stored as a null
      // parcelable.
      if (Parcelable.class.isAssignableFrom(AdvancedLocustSurvey.class) || locustSurvey == null) {
        __result.putParcelable("locustSurvey", Parcelable.class.cast(locustSurvey));
      } else if (Serializable.class.isAssignableFrom(AdvancedLocustSurvey.class)) {
        __result.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
      } else {
        throw new UnsupportedOperationException(AdvancedLocustSurvey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Keys absent from the map are left out of the bundle rather than written as null.
    if (arguments.containsKey("surveyType")) {
      String surveyType = (String) arguments.get("surveyType");
      __result.putString("surveyType", surveyType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SurveyDetailsFragmentArgs that = (SurveyDetailsFragmentArgs) object;
    // Key presence is compared as well as the value, so a missing key and a key holding null count
    // as different.
    if (arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
      return false;
    }
    if (getLocustSurvey() != null ? !getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
      return false;
    }
    if (arguments.containsKey("surveyType") != that.arguments.containsKey("surveyType")) {
      return false;
    }
    if (getSurveyType() != null ? !getSurveyType().equals(that.getSurveyType()) : that.getSurveyType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual multiplier of 31, counting null as 0, so instances
    // that are equal by equals get the same hash.
    int result = 1;
    result = 31 * result + (getLocustSurvey() != null ? getLocustSurvey().hashCode() : 0);
    result = 31 * result + (getSurveyType() != null ? getSurveyType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SurveyDetailsFragmentArgs{"
        + "locustSurvey=" + getLocustSurvey()
        + ", surveyType=" + getSurveyType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values so they can be changed before build.
     */
    public Builder(SurveyDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front; the setters below reject null in the same way.
     */
    public Builder(@NonNull AdvancedLocustSurvey locustSurvey, @NonNull String surveyType) {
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
    public SurveyDetailsFragmentArgs build() {
      // The new instance copies the map, so the Builder can be reused after build.
      SurveyDetailsFragmentArgs result = new SurveyDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLocustSurvey(@NonNull AdvancedLocustSurvey locustSurvey) {
      if (locustSurvey == null) {
        throw new IllegalArgumentException("Argument \"locustSurvey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    @NonNull
    public Builder setSurveyType(@NonNull String surveyType) {
      if (surveyType == null) {
        throw new IllegalArgumentException("Argument \"surveyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyType", surveyType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AdvancedLocustSurvey getLocustSurvey() {
      return (AdvancedLocustSurvey) arguments.get("locustSurvey");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurveyType() {
      return (String) arguments.get("surveyType");
    }
  }
}
