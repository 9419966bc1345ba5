/*
 * Typed navigation actions for leaving the chat tab placeholder. The static factories return
 * argument-free directions for the home fragment and two global destinations, the latter delegated
 * to NavGraphDirections. For the chat activity they return an ActionChatTabShimToChatActivity that
 * keeps its arguments in a map. A NavController reads that object's action id and a Bundle built
 * from the map, and equals and hashCode work over the same arguments.
 */
package pelnolio.locustsurvey.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import pelnolio.locustsurvey.NavGraphDirections;
import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;

/**
 * Holds static factories only; the private constructor prevents instances.
 */
public class ChatTabShimDirections {
    private ChatTabShimDirections() {
    }

    /**
     * Carries no arguments, only the action id.
     */
    @NonNull
    public static NavDirections actionChatTabShimToHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_chatTabShim_to_homeFragment);
    }

    /**
     * jid must not be null, or the constructor throws IllegalArgumentException.
     */
    public static ActionChatTabShimToChatActivity actionChatTabShimToChatActivity(
            @NonNull String jid, @Nullable LocustSurveyTable locustSurvey,
            boolean fromAddSurvey, @Nullable String messageToSend, @Nullable PostMediaModelData[] media) {
        return new ActionChatTabShimToChatActivity(jid, locustSurvey, fromAddSurvey, messageToSend, media);
    }

    /**
     * Global actions belong to the whole nav graph, so this only forwards the call.
     */
    public static NavDirections actionGlobalLoginFragment() {
        return NavGraphDirections.actionGlobalLoginFragment();
    }

    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphDirections.actionGlobalHomeFragment();
    }

    /**
     * Each setter writes into the map and returns this, so calls can be chained before navigate.
     */
    public static class ActionChatTabShimToChatActivity implements NavDirections {
        @SuppressLint("RestrictedApi")
        private final HashMap arguments = new HashMap();

        @SuppressLint("RestrictedApi")
        private  ActionChatTabShimToChatActivity(@NonNull String jid, @Nullable LocustSurveyTable locustSurvey,
                                                 boolean fromAddSurvey, @Nullable String messageToSend, @Nullable PostMediaModelData[] media) {
            // The annotation alone does not block a null at runtime, hence this explicit check,
            // which the setter repeats.
            if (jid == null) {
                throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("jid", jid);
            this.arguments.put("locustSurvey", locustSurvey);
            // The boolean is autoboxed to Boolean here and unboxed again by the getters.
            this.arguments.put("fromAddSurvey", fromAddSurvey);
            this.arguments.put("messageToSend", messageToSend);
            this.arguments.put("media", media);
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ChatTabShimDirections.ActionChatTabShimToChatActivity setJid(@NonNull String jid) {
            if (jid == null) {
                throw new IllegalArgumentException("Argument \"jid\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("jid", jid);
                return this;
            }
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ChatTabShimDirections.ActionChatTabShimToChatActivity setLocustSurvey(@Nullable LocustSurveyTable locustSurvey) {
            this.arguments.put("locustSurvey", locustSurvey);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ChatTabShimDirections.ActionChatTabShimToChatActivity setFromAddSurvey(boolean fromAddSurvey) {
            this.arguments.put("fromAddSurvey", fromAddSurvey);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ChatTabShimDirections.ActionChatTabShimToChatActivity setMessageToSend(@Nullable String messageToSend) {
            this.arguments.put("messageToSend", messageToSend);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ChatTabShimDirections.ActionChatTabShimToChatActivity setMedia(@Nullable PostMediaModelData[] media) {
            this.arguments.put("media", media);
            return this;
        }

        @Override
        @SuppressLint("RestrictedApi")

        public int getActionId() {
            return R.id.action_chatTabShim_to_chatActivity;
        }

        @Override
        @NonNull
        @SuppressLint("RestrictedApi")
        public Bundle getArguments() {
            // Copies each argument into a new Bundle under the same key; the destination reads
            // them back by these names.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("jid")) {
                String jid = (String) this.arguments.get("jid");
                __outBundle.putString("jid", jid);
            }

            if (this.arguments.containsKey("locustSurvey")) {
                LocustSurveyTable locustSurvey = (LocustSurveyTable) this.arguments.get("locustSurvey");
                // Uses Parcelable if LocustSurveyTable implements it, otherwise Serializable, and
                // otherwise throws UnsupportedOperationException. A null survey is always written
                // through putParcelable.
                if (Parcelable.class.isAssignableFrom(LocustSurveyTable.class) || locustSurvey == null) {
                    __outBundle.putParcelable("locustSurvey", (Parcelable) Parcelable.class.cast(locustSurvey));
                } else {
                    if (!Serializable.class.isAssignableFrom(LocustSurveyTable.class)) {
                        throw new UnsupportedOperationException(LocustSurveyTable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("locustSurvey", (Serializable) Serializable.class.cast(locustSurvey));
                }
            }

            if (this.arguments.containsKey("fromAddSurvey")) {
                // Unboxing cannot fail here, because the constructor always stores a value for
                // this key.
                boolean fromAddSurvey = (Boolean) this.arguments.get("fromAddSurvey");
                __outBundle.putBoolean("fromAddSurvey", fromAddSurvey);
            }

            if (this.arguments.containsKey("messageToSend")) {
                String messageToSend = (String) this.arguments.get("messageToSend");
                __outBundle.putString("messageToSend", messageToSend);
            }

            if (this.arguments.containsKey("media")) {
                PostMediaModelData[] media = (PostMediaModelData[]) this.arguments.get("media");
                // Passing this array to putParcelableArray only compiles because
                // PostMediaModelData is a Parcelable type.
                __outBundle.putParcelableArray("media", media);
            }

            return __outBundle;
        }

        @NonNull
        public String getJid() {
            return (String) this.arguments.get("jid");
        }

        @Nullable
        public LocustSurveyTable getLocustSurvey() {
            return (LocustSurveyTable) this.arguments.get("locustSurvey");
        }

        /**
         * Safe to unbox because the constructor always stores a value.
         */
        public boolean getFromAddSurvey() {
            return (Boolean) this.arguments.get("fromAddSurvey");
        }

        @Nullable
        public String getMessageToSend() {
            return (String) this.arguments.get("messageToSend");
        }

        @Nullable
        public PostMediaModelData[] getMedia() {
            return (PostMediaModelData[]) this.arguments.get("media");
        }

        @Override
        @SuppressLint("RestrictedApi")

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ChatTabShimDirections.ActionChatTabShimToChatActivity that = (ChatTabShimDirections.ActionChatTabShimToChatActivity) object;
                if (this.arguments.containsKey("jid") != that.arguments.containsKey("jid")) {
                    return false;
                } else if (this.getJid() != null ? !this.getJid().equals(that.getJid()) : that.getJid() != null) {
                    return false;
                } else if (this.arguments.containsKey("locustSurvey") != that.arguments.containsKey("locustSurvey")) {
                    return false;
                } else if (this.getLocustSurvey() != null ? !this.getLocustSurvey().equals(that.getLocustSurvey()) : that.getLocustSurvey() != null) {
                    return false;
                } else if (this.arguments.containsKey("fromAddSurvey") != that.arguments.containsKey("fromAddSurvey")) {
                    return false;
                } else if (this.getFromAddSurvey() != that.getFromAddSurvey()) {
                    return false;
                } else if (this.arguments.containsKey("messageToSend") != that.arguments.containsKey("messageToSend")) {
                    return false;
                } else if (this.getMessageToSend() != null ? !this.getMessageToSend().equals(that.getMessageToSend()) : that.getMessageToSend() != null) {
                    return false;
                } else if (this.arguments.containsKey("media") != that.arguments.containsKey("media")) {
                    return false;
                } else if (this.getMedia() != null ? !this.getMedia().equals(that.getMedia()) : that.getMedia() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        @SuppressLint("RestrictedApi")

        public int hashCode() {
            // Uses the usual multiply-by-31 combination over the arguments in order, counting null
            // as 0 and the boolean as 1 or 0. Three more multiplications follow the fromAddSurvey
            // step, so switching it to true raises the result by 31^3 = 29791, with int overflow
            // wrapping.
            int result = 1;
            result = 31 * result + (this.getJid() != null ? this.getJid().hashCode() : 0);
            result = 31 * result + (this.getLocustSurvey() != null ? this.getLocustSurvey().hashCode() : 0);
            result = 31 * result + (this.getFromAddSurvey() ? 1 : 0);
            result = 31 * result + (this.getMessageToSend() != null ? this.getMessageToSend().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(this.getMedia());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        @SuppressLint("RestrictedApi")

        public String toString() {
            // media prints as the array's identity string, not its elements.
            return "ActionChatTabShimToChatActivity(actionId=" + this.getActionId() + "){jid=" + this.getJid() + ", locustSurvey=" + this.getLocustSurvey() + ", fromAddSurvey=" + this.getFromAddSurvey() + ", messageToSend=" + this.getMessageToSend() + ", media=" + this.getMedia() + "}";
        }
    }
}
