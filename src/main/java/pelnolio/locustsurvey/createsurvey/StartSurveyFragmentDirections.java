/*
 * Lists the navigation actions from the start-survey destination: one local action to a chat
 * activity carrying five arguments, and two global actions delegated to NavGraphDirections. The
 * action object stores its arguments in a name-keyed map, filled by the constructor and fluent
 * setters. getArguments turns that map into the Bundle the receiving side reads. equals, hashCode
 * and toString combine the stored arguments with the action ID from R.
 */
package pelnolio.locustsurvey.createsurvey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;

/**
 * Only the static factories are meant for use; the private constructor prevents instances.
 */
public class StartSurveyFragmentDirections {
  private StartSurveyFragmentDirections() {
  }

  /**
   * Only jid is checked for null, and a null jid throws IllegalArgumentException; the other four
   * arguments are stored as given, nulls included.
   */
  @NonNull
  public static ActionStartSurveyFragmentToChatActivity2 actionStartSurveyFragmentToChatActivity2(
      @NonNull String jid, @Nullable LocustSurveyTable locustSurvey, boolean fromAddSurvey,
      String messageToSend, @Nullable PostMediaModelData[] media) {
    return new ActionStartSurveyFragmentToChatActivity2(jid, locustSurvey, fromAddSurvey, messageToSend, media);
  }

  /**
   * The graph-wide home and login actions are exposed here next to this destination's own action
   * by delegating to NavGraphDirections.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  public static class ActionStartSurveyFragmentToChatActivity2 implements NavDirections {
    /**
     * Each argument sits under the same key getArguments writes to the Bundle. The constructor
     * sets all five keys, so no getter meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionStartSurveyFragmentToChatActivity2(@NonNull String jid,
        @Nullable LocustSurveyTable locustSurvey, boolean fromAddSurvey, String messageToSend,
        @Nullable PostMediaModelData[] media) {
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jid", jid);
      this.arguments.put("locustSurvey", locustSurvey);
      this.arguments.put("fromAddSurvey", fromAddSurvey);
      this.arguments.put("messageToSend", messageToSend);
      this.arguments.put("media", media);
    }

    @NonNull
    public ActionStartSurveyFragmentToChatActivity2 setJid(@NonNull String jid) {
      // Rejects a null jid before the put, so the previous jid stays in place and the error
      // surfaces here rather than at navigation time.
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jid", jid);
      return this;
    }

    @NonNull
    public ActionStartSurveyFragmentToChatActivity2 setLocustSurvey(
        @Nullable LocustSurveyTable locustSurvey) {
      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    @NonNull
    public ActionStartSurveyFragmentToChatActivity2 setFromAddSurvey(boolean fromAddSurvey) {
      this.arguments.put("fromAddSurvey", fromAddSurvey);
      return this;
    }

    @NonNull
    public ActionStartSurveyFragmentToChatActivity2 setMessageToSend(String messageToSend) {
      this.arguments.put("messageToSend", messageToSend);
      return this;
    }

    @NonNull
    public ActionStartSurveyFragmentToChatActivity2 setMedia(@Nullable PostMediaModelData[] media) {
      this.arguments.put("media", media);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("jid")) {
        String jid = (String) arguments.get("jid");
        __result.putString("jid", jid);
      }
      if (arguments.containsKey("locustSurvey")) {
        LocustSurveyTable locustSurvey = (LocustSurveyTable) arguments.get("locustSurvey");
        // LocustSurveyTable implements Serializable but not Parcelable. A non-null survey
        // therefore takes the putSerializable branch, while a null survey takes the first branch
        // and is stored as a null Parcelable that reads back as null. The exception branch is only
        // for a type implementing neither interface.
        if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
          __result.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
        } else if (Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
          __result.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
        } else {
          throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromAddSurvey")) {
        boolean fromAddSurvey = (boolean) arguments.get("fromAddSurvey");
        __result.putBoolean("fromAddSurvey", fromAddSurvey);
      }
      if (arguments.containsKey("messageToSend")) {
        String messageToSend = (String) arguments.get("messageToSend");
        __result.putString("messageToSend", messageToSend);
      }
      if (arguments.containsKey("media")) {
        PostMediaModelData[] media = (PostMediaModelData[]) arguments.get("media");
        // PostMediaModelData is Parcelable, so each element is written through its own
        // writeToParcel; a null array is stored as null.
        __result.putParcelableArray("media", media);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getJid() {
      return (String) arguments.get("jid");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public LocustSurveyTable getLocustSurvey() {
      return (LocustSurveyTable) arguments.get("locustSurvey");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromAddSurvey() {
      return (boolean) arguments.get("fromAddSurvey");
    }

    @SuppressWarnings("unchecked")
    public String getMessageToSend() {
      return (String) arguments.get("messageToSend");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PostMediaModelData[] getMedia() {
      return (PostMediaModelData[]) arguments.get("media");
    }

    /**
     * Compares, in constructor order, whether each key is present and then its value, and finally
     * the action ID.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionStartSurveyFragmentToChatActivity2 that = (ActionStartSurveyFragmentToChatActivity2) object;
      if (arguments.containsKey("jid") != that.arguments.containsKey("jid")) {
        return false;
      }
      if (getJid() != null ? !getJid().equals(that.getJid()) : that.getJid() != null) {
        return false;
      }
      if (arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
        return false;
      }
      if (getLocustSurvey() != null ? !getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
        return false;
      }
      if (arguments.containsKey("fromAddSurvey") != that.arguments.containsKey("fromAddSurvey")) {
        return false;
      }
      if (getFromAddSurvey() != that.getFromAddSurvey()) {
        return false;
      }
      if (arguments.containsKey("messageToSend") != that.arguments.containsKey("messageToSend")) {
        return false;
      }
      if (getMessageToSend() != null ? !getMessageToSend().equals(that.getMessageToSend()) : that.getMessageToSend() != null) {
        return false;
      }
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the five arguments and the action ID using the usual multiply-by-31 chain.
     * Arrays.hashCode gives 0 for a null media array and otherwise hashes the elements.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getJid() != null ? getJid().hashCode() : 0);
      result = 31 * result + (getLocustSurvey() != null ? getLocustSurvey().hashCode() : 0);
      result = 31 * result + (getFromAddSurvey() ? 1 : 0);
      result = 31 * result + (getMessageToSend() != null ? getMessageToSend().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getMedia());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStartSurveyFragmentToChatActivity2(actionId=" + getActionId() + "){"
          + "jid=" + getJid()
          + ", locustSurvey=" + getLocustSurvey()
          + ", fromAddSurvey=" + getFromAddSurvey()
          + ", messageToSend=" + getMessageToSend()
          + ", media=" + getMedia()
          + "}";
    }

    /**
     * NavController navigates with this action's ID from the navigation graph together with the
     * Bundle from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_startSurveyFragment_to_chatActivity2;
    }
  }
}
