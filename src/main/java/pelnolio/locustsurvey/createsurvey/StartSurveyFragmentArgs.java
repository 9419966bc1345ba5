/*
 * Holds the single required boolean argument "has_gps_lock" for a navigation destination and
 * converts it to and from an Android Bundle. fromBundle reads the key and throws if it is absent,
 * and toBundle writes it back under the same key. The nested Builder fills or copies a name-keyed
 * map, and build hands a copy of that map to a new instance.
 */
package pelnolio.locustsurvey.createsurvey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StartSurveyFragmentArgs implements NavArgs {
  /**
   * Values keyed by argument name; the getters cast and unbox from here, so the key must be
   * present before a getter is called.
   */
  private final HashMap arguments = new HashMap();

  private StartSurveyFragmentArgs() {
  }

  private StartSurveyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StartSurveyFragmentArgs fromBundle(Bundle bundle) {
    StartSurveyFragmentArgs __result = new StartSurveyFragmentArgs();
    // The class loader lets the bundle unpack app-defined Parcelable or Serializable values; the
    // boolean read here does not depend on it.
    bundle.setClassLoader(StartSurveyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("has_gps_lock")) {
      boolean hasGpsLock;
      hasGpsLock = bundle.getBoolean("has_gps_lock");
      __result.arguments.put("has_gps_lock", hasGpsLock);
    } else {
      // There is no default value, so a bundle without the key is rejected rather than read as
      // false.
      throw new IllegalArgumentException("Required argument \"has_gps_lock\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHasGpsLock() {
    return (boolean) arguments.get("has_gps_lock");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way of building an instance (fromBundle, Builder(boolean), Builder(original)) leaves
    // this key set, so the check passes for them all.
    if (arguments.containsKey("has_gps_lock")) {
      boolean hasGpsLock = (boolean) arguments.get("has_gps_lock");
      __result.putBoolean("has_gps_lock", hasGpsLock);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StartSurveyFragmentArgs that = (StartSurveyFragmentArgs) object;
    // Presence is compared first, so a missing key on one side is not mistaken for false on the
    // other.
    if (arguments.containsKey("has_gps_lock") != that.arguments.containsKey("has_gps_lock")) {
      return false;
    }
    if (getHasGpsLock() != that.getHasGpsLock()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + 1 = 32 for true and 31 for false.
    result = 31 * result + (getHasGpsLock() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StartSurveyFragmentArgs{"
        + "hasGpsLock=" + getHasGpsLock()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(StartSurveyFragmentArgs original) {
      // Copies into this Builder's own map, so later setters do not change the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean hasGpsLock) {
      this.arguments.put("has_gps_lock", hasGpsLock);
    }

    @NonNull
    public StartSurveyFragmentArgs build() {
      // The constructor copies this map, so reusing the Builder after build leaves earlier results
      // unchanged.
      StartSurveyFragmentArgs result = new StartSurveyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHasGpsLock(boolean hasGpsLock) {
      this.arguments.put("has_gps_lock", hasGpsLock);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasGpsLock() {
      return (boolean) arguments.get("has_gps_lock");
    }
  }
}
