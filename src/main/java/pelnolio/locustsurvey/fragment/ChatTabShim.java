/*
 * Placeholder tab that never shows content of its own. On creation it reads the user's stored chat
 * group, turns it into a conference room id, and immediately navigates to the chat activity
 * through the activity's nav_host_fragment controller, passing only that id.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public class ChatTabShim extends BaseFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String jid = UserPreferences.getInstance(getActivity()).getChatGroup();
        jid = ChatCommonUtils.getConferenceRoomForUser(jid);

        // Runs in onCreate, so the host's navigation host must already be set up;
        // findNavController throws if no NavController is found.
        NavController navController = Navigation.findNavController(
                getActivity(),
                R.id.nav_host_fragment);
        // Only jid is filled in; the survey, message and media are null and fromAddSurvey is
        // false.
        ChatTabShimDirections.ActionChatTabShimToChatActivity dir =
                ChatTabShimDirections.actionChatTabShimToChatActivity(
                jid,
                null,
                false,
                null,
                null
        );
        navController.navigate(dir);
    }

    @Override
    protected void initListener() {

    }
}
