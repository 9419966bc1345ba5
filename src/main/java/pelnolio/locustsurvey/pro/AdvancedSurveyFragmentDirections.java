/*
 * Builds the navigation actions that can leave the advanced survey screen. The global home and
 * login actions are passed through from NavGraphDirections, while the move to the chat activity
 * gets its own NavDirections type. That type keeps its five arguments in one map. The private
 * constructor fills the map and chainable setters overwrite entries, and the navigation library
 * reads the map back as a Bundle through getArguments together with getActionId. Callers obtain
 * the action only via the static factory, may adjust values with setters, then hand it to
 * navigation; the typed getters read the same map.
 */
package pelnolio.locustsurvey.pro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;

public class AdvancedSurveyFragmentDirections {
    private AdvancedSurveyFragmentDirections() {
    }

    /**
     * @param jid           The JID the message is sent to
     * @param locustSurvey  The locust survey
     * @param fromAddSurvey Whether the navigation starts from adding a survey
     * @param messageToSend Message to send
     * @param media         Media to send with the message
     * @return the navigation action
     */
    public static ActionAdvancedSurveyFragmentToChatActivity actionAdvancedSurveyFragmentToChatActivity(String jid, LocustSurveyTable locustSurvey, boolean fromAddSurvey, String messageToSend, PostMediaModelData[] media) {
        // The constructor is private, so this factory is the only way to create the action; all
        // five arguments are stored at once, so later Bundle building and the getters always find
        // every key.
        return new ActionAdvancedSurveyFragmentToChatActivity(jid, locustSurvey, fromAddSurvey, messageToSend, media);
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionGlobalLoginFragment() {
        return NavGraphDirections.actionGlobalLoginFragment();
    }

    public static class ActionAdvancedSurveyFragmentToChatActivity implements NavDirections {
        /**
         * Keys are the argument names and are reused verbatim as Bundle keys in getArguments;
         * values are kept untyped, so every getter casts back to the argument's type.
         */
        private final HashMap arguments = new HashMap();

        private ActionAdvancedSurveyFragmentToChatActivity(@NonNull String jid, @NonNull LocustSurveyTable locustSurvey, boolean fromAddSurvey, @NonNull String messageToSend, @NonNull PostMediaModelData[] media) {
            // A null jid fails fast here, before anything is put into the map, so a failed
            // construction never leaves a half-filled action behind.
            if (jid == null) {
                throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jid", jid);
            this.arguments.put("locustSurvey", locustSurvey);
            // The primitive is autoboxed to Boolean, which getFromAddSurvey and getArguments later
            // unbox; because the key is always stored, that unboxing never meets a missing entry.
            this.arguments.put("fromAddSurvey", fromAddSurvey);
            this.arguments.put("messageToSend", messageToSend);
            this.arguments.put("media", media);
        }

        @NonNull
        public ActionAdvancedSurveyFragmentToChatActivity setJid(@NonNull String jid) {
            // Applies the same null rule as the constructor, so replacing jid cannot put a null
            // into the map; returning this lets setter calls be chained.
            if (jid == null) {
                throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jid", jid);
            return this;
        }

        @NonNull
        public ActionAdvancedSurveyFragmentToChatActivity setLocustSurvey(@NonNull LocustSurveyTable locustSurvey) {
            // Setters mutate this instance in place, so any holder of the same action sees the new
            // value on the next getArguments or getter call.
            this.arguments.put("locustSurvey", locustSurvey);
            return this;
        }

        @NonNull
        public ActionAdvancedSurveyFragmentToChatActivity setFromAddSurvey(boolean fromAddSurvey) {
            this.arguments.put("fromAddSurvey", fromAddSurvey);
            return this;
        }

        @NonNull
        public ActionAdvancedSurveyFragmentToChatActivity setMessageToSend(@NonNull String messageToSend) {
            this.arguments.put("messageToSend", messageToSend);
            return this;
        }

        @NonNull
        public ActionAdvancedSurveyFragmentToChatActivity setMedia(@NonNull PostMediaModelData[] media) {
            this.arguments.put("media", media);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call from the current map contents, so values
            // changed by setters after creation are included.
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("jid")) {
                String jid = (String) this.arguments.get("jid");
                __outArguments.putString("jid", jid);
            }
            if (this.arguments.containsKey("locustSurvey")) {
                LocustSurveyTable locustSurvey = (LocustSurveyTable) this.arguments.get("locustSurvey");
                // The branch is chosen by the declared type, not by the value. If
                // LocustSurveyTable implements Parcelable, or the value is null, putParcelable is
                // used, and a null goes in as a null Parcelable. Only a non-Parcelable
                // Serializable type takes the putSerializable branch.
                if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
                    __outArguments.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
                } else if (Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
                    __outArguments.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable, so the
                    // failure surfaces when navigation asks for the arguments, not when the action
                    // is built.
                    throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("fromAddSurvey")) {
                boolean fromAddSurvey = (Boolean) this.arguments.get("fromAddSurvey");
                __outArguments.putBoolean("fromAddSurvey", fromAddSurvey);
            }
            if (this.arguments.containsKey("messageToSend")) {
                String messageToSend = (String) this.arguments.get("messageToSend");
                __outArguments.putString("messageToSend", messageToSend);
            }
            if (this.arguments.containsKey("media")) {
                PostMediaModelData[] media = (PostMediaModelData[]) this.arguments.get("media");
                // putParcelableArray takes this array only because a PostMediaModelData array is
                // assignable to Parcelable[], which requires the element type to implement
                // Parcelable.
                __outArguments.putParcelableArray("media", media);
            }
            return __outArguments;
        }

        @NonNull
        public String getJid() {
            // Returns whatever the map currently holds under the key, cast to the argument's type;
            // after construction the key is always present.
            return (String) this.arguments.get("jid");
        }

        @NonNull
        public LocustSurveyTable getLocustSurvey() {
            return (LocustSurveyTable) this.arguments.get("locustSurvey");
        }

        public boolean getFromAddSurvey() {
            // Unboxes the stored Boolean; for example, after setFromAddSurvey(true) the map holds
            // Boolean.TRUE and this returns true.
            return (Boolean) this.arguments.get("fromAddSurvey");
        }

        @NonNull
        public String getMessageToSend() {
            return (String) this.arguments.get("messageToSend");
        }

        @NonNull
        public PostMediaModelData[] getMedia() {
            return (PostMediaModelData[]) this.arguments.get("media");
        }

        @Override
        public boolean equals(Object object) {
            // For each argument in turn, both actions must agree on whether the key is present and
            // on its value, and finally on the action id; the exact-class check keeps subclasses
            // from comparing equal.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAdvancedSurveyFragmentToChatActivity that = (ActionAdvancedSurveyFragmentToChatActivity) object;
            if (this.arguments.containsKey("jid") != that.arguments.containsKey("jid")) {
                return false;
            }
            if (getJid() != null ? !getJid().equals(that.getJid()) : that.getJid() != null) {
                return false;
            }
            if (this.arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
                return false;
            }
            if (getLocustSurvey() != null ? !getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
                return false;
            }
            if (this.arguments.containsKey("fromAddSurvey") != that.arguments.containsKey("fromAddSurvey")) {
                return false;
            }
            if (getFromAddSurvey() != that.getFromAddSurvey()) {
                return false;
            }
            if (this.arguments.containsKey("messageToSend") != that.arguments.containsKey("messageToSend")) {
                return false;
            }
            if (getMessageToSend() != null ? !getMessageToSend().equals(that.getMessageToSend()) : that.getMessageToSend() != null) {
                return false;
            }
            if (this.arguments.containsKey("media") != that.arguments.containsKey("media")) {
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

        @Override
        public int hashCode() {
            // Folds each argument in order as result = 31 * result + part, starting at 1, with 0
            // for a null reference and 1 or 0 for the boolean. For example, if every reference
            // part hashed to 0 and fromAddSurvey were true, the steps give 31, 961, 29792, 923552
            // and 28630112 before the action id is folded in. Int overflow wraps silently.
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
            return "ActionAdvancedSurveyFragmentToChatActivity(actionId=" + getActionId() + "){" +
                    "jid=" + getJid() +
                    ", locustSurvey=" + getLocustSurvey() +
                    ", fromAddSurvey=" + getFromAddSurvey() +
                    ", messageToSend=" + getMessageToSend() +
                    ", media=" + getMedia() +
                    "}";
        }

        @Override
        public int getActionId() {
            // The generated resource id for this action in the navigation graph; the navigation
            // library pairs it with getArguments to reach the chat activity.
            return R.id.action_advancedSurveyFragment_to_chatActivity;
        }
    }
}
