/*
 * Shows the details of one locust survey, either a standard record kept in the local database or
 * an advanced survey passed in whole, and lets the user open its media or go to chat. onCreate
 * reads the arguments bundle and fills one of the two survey fields, and onResume renders
 * whichever field is non-null, reloading a standard record from the database by its unique id each
 * time. The toolbar question button picks a chat room from stored preferences or from a country
 * chosen in a dialog. navigateToChat then either opens the chat at once, restarts the XMPP service
 * first, or fetches the user profile over the network to get a chat id. Taps on gallery items come
 * back through the recycler click listener and open a video player, an image dialog or a map.
 */
package pelnolio.locustsurvey.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;
import briravia.hb.com.chatlib.utils.Utils;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.VideoViewActivity;
import pelnolio.locustsurvey.adapter.SurveyDetailsImageAdapter;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.chat.ChatActivity;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.FragmentSurveyDetailsBinding;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;
import pelnolio.locustsurvey.location.SupportedCountries;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.views.CustomPVTextView;

import retrofit2.Call;

public class SurveyDetailsFragment extends BaseFragment implements CustomRecyclerItemClickListner {

    /**
     * Bundle key used by both survey kinds; the class stored under it is told apart only by
     * whether ARG_SURVEY_TYPE is present.
     */
    public static final String ARG_SURVEY = "locustSurvey";
    public static final String ARG_SURVEY_TYPE = "surveyType";
    public static final String ARG_SURVEY_TYPE_VALUE_ADVANCED = "advanced survey";

    private LocustSurveyTable mLocustSurvey;
    private AdvancedLocustSurvey mAdvancedLocustSurvey;
    private FragmentSurveyDetailsBinding binding;

    private String[] countryListing;
    private String[] countryIsoCodesListing;

    private CurrentUser currentUser;
    private Gson gson;
    private ArrayList<PostMediaModelData> postMediaModelDataList = new ArrayList<>();

    /**
     * Builds the fragment for a standard survey. No ARG_SURVEY_TYPE is put, and that absence is
     * what makes onCreate cast the argument to LocustSurveyTable.
     */
    public static SurveyDetailsFragment newInstance(LocustSurveyTable locustSurvey) {
        SurveyDetailsFragment locustSurveyFragment = new SurveyDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SURVEY, locustSurvey);
        locustSurveyFragment.setArguments(arguments);

        return locustSurveyFragment;
    }

    /**
     * Builds the fragment for an advanced survey. Putting ARG_SURVEY_TYPE is what routes onCreate
     * to the AdvancedLocustSurvey cast, so the two factories must stay in step with that check.
     */
    public static SurveyDetailsFragment newInstance(AdvancedLocustSurvey locustSurvey) {
        SurveyDetailsFragment locustSurveyFragment = new SurveyDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SURVEY, locustSurvey);
        arguments.putString(ARG_SURVEY_TYPE, ARG_SURVEY_TYPE_VALUE_ADVANCED);
        locustSurveyFragment.setArguments(arguments);

        return locustSurveyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }

        // Only the presence of the type key is tested, so any value under it, not only
        // ARG_SURVEY_TYPE_VALUE_ADVANCED, selects the advanced cast.
        if (getArguments().containsKey(ARG_SURVEY_TYPE)) { // Advanced
            if (getArguments().containsKey(ARG_SURVEY)) {
                mAdvancedLocustSurvey = (AdvancedLocustSurvey) getArguments().get(ARG_SURVEY);
            }
        } else {
            if (getArguments().containsKey(ARG_SURVEY)) {
                mLocustSurvey = (LocustSurveyTable) getArguments().get(ARG_SURVEY);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (binding == null) {
            // The binding and Gson are created only while binding is null and then kept in fields,
            // so a later call returns the same root view instead of inflating again.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_details, container, false);
            gson = App.getGson();
        }
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Only logs a Flurry analytics event; no view listeners are attached here.
        FlurryAgent.logEvent("eLocust3MSurveyDetailsFragment");

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLocustSurvey != null) {
            // Replaces the field with the row read from the local database by uniqueId on every
            // resume, so the screen shows the stored row rather than the copy passed in the
            // arguments; setData then reads fields from the returned row.
            mLocustSurvey = AppDatabase.getAppDataBase(getActivity()).offlineResponseDao().getLocustSurveyDetails(mLocustSurvey.uniqueId);
            setData(mLocustSurvey);
        } else if (mAdvancedLocustSurvey != null) {
            // Advanced surveys are shown as passed in, with no database reload.
            setData(mAdvancedLocustSurvey);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the country names and ISO codes here so both arrays are ready before a toolbar
        // click can open the country dialog.
        getListingData();
    }



    /**
     * Returns early when there is no context, which leaves both country arrays null.
     */
    private void getListingData() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        SupportedCountries supportedCountries = new SupportedCountries(context);
        // Both arrays come from the same SupportedCountries instance; the country dialog relies on
        // entry i of the names matching entry i of the ISO codes.
        countryListing = supportedCountries.getCountryNames().toArray(new String[0]);
        countryIsoCodesListing = supportedCountries.getIsoCodes().toArray(new String[0]);
    }


    private void setData(LocustSurveyTable locustSurvey) {
        if (locustSurvey.mediaList != null) {
            // mediaList is stored as a JSON string; the TypeToken keeps the generic element type
            // so Gson builds PostMediaModelData objects. When mediaList is null the list already
            // in the field is kept.
            postMediaModelDataList = gson.fromJson(locustSurvey.mediaList, new TypeToken<List<PostMediaModelData>>() {
            }.getType());
        }

        // The unique id is appended straight after the localized locust label, e.g. a label
        // "Locust " and id 42 show as "Locust 42".
        binding.tvUniqueId.setText(getString(R.string.locust) + locustSurvey.uniqueId);
        binding.tvCreatedBy.setText(locustSurvey.userName);
        binding.tvCountry.setText(locustSurvey.country);
        binding.tvSurveyDate.setText(locustSurvey.locustDate);
        binding.tvVillage.setText(locustSurvey.locationName);
        binding.tvLat.setText(locustSurvey.latitude);
        binding.tvLng.setText(locustSurvey.longitude);
        binding.tvAltitude.setText(locustSurvey.altitude);
        binding.tvAccuracy.setText(locustSurvey.accuracy);
        binding.tvLocustType.setText(locustSurvey.locustType);
        binding.tvHopperInstar.setText(locustSurvey.hopperInstar);
        binding.tvArea.setText(locustSurvey.area);
        // isTreated is shown through string concatenation, i.e. its plain string form.
        binding.tvControlOperation.setText("" + locustSurvey.isTreated);

        // The comment label and value are hidden together when the comment is null or empty, and
        // both are made visible again otherwise, since the same view is refilled on each resume.
        if (TextUtils.isEmpty(locustSurvey.comment)) {
            binding.tvCommentsText.setVisibility(View.GONE);
            binding.tvComments.setVisibility(View.GONE);
        } else {
            binding.tvCommentsText.setVisibility(View.VISIBLE);
            binding.tvComments.setVisibility(View.VISIBLE);
            binding.tvComments.setText(locustSurvey.comment);
        }
        // The gallery adapter is set only when there is at least one media item; with a null or
        // empty list the RecyclerView keeps whatever adapter it already had.
        if (postMediaModelDataList != null && postMediaModelDataList.size() > 0) {
            SurveyDetailsImageAdapter surveyDetailsImageAdapter = new SurveyDetailsImageAdapter(postMediaModelDataList, this);
            binding.rvGallery.setAdapter(surveyDetailsImageAdapter);
        }


    }

    private void setData(AdvancedLocustSurvey locustSurvey) {
        // The standard-survey fields are hidden before the context check, so they stay hidden even
        // if rendering stops early.
        binding.standardSurveyContainer.setVisibility(View.GONE);

        if (getContext() == null) {
            return;
        }

        // The whole advanced survey is rendered as one text built by the survey itself from a
        // context and the stored user name.
        binding.advancedSurveyText.setText(locustSurvey.toMessage(getContext(), UserPreferences.getInstance(getContext()).getUserName()));

        // Unlike the standard path, the media list always replaces the field, even when the survey
        // returns null.
        postMediaModelDataList = locustSurvey.getMediaList();
        if (postMediaModelDataList != null && postMediaModelDataList.size() > 0) {
            SurveyDetailsImageAdapter surveyDetailsImageAdapter = new SurveyDetailsImageAdapter(postMediaModelDataList, this);
            binding.rvGallery.setAdapter(surveyDetailsImageAdapter);
        }


    }


    @Override
    public boolean onToolbarClick(View view) {
        int id = view.getId();
        // Room choice order: a stored chat group wins; otherwise a stored country ISO code gives
        // the country room, lowercased with Locale.ENGLISH so the result does not depend on the
        // device locale; with neither, the user picks a country in a dialog.
        if (id == R.id.ivAskQuestion) {
            if (UserPreferences.getInstance(getActivity()).getChatGroup().isEmpty()) {
                if (UserPreferences.getInstance(getActivity()).getCountryIsoCode().isEmpty()) {
                    // tvCreatedBy only holds the dialog's selected index in its tag; its text is
                    // not changed.
                    showSingleSelectionDialog(countryListing, binding.tvCreatedBy);
                } else {
                    navigateToChat(ChatCommonUtils.getConferenceRoomForCountry(UserPreferences.getInstance(getActivity()).getCountryIsoCode().toLowerCase(Locale.ENGLISH)));
                }
            } else {
                navigateToChat(ChatCommonUtils.getConferenceRoomForUser(UserPreferences.getInstance(getActivity()).getChatGroup()));
            }


            // Returns true to mark the click as handled; every other id goes to the base class.
            return true;
        } else
            return super.onToolbarClick(view);
    }


    /**
     * Show Spinner selection dialog.
     *
     * @param data         Data to show
     * @param tvTextView   Field to set data in.
     */
    private void showSingleSelectionDialog(String[] data, CustomPVTextView tvTextView) {
        // The previous choice is kept as an Integer in the view's tag; with no tag, -1 means no
        // item is preselected.
        int selectedIndex = tvTextView.getTag() == null ? -1 : (int) tvTextView.getTag();
        // Falls back to getMainActivity as the dialog context when the fragment is not attached to
        // an activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity() == null ? getMainActivity() : getActivity());
        alertDialogBuilder.setTitle(getString(R.string.select));

        alertDialogBuilder.setSingleChoiceItems(data, selectedIndex, (dialog, which) -> {
            tvTextView.setTag(which);
            // which is the tapped row, so tapping row 3 selects countryIsoCodesListing[3]; this
            // relies on both arrays sharing the same order.
            String countryIsoCode = countryIsoCodesListing[which];

            // The chosen code is saved to preferences before the chat room for it is opened.
            UserPreferences.getInstance(getActivity()).setNewsIsoCode(countryIsoCode, false);
            navigateToChat(ChatCommonUtils.getConferenceRoomForCountry(countryIsoCode));

            dialog.dismiss();
        });

        alertDialogBuilder.create().show();
    }


    /**
     * Three outcomes: with a stored jid and a connected, authenticated XMPP connection the chat
     * opens at once; with a jid but no connection, or one not yet authenticated, the chat service
     * is restarted first; with no jid the user profile is fetched and, if it carries a jid, saved
     * before the same restart.
     */
    private void navigateToChat(String ChatJid) {

        if (!TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getJid())) {
            if (XmppAuthentication.getInstance(getActivity()).getConnection() != null && XmppAuthentication.getInstance(getActivity()).getConnection().isConnected()) {
                if (XmppAuthentication.getInstance(getActivity()).getConnection().isAuthenticated()) {
                    startActivity(ChatActivity.getStartIntent(getActivity(), ChatJid, mLocustSurvey, false));
                } else {
                    checkServiceAndRestart(ChatJid);
                }
            } else {
                checkServiceAndRestart(ChatJid);
            }
        } else {
            // Falls back to "en" when no language preference is stored.
            String language = TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getLanguage()) ? "en" : UserPreferences.getInstance(getActivity()).getLanguage();
            Call<ResponseWrapper<CurrentUser>> getChatUserLogin = App.getRetroFitAPIListener().getUserProfileData(UserPreferences.getInstance(getActivity()).getUserID(), language, "eLocust3M");

            WSClient<ResponseWrapper<CurrentUser>> wsClient = new WSClient<>();
            // 101 is passed as the request code; the callback below does not check it.
            wsClient.request(getActivity(), 101, getChatUserLogin, (response, requestCode) -> {
                Log.i("Response", response.toString());
                if (response.body() != null) {
                    // Nothing happens on a null body or an unsuccessful result, and no message is
                    // shown in those cases.
                    if (response.body().getSettings().success) {
                        CurrentUser currentUser = response.body().getResult();
                        // All profile fields are copied into preferences before the jid check, so
                        // they are updated even when the chat cannot start yet.
                        UserPreferences.getInstance(getActivity()).setLocustUser(currentUser.locustUser);
                        UserPreferences.getInstance(getActivity()).setSuperAdmin(currentUser.superAdmin);
                        UserPreferences.getInstance(getActivity()).setUserName(currentUser.name);
                        UserPreferences.getInstance(getActivity()).setUserCountry(currentUser.country);
                        UserPreferences.getInstance(getActivity()).setNewsIsoCode(currentUser.countryCode, false);
                        UserPreferences.getInstance(getActivity()).setChatGroup(currentUser.locustChatGroup);
                        // locustUserType is written only when present, so a null in the response
                        // leaves the stored value as it was.
                        if (currentUser.locustUserType != null) {
                            UserPreferences.getInstance(getActivity()).setLocustUserType(currentUser.locustUserType);
                        }

                        if (currentUser.jid != null) {
                            // The whole user is saved as JSON because checkServiceAndRestart reads
                            // it back from preferences to get the user id.
                            String userJson = App.getGson().toJson(currentUser);
                            UserPreferences.getInstance(getActivity()).saveCurrentUser(userJson);
                            UserPreferences.getInstance(getActivity()).setJid(currentUser.jid);
                            checkServiceAndRestart(ChatJid);
                        }
                        else {
                            // Without a jid no chat opens; only a short toast with the
                            // chat_setting_up text is shown.
                            Toast.makeText(getActivity(), getString(R.string.chat_setting_up), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
        }
    }

    /**
     * Reads the saved user JSON back into the currentUser field, which startChatService needs for
     * the service's user id. A running service is stopped first, so the start that follows begins
     * a new instance.
     */
    private void checkServiceAndRestart(String chatJid) {
        currentUser = App.getGson().fromJson(UserPreferences.getInstance(getActivity()).getCurrentUserJson(), CurrentUser.class);
        if (isMyServiceRunning()) {
            if (getActivity() == null) {
                // getMainActivity supplies the Context when the fragment is detached, but the
                // intent is still built with getActivity().
                getMainActivity().stopService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
            } else {
                getActivity().stopService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
            }
        }
        startChatService(chatJid);
    }

    private boolean isMyServiceRunning() {
        // Asks ActivityManager for up to Integer.MAX_VALUE running services and matches each by
        // its class name against the XMPP service.
        List<ActivityManager.RunningServiceInfo> services = ((ActivityManager) (getActivity() != null ? getActivity().getSystemService(Context.ACTIVITY_SERVICE) : getMainActivity().getSystemService(Context.ACTIVITY_SERVICE))).getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (XMPPPingAndNotificationService.class.getName().equals(runningServiceInfo.service.getClassName()))
                return true;
        }
        return false;
    }

    private void startChatService(String chatJid) {
        // With no saved user the service is not started, but the chat screen still opens.
        if (currentUser != null) {
            if (getActivity() == null) {
                getMainActivity().startService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
            } else {
                getActivity().startService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
            }

        }
        // Passes mLocustSurvey, which is null when this fragment shows an advanced survey.
        startActivity(ChatActivity.getStartIntent(getActivity(), chatJid, mLocustSurvey, false));
    }

    @Override
    public void onItemClicked(int position, Object value) {
        // value is the PostMediaModelData item that the gallery adapter passes back.
        PostMediaModelData postMediaModelData = (PostMediaModelData) value;

        // The file type is compared ignoring case; any value other than "Video" is treated as an
        // image.
        if (postMediaModelData.fileType.equalsIgnoreCase("Video")) {
            Intent startIntent = new Intent(getActivity(), VideoViewActivity.class);
            startIntent.putExtra("VideoUrl", postMediaModelData.mediaUrl);
            startActivity(startIntent);
        } else {
            ImageDialogFragment newFragment = ImageDialogFragment.newInstance(postMediaModelData.mediaUrl);
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            newFragment.show(getChildFragmentManager().beginTransaction(), "dialog");
        }
    }

    @Override
    public void onItemClickedWithValues(View view, int position, Object value1, Object value2) {
        PostMediaModelData postMediaModelData = (PostMediaModelData) value1;
        if (getActivity() != null) {
            // Opens a map at the coordinates stored on the media item, not the survey's own
            // location.
            Utils.openMapWithLocation(getActivity(), postMediaModelData.latitude, postMediaModelData.longitude, "");
        }
    }


    /**
     * Deleting is not handled; the call does nothing.
     */
    @Override
    public void onDeleteClicked(int position, Object value) {

    }
}
