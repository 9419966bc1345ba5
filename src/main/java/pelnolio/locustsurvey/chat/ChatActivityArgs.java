/*
 * Holds the chat screen's navigation arguments: jid, locustSurvey, fromAddSurvey, messageToSend
 * and media. The values live in a raw HashMap keyed by argument name. fromBundle fills it from a
 * Bundle, the Builder fills it from constructor and setter calls, and toBundle writes it back, so
 * all three must use the same keys. fromBundle requires every key and rejects a null jid, while
 * the other values may be null. equals, hashCode and toString read through the typed getters.
 */
package pelnolio.locustsurvey.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;

public class ChatActivityArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed; containsKey tells an absent argument from
   * one stored as null, which toBundle and equals rely on.
   */
  private final HashMap arguments = new HashMap();

  private ChatActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChatActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied the map do not
    // change this object; the values themselves, such as the media array, are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChatActivityArgs fromBundle(Bundle bundle) {
    ChatActivityArgs __result = new ChatActivityArgs();
    // Sets the class loader so the Parcelable or Serializable survey and media values are rebuilt
    // with this app's classes.
    bundle.setClassLoader(ChatActivityArgs.class.getClassLoader());
    if (bundle.containsKey("jid")) {
      String jid;
      jid = bundle.getString("jid");
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jid", jid);
    } else {
      throw new IllegalArgumentException("Required argument \"jid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("locustSurvey")) {
      LocustSurveyTable locustSurvey;
      // The type check gives the same answer on every call; if LocustSurveyTable were neither
      // Parcelable nor Serializable, this throws instead of casting. A null stored under the key
      // is accepted.
      if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
        locustSurvey = (LocustSurveyTable) bundle.get("locustSurvey");
      } else {
        throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("locustSurvey", locustSurvey);
    } else {
      throw new IllegalArgumentException("Required argument \"locustSurvey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromAddSurvey")) {
      boolean fromAddSurvey;
      // getBoolean returns false when the key holds no boolean, so only the presence check above
      // can reject this argument.
      fromAddSurvey = bundle.getBoolean("fromAddSurvey");
      __result.arguments.put("fromAddSurvey", fromAddSurvey);
    } else {
      throw new IllegalArgumentException("Required argument \"fromAddSurvey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageToSend")) {
      String messageToSend;
      // messageToSend may be null; only the key must be present.
      messageToSend = bundle.getString("messageToSend");
      __result.arguments.put("messageToSend", messageToSend);
    } else {
      throw new IllegalArgumentException("Required argument \"messageToSend\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("media")) {
      PostMediaModelData[] media;
      // A Parcelable[] cannot be cast to PostMediaModelData[], so the elements are copied into a
      // typed array. For three items a new PostMediaModelData[3] is filled, and an element of
      // another type makes arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("media");
      if (__array != null) {
        media = new PostMediaModelData[__array.length];
        System.arraycopy(__array, 0, media, 0, __array.length);
      } else {
        media = null;
      }
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getJid() {
    return (String) arguments.get("jid");
  }

  @SuppressWarnings("unchecked")
  public LocustSurveyTable getLocustSurvey() {
    return (LocustSurveyTable) arguments.get("locustSurvey");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromAddSurvey() {
    // Unboxes the stored Boolean; every construction path puts this key, so it is never missing
    // here.
    return (boolean) arguments.get("fromAddSurvey");
  }

  @SuppressWarnings("unchecked")
  public String getMessageToSend() {
    return (String) arguments.get("messageToSend");
  }

  @SuppressWarnings("unchecked")
  public PostMediaModelData[] getMedia() {
    return (PostMediaModelData[]) arguments.get("media");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only keys present in the map are written, so a null value still produces an entry while an
    // absent key produces none.
    if (arguments.containsKey("jid")) {
      String jid = (String) arguments.get("jid");
      __outBundle.putString("jid", jid);
    }
    if (arguments.containsKey("locustSurvey")) {
      LocustSurveyTable locustSurvey = (LocustSurveyTable) arguments.get("locustSurvey");
      // A null survey takes the Parcelable branch because casting null succeeds; the Serializable
      // branch is used only when the class is Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
        __outBundle.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
      } else
      if (Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
        __outBundle.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
      } else {
        throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromAddSurvey")) {
      boolean fromAddSurvey = (boolean) arguments.get("fromAddSurvey");
      __outBundle.putBoolean("fromAddSurvey", fromAddSurvey);
    }
    if (arguments.containsKey("messageToSend")) {
      String messageToSend = (String) arguments.get("messageToSend");
      __outBundle.putString("messageToSend", messageToSend);
    }
    if (arguments.containsKey("media")) {
      PostMediaModelData[] media = (PostMediaModelData[]) arguments.get("media");
      // The PostMediaModelData[] array is passed where Parcelable[] is expected, through array
      // covariance.
      __outBundle.putParcelableArray("media", media);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatActivityArgs that = (ChatActivityArgs) object;
    // Each argument must be present in both objects or in neither before its values are compared.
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
    // Arrays use Object.equals here, which compares references, so two media arrays with the same
    // elements count as different.
    if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values with multiplier 31, counting null as 0 and fromAddSurvey as 1 or 0.
    // With every value null and fromAddSurvey false, the steps give 31, 961, 29791, 923521 and
    // finally 28629151. Arrays.hashCode hashes media by its elements.
    int result = 1;
    result = 31 * result + (getJid() != null ? getJid().hashCode() : 0);
    result = 31 * result + (getLocustSurvey() != null ? getLocustSurvey().hashCode() : 0);
    result = 31 * result + (getFromAddSurvey()?1:0);
    result = 31 * result + (getMessageToSend() != null ? getMessageToSend().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getMedia());
    return result;
  }

  @Override
  public String toString() {
    // media is printed with the array's default toString, which shows its type and identity hash
    // rather than its elements.
    return "ChatActivityArgs{"
        + "jid=" + getJid()
        + ", locustSurvey=" + getLocustSurvey()
        + ", fromAddSurvey=" + getFromAddSurvey()
        + ", messageToSend=" + getMessageToSend()
        + ", media=" + getMedia()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String jid, LocustSurveyTable locustSurvey, boolean fromAddSurvey,
        String messageToSend, PostMediaModelData[] media) {
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jid", jid);
      this.arguments.put("locustSurvey", locustSurvey);
      this.arguments.put("fromAddSurvey", fromAddSurvey);
      this.arguments.put("messageToSend", messageToSend);
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public Builder(ChatActivityArgs original) {
      // Starts from a copy of another instance's entries, so edits here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ChatActivityArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused after
      // build.
      ChatActivityArgs result = new ChatActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setJid(String jid) {
      // Same non-null rule as fromBundle and the constructor, so a built instance never holds a
      // null jid.
      if (jid == null) {
        throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jid", jid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLocustSurvey(LocustSurveyTable locustSurvey) {
      this.arguments.put("locustSurvey", locustSurvey);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setFromAddSurvey(boolean fromAddSurvey) {
      this.arguments.put("fromAddSurvey", fromAddSurvey);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setMessageToSend(String messageToSend) {
      this.arguments.put("messageToSend", messageToSend);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setMedia(PostMediaModelData[] media) {
      this.arguments.put("media", media);
      return this;
    }

    @SuppressWarnings("unchecked")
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
    public String getMessageToSend() {
      return (String) arguments.get("messageToSend");
    }

    @SuppressWarnings("unchecked")
    public PostMediaModelData[] getMedia() {
      return (PostMediaModelData[]) arguments.get("media");
    }

  }
}
