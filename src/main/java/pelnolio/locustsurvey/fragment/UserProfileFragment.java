/*
 * Shows a user's profile. The first time the view is created it inflates a data-bound layout and
 * loads a CurrentUser, from the server when a user id was passed and the device is online, or
 * otherwise from the JSON cached in UserPreferences. setUserData then writes the avatar, name,
 * mobile, location and join date into the binding, and getJoinedDate reformats the timestamp. The
 * binding outlives view recreation, so the load runs once per fragment instance, while
 * onViewCreated and initListener adjust the shared toolbar.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.flurry.android.FlurryAgent;

import briravia.hb.com.chatlib.utils.GlideApp;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.databinding.FragmentUserProfileBinding;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.StaticUtils;

import retrofit2.Call;

public class UserProfileFragment extends BaseFragment {

    /**
     * Kept after the first inflate. Because it is non-null afterwards, callUserProfileAPI does not
     * run again when the view is recreated.
     */
    private FragmentUserProfileBinding binding;
    /**
     * Set by getJoinedDate after a successful parse and read back as its return value.
     */
    private String formattedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
            callUserProfileAPI();
        } else {
            // The reused root view is detached from its old parent first, because a view can have
            // only one parent.
            if (binding.getRoot() != null) {
                container.removeView(binding.getRoot());
            }
        }

        return (binding.getRoot());
    }

    @Override
    public void initListener() {
        //for flurry event
        FlurryAgent.logEvent("eLocust3MUserProfile");

        // Hides the edit and notification icons only when a toolbar is present.
        if (customToolbar != null) {
            customToolbar.getBinding().ivEdit.setVisibility(View.GONE);
            customToolbar.getBinding().ivNotification.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle(getResources().getString(R.string.my_account));
        getMenuBtn().setVisibility(View.VISIBLE);
        getNotificationBtn().setVisibility(View.VISIBLE);
        getBackBtn().setVisibility(View.GONE);
    }

    private void callUserProfileAPI() {

        // -1 means no user id argument was passed. fromBundle throws if the bundle exists but
        // lacks "user id".
        int userId = -1;
        if (getArguments() != null) {
            UserProfileFragmentArgs userProfileFragmentArgs = UserProfileFragmentArgs.fromBundle(getArguments());
            userId = userProfileFragmentArgs.getUserId();
        }

        // Falls back to "en" when no language preference is stored.
        String appLanguage = "";
        if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getLanguage())) {
            appLanguage = "en";
        } else {
            appLanguage = UserPreferences.getInstance(getActivity()).getLanguage();
        }

        // Without a user id or a connection, show the cached current user
        if (userId == -1 || !WSClient.checkInternetConnection(getActivity())) {

            // Gson parses the stored JSON. This path also runs when an id exists but the device is
            // offline.
            setUserData(App.getGson().fromJson(UserPreferences.getInstance(getActivity()).getCurrentUserJson(), CurrentUser.class));

        } else {

            // The request is queued with request code 0x0a, and the callback ignores the
            // requestCode it receives.
            Call<ResponseWrapper<CurrentUser>> call = App.getRetroFitAPIListener().getUserProfileData(userId, appLanguage,"eLocust3M");

            new WSClient<ResponseWrapper<CurrentUser>>().request(getActivity(), 0x0a, call, (response, requestCode) -> {
                Log.i("Response", response.toString());
                // An empty body shows nothing. On failure the first entry of errors is shown, or
                // settings.message when the list is null or empty.
                if (response.body() != null ) {
                    if(response.body().getSettings().success){
                        setUserData(response.body().getResult());
                    } else {
                        List<String> errors = response.body().getSettings().errors;
                        String messageToshow = "";
                        if(errors != null && errors.size() > 0){
                            messageToshow = errors.get(0);
                        }else {
                            messageToshow = response.body().getSettings().message;
                        }
                        StaticUtils.showErrorMessage(getActivity(), messageToshow);
                    }
                }
            });

        }
    }

    private void setUserData(CurrentUser userData) {

        // Glide shows no_image while the avatar loads and if it fails.
        GlideApp.with(getActivity()).load(userData.avatarMedium).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(binding.ivProfile);
        binding.tvName.setText(userData.name);

        // This branch only makes the mobile field visible and never hides it, so an empty number
        // leaves the layout's default visibility.
        if (userData.mobile != null && !TextUtils.isEmpty(userData.mobile)){
            binding.tvMobile.setVisibility(View.VISIBLE);
            binding.tvMobile.setText(userData.mobile);
        }

        if (!TextUtils.isEmpty(userData.location)) {
            binding.tvLocation.setText(userData.location.trim());
            binding.tvLocation.setVisibility(View.VISIBLE);
        } else {
            binding.tvLocation.setVisibility(View.GONE);
        }
        // The joined-date text is always set, and becomes empty when getJoinedDate cannot produce
        // a date.
        binding.tvJoinedDate.setText(getJoinedDate(userData.joinedAt).trim());

        if (!TextUtils.isEmpty(userData.bio)) {
            binding.tvBioData.setText(userData.bio);
            binding.llBiodata.setVisibility(View.GONE);       //GONE
        } else {
            binding.llBiodata.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userData.website)) {
            binding.tvWebsite.setText(userData.website);
            binding.llWebsite.setVisibility(View.GONE); //GONE
        } else {
            binding.llWebsite.setVisibility(View.GONE);
        }
    }

    private String getJoinedDate(String joined_at) {

        if (!TextUtils.isEmpty(joined_at)) {
            // Both formats use Locale.ENGLISH and the default time zone, so the calendar date does
            // not shift. For example, "2020-03-05T10:15:30.000Z" becomes "Mar 05, 2020".
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            DateFormat output = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            Date d = null;
            try {
                d = simpleDateFormat.parse(joined_at);
                formattedDate = output.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formattedDate != null ? formattedDate : "";
        }
        // A null or empty input returns "".
        return "";
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onToolbarClick(View view) {
        return super.onToolbarClick(view);
    }

}
