/*
 * Holds the single int argument of the profile screen under the key "user id" and converts it
 * between a Bundle and a map-backed object. fromBundle reads the key and throws when it is absent,
 * and toBundle writes it back. Builder creates new instances or copies existing ones.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserProfileFragmentArgs implements NavArgs {
  /**
   * Every instance has the "user id" key, because fromBundle throws without it and both Builder
   * constructors copy or set it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private UserProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileFragmentArgs __result = new UserProfileFragmentArgs();
    // Sets the class loader before reading, as is usual before Bundle contents are unparceled.
    bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user id")) {
      int userId;
      userId = bundle.getInt("user id");
      __result.arguments.put("user id", userId);
    } else {
      // There is no default, so a missing key fails here instead of producing a fallback such as
      // -1.
      throw new IllegalArgumentException("Required argument \"user id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getUserId() {
    return (int) arguments.get("user id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user id")) {
      int userId = (int) arguments.get("user id");
      __result.putInt("user id", userId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      UserProfileFragmentArgs that = (UserProfileFragmentArgs) object;
      if (arguments.containsKey("user id") != that.arguments.containsKey("user id")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equals 31 plus the id, for example 38 for user id 7.
    result = 31 * result + getUserId();
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UserProfileFragmentArgs original) {
      // Copies the entries into the builder's own map, so a later setUserId leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int userId) {
      this.arguments.put("user id", userId);
    }

    @NonNull
    public UserProfileFragmentArgs build() {
      // The constructor copies the map with putAll, so changes made to the builder after build do
      // not reach the built object.
      UserProfileFragmentArgs result = new UserProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserId(int userId) {
      this.arguments.put("user id", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getUserId() {
      return (int) arguments.get("user id");
    }
  }
}
