/*
 * Drives the settings screen: it fills in version and credit text, wires each settings row to a
 * click handler, and shows or hides rows by the stored user's role. onClick dispatches by view id
 * to navigation actions, a logout confirmation, two country pickers that write the choice to
 * UserPreferences, or a share sheet. Each picker remembers the last chosen index in its row text
 * view's tag, which is the only state kept between openings.
 */
package pelnolio.locustsurvey.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.databinding.FragmentSettingsBinding;
import pelnolio.locustsurvey.location.SupportedCountries;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.user.LogoutHelper;
import pelnolio.locustsurvey.views.CustomPVTextView;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Held so logout can tell whether its confirmation is already on screen, and so the cancel
     * button can dismiss it.
     */
    AlertDialog alertDialog;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    FragmentSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTextAndMessages();
    }

    private void setTextAndMessages() {
        // The credit line reads its string through the activity, so nothing is filled in while
        // detached.
        if (getActivity() == null) {
            return;
        }
        // The version number and release date are fixed strings appended after the localized
        // labels, and the release-date row is then hidden.
        binding.tvVersion.setText(getResources().getString(R.string.application_version) + " 2.0 865");
        binding.tvReleasedOn.setText(getResources().getString(R.string.released_on) + " 25-Aug-2021");
        binding.tvReleasedOn.setVisibility(View.GONE);

        String pv = getActivity().getResources().getString(R.string.by_pelnolio);
        SpannableString spannableString = new SpannableString(pv);
        // Bolds characters 3 through 7 of by_pelnolio (end index 8 is exclusive). Every
        // translation must keep the name at that position, and a string shorter than 8 characters
        // makes setSpan throw.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvByPelnoLio.setText(spannableString);

        binding.tvVersion.setOnClickListener(view -> {});
    }

    private void logout() {
        // Only one confirmation is shown at a time, so a tap while it is showing does nothing.
        if (alertDialog == null || !alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.logout_message));
            // The analytics logout is logged on any OK tap, but LogoutHelper runs only when there
            // is a connection. With no connection the dialog just closes and the user stays signed
            // in.
            builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                App.getInstance().getAnalytics().logout();
                if (WSClient.checkInternetConnection(getActivity())) {
                    new LogoutHelper(getActivity()).logoutUser(true);
                }
            });

            // Dismisses through the field rather than the lambda's dialog argument; both refer to
            // the same dialog once create has run.
            builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> alertDialog.dismiss());
            // The dialog is neither cancelable nor closed by outside touches, so the user must
            // pick OK or Cancel.
            builder.setCancelable(false);

            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    public void initListener() {
        FlurryAgent.logEvent("eLocust3MSettingsFragment");
        binding.frLogout.setOnClickListener(this);
        binding.frCountryForChat.setOnClickListener(this);
        binding.frMyAccount.setOnClickListener(this);
        binding.frShareApp.setOnClickListener(this);
        binding.frFeedback.setOnClickListener(this);
        binding.frCountryforNews.setOnClickListener(this);
        binding.frLogout.setVisibility(View.VISIBLE);
        // The chat and news country rows appear only for a super admin. For everyone else they are
        // GONE and take no space.
        binding.frCountryForChat.setVisibility(UserPreferences.getInstance(getActivity()).isSuperAdmin() ? View.VISIBLE : View.GONE);
        binding.frCountryforNews.setVisibility(UserPreferences.getInstance(getActivity()).isSuperAdmin() ? View.VISIBLE : View.GONE);
        binding.frMyAccount.setVisibility(View.VISIBLE);
        binding.frShareApp.setVisibility(View.VISIBLE);
        // The debug location row is wired here, but its visibility is left as the layout sets it.
        binding.frDebugLocation.setOnClickListener(view -> Navigation.findNavController(view).navigate(SettingsFragmentDirections.actionSettingsFragmentToLocationDebugFragment()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frFeedback:
                Navigation.findNavController(v).navigate(SettingsFragmentDirections.actionSettingsFragmentToFeedbackFormFragment());
                break;
            case R.id.frMyAccount:
                // Reads the stored user JSON and passes its id as an int, so it expects the JSON
                // to parse into a user whose id is set.
                String userJson = UserPreferences.getInstance(getActivity()).getCurrentUserJson();
                CurrentUser currentUser = App.getGson().fromJson(userJson, CurrentUser.class);
                Navigation.findNavController(v).navigate(SettingsFragmentDirections.actionSettingsFragmentToUserProfileFragment(currentUser.id.intValue()));
                break;
            case R.id.frLogout:
                logout();
                break;
            case R.id.frCountryForChat:
                showChatRoomSelectionDialog(binding.tvCountryForChat);
                break;
            case R.id.frCountryforNews:
                showNewsFeedSelectionDialog(binding.tvCountryforNews);
                break;
            case R.id.frShareApp:
                shareApp();
                break;
            default:
                break;
        }
    }


    private void showChatRoomSelectionDialog(final CustomPVTextView tvTextView) {

        if (getActivity() == null) {
            return;
        }

        final SupportedCountries supportedCountries = new SupportedCountries(getActivity());

        // The tag holds the index picked last time. With no tag, -1 tells the dialog to preselect
        // nothing.
        int selectedIndex = tvTextView.getTag() == null ? -1 : (int) tvTextView.getTag();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() == null ? getMainActivity() : getActivity());
        builder.setTitle(getString(R.string.select));
        // Names and ids come from two separate ChatCommonUtils calls and are matched by position,
        // so both must list the rooms in the same order. The picked index is stored in the tag and
        // the matching id is saved as the chat group.
        builder.setSingleChoiceItems(ChatCommonUtils.getAvailableChatRoomNamesForAdmin(getActivity(), supportedCountries).toArray(new String[0]), selectedIndex, (dialog, which) -> {
            tvTextView.setTag(which);
            String chatGroupIso = ChatCommonUtils.getAvailableChatRoomIdsForAdmin(supportedCountries).get(which);
            UserPreferences.getInstance(getActivity()).setChatGroup(chatGroupIso, true);
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showNewsFeedSelectionDialog(final CustomPVTextView tvTextView) {

        if (getActivity() == null) {
            return;
        }

        final SupportedCountries supportedCountries = new SupportedCountries(getActivity());
        // Both lists get the same XXX entry at index 0, which keeps names and codes aligned. For
        // example, with countries A and B the rows are XXX, A, B, and picking row 2 stores B's ISO
        // code.
        List<String> countryNames = new ArrayList<>();
        countryNames.add("XXX");
        countryNames.addAll(supportedCountries.getCountryNames());

        List<String> isoCodes = new ArrayList<>();
        isoCodes.add("XXX");
        isoCodes.addAll(supportedCountries.getIsoCodes());

        // Uses the same tag-based preselection as the chat picker.
        int selectedIndex = tvTextView.getTag() == null ? -1 : (int) tvTextView.getTag();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() == null ? getMainActivity() : getActivity());
        builder.setTitle(getString(R.string.select));
        builder.setSingleChoiceItems(countryNames.toArray(new String[0]), selectedIndex, (dialog, which) -> {
            tvTextView.setTag(which);
            String newsIso = isoCodes.get(which);
            UserPreferences.getInstance(getActivity()).setNewsIsoCode(newsIso, true);
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shares the app's store page link as plain text through the system chooser.
     */
    private void shareApp() {
        String appUrl = "https://play.google.com/store/apps/details?id=pelnolio.locustsurvey";

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, appUrl);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }
}
