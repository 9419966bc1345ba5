/*
 * Builds the navigation requests that leave the survey details screen. One action carries a jid, a
 * survey row, a flag, an optional message and a media array to
 * R.id.action_startAdvancedSurveyFragment_to_chatActivity2, and the two global actions are passed
 * to NavGraphDirections. The action class keeps its values in a map keyed by argument name, and
 * its setters overwrite entries and return the same object for chaining. getArguments turns that
 * map into a Bundle, and equals, hashCode and toString read the same map through the getters
 * together with the action id.
 */
package pelnolio.locustsurvey.fragment;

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

public class SurveyDetailsFragmentDirections {
  private SurveyDetailsFragmentDirections() {
  }

  /**
   * The constructor is private, so this is the only way to create the action. A null jid makes the
   * constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionStartAdvancedSurveyFragmentToChatActivity2 actionStartAdvancedSurveyFragmentToChatActivity2(
      @NonNull String jid, LocustSurveyTable locustSurvey, boolean fromAddSurvey,
      @Nullable String messageToSend, PostMediaModelData[] media) {
    return new ActionStartAdvancedSurveyFragmentToChatActivity2(jid, locustSurvey, fromAddSurvey,
        messageToSend, media);
  }

  /**
   * Passes to NavGraphDirections and carries no arguments.
   */
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalLoginFragment() {
    return NavGraphDirections.actionGlobalLoginFragment();
  }

  public static class ActionStartAdvancedSurveyFragmentToChatActivity2 implements NavDirections {
    /**
     * Maps argument name to raw value. The constructor puts all five keys and nothing removes
     * them, so every containsKey check in getArguments and equals is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionStartAdvancedSurveyFragmentToChatActivity2(@NonNull String jid,
        LocustSurveyTable locustSurvey, boolean fromAddSurvey, @Nullable String messageToSend,
        PostMediaModelData[] media) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly before
      // it reaches the map.
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      } else {
        arguments.put("jid", jid);
      }
      // The other four values are stored as given, null included, and fromAddSurvey is autoboxed
      // to Boolean.
      arguments.put("locustSurvey", locustSurvey);
      arguments.put("fromAddSurvey", fromAddSurvey);
      arguments.put("messageToSend", messageToSend);
      arguments.put("media", media);
    }

    @NonNull
    public ActionStartAdvancedSurveyFragmentToChatActivity2 setJid(@NonNull String jid) {
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("jid", jid);
      }
      return this;
    }

    @NonNull
    public ActionStartAdvancedSurveyFragmentToChatActivity2 setLocustSurvey(
        LocustSurveyTable locustSurvey) {

      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    @NonNull
    public ActionStartAdvancedSurveyFragmentToChatActivity2 setFromAddSurvey(boolean fromAddSurvey) {

      this.arguments.put("fromAddSurvey", fromAddSurvey);
      return this;
    }

    @NonNull
    public ActionStartAdvancedSurveyFragmentToChatActivity2 setMessageToSend(
        @Nullable String messageToSend) {

      this.arguments.put("messageToSend", messageToSend);
      return this;
    }

    @NonNull
    public ActionStartAdvancedSurveyFragmentToChatActivity2 setMedia(
        PostMediaModelData[] media) {

      this.arguments.put("media", media);
      return this;
    }

    /**
     * Copies each stored value into a new Bundle under the same key, and picks the Bundle put
     * method from the value's type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("jid")) {
        String jid = (String) arguments.get("jid");
        __outArguments.putString("jid", jid);
      }
      if (arguments.containsKey("locustSurvey")) {
        LocustSurveyTable locustSurvey = (LocustSurveyTable) arguments.get("locustSurvey");
        // A null survey takes the Parcelable branch because null casts to any type. Otherwise the
        // class decides whether it goes in as Parcelable or Serializable, and if it is neither,
        // the exception appears only when getArguments runs, not when the action is built.
        if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
          __outArguments.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
        } else if (Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
          __outArguments.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
        } else {
          throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromAddSurvey")) {
        // The cast unboxes the stored Boolean, and the key always holds a value set from a
        // primitive, so this never meets null.
        boolean fromAddSurvey = (boolean) arguments.get("fromAddSurvey");
        __outArguments.putBoolean("fromAddSurvey", fromAddSurvey);
      }
      if (arguments.containsKey("messageToSend")) {
        String messageToSend = (String) arguments.get("messageToSend");
        __outArguments.putString("messageToSend", messageToSend);
      }
      if (arguments.containsKey("media")) {
        PostMediaModelData[] media = (PostMediaModelData[]) arguments.get("media");
        // putParcelableArray takes a Parcelable array, so this compiles only because
        // PostMediaModelData is a Parcelable type.
        __outArguments.putParcelableArray("media", media);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getJid() {
      return (String) arguments.get("jid");
    }

    @SuppressWarnings("unchecked")
    public LocustSurveyTable getLocustSurvey() {
      return (LocustSurveyTable) arguments.get("locustSurvey");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromAddSurvey() {
      return (boolean) arguments.get("fromAddSurvey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageToSend() {
      return (String) arguments.get("messageToSend");
    }

    @SuppressWarnings("unchecked")
    public PostMediaModelData[] getMedia() {
      return (PostMediaModelData[]) arguments.get("media");
    }

    /**
     * Two actions are equal when the key presence matches on both sides, every value agrees and
     * the action ids agree. Strings and the survey are compared with equals, and the media array
     * with Object.equals, which matches only the same array instance.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        SurveyDetailsFragmentDirections.ActionStartAdvancedSurveyFragmentToChatActivity2 that = (ActionStartAdvancedSurveyFragmentToChatActivity2) object;
        if (arguments.containsKey("jid") != that.arguments.containsKey("jid")) {
          return false;
        }
        // This null-safe test treats two nulls as equal and a null against a non-null as
        // different.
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
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies the running value by 31 and adds that field's
     * hash, wrapping on int overflow. Nulls add 0, the flag adds 1 or 0, and the array adds its
     * element-based Arrays.hashCode, which is 0 for null.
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
      // The media field prints the array's identity string, not its elements.
      return "ActionStartAdvancedSurveyFragmentToChatActivity2(actionId=" + getActionId() + "){"
          + "jid=" + getJid()
          + ", locustSurvey=" + getLocustSurvey()
          + ", fromAddSurvey=" + getFromAddSurvey()
          + ", messageToSend=" + getMessageToSend()
          + ", media=" + getMedia()
          + "}";
    }

    @Override
    public int getActionId() {
      // This fixed resource id tells the NavController which action in the graph to follow.
      return R.id.action_startAdvancedSurveyFragment_to_chatActivity2;
    }
  }
}
