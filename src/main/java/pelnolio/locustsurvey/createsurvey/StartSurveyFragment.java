/*
 * Collects one locust survey: the date, place, coordinates, locust types, hopper instars, infested
 * area, control answer, comment and media. Defaults come from LocationRepository and user
 * preferences when the view is created, and onClick sends each control to its dialog or action. On
 * submit, validateSurveyData copies the form into the public fields and checks them in order; once
 * the user confirms, saveLocustSurveyToDb writes those fields as an offline row. It then starts
 * the sync worker and opens the chat room for the user's group or country. The media list and
 * hopperInstarCount are shared by the dialogs, validation, saved state and activity results.
 */
package pelnolio.locustsurvey.createsurvey;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.ImagesActivity;
import pelnolio.locustsurvey.adapter.SurveyAddImageAdapter;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.DatabaseDao;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.FragmentStartSurveyBinding;
import pelnolio.locustsurvey.fragment.BaseFragment;
import pelnolio.locustsurvey.interfaces.CustomRecyclerItemClickListner;
import pelnolio.locustsurvey.location.LocationRepository;
import pelnolio.locustsurvey.location.SupportedCountries;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.model.LocustTypes;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.sync.SyncWorkerStarter;
import pelnolio.locustsurvey.utils.PopUtils;
import pelnolio.locustsurvey.views.CustomPVTextView;

import retrofit2.Call;

/**
 * Acts as the click listener for the form controls wired in initListener, and as the item listener
 * of the image adapter, whose delete callback edits the media list.
 */
public class StartSurveyFragment extends BaseFragment implements View.OnClickListener, CustomRecyclerItemClickListner {


    public static StartSurveyFragment newInstance() {
        return new StartSurveyFragment();
    }

    /**
     * Key of the boolean argument set to true by newInstanceWithoutLocationLock; the readable text
     * is only the key.
     */
    public static final String ARG_NO_LOCATION_LOCK = "report started without location lock";

    public static StartSurveyFragment newInstanceWithoutLocationLock() {
        StartSurveyFragment fragment = new StartSurveyFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_NO_LOCATION_LOCK, true);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentStartSurveyBinding binding;
    /**
     * Filled from a string-array resource by getListData; its indexes line up with
     * selectedHopperInstarCheckedItems.
     */
    private String[] hopperInstarListing;
    Calendar date;
    /**
     * One flag per hopperInstarListing entry, created in showHopperInstarDialog and kept, so
     * reopening the dialog shows the earlier choices checked.
     */
    boolean[] selectedHopperInstarCheckedItems;
    /**
     * The public fields from here to hopperInstar hold the values of the last submit attempt, and
     * saveLocustSurveyToDb reads them. latitude, longitude and altitude are also written by the
     * map result in onActivityResult.
     */
    public String locustTypeConcatenatedString;
    public String locustDate;
    public String locationName;
    public String latitude;
    public String longitude;
    public String accuracy;
    public String altitude;
    public String controlOperation;
    public String area;
    public String comment;
    public boolean isTreated;
    public String hopperInstar;
    DatePickerDialog datePickerDialog;
    String selectedHopperInstarItem;
    String selectedLocustTypeItem;
    boolean[] selectedLocustTypeCheckedItems;
    /**
     * Set by onActivityResult when map coordinates arrive, then consumed and cleared in onResume
     * once the views can be filled.
     */
    private boolean hasDataFromMaps;
    private DatabaseDao databaseDao;
    private CurrentUser currentUser;
    /**
     * Bundle key under which onSaveInstanceState stores the media list and onCreate restores it.
     */
    public static final String STATE_IMAGES = "images";
    /**
     * Request code for ImagesActivity, matched again in onActivityResult.
     */
    public static final int RESULT_PICK_IMAGE_CODE = 100;
    private SurveyAddImageAdapter imageAdapter;


    private double width;
    int locustCount = 0;
    /**
     * Counts the checked instar entries: it goes up or down with each checkbox change in the
     * dialog, and validatePickedLocustTypes reads it.
     */
    int hopperInstarCount = 0;
    /**
     * Media picked for this survey; the same list is saved in state, sent to the gallery screen,
     * checked by validation and serialised into the row.
     */
    private ArrayList<PostMediaModelData> postMediaModelDataList = new ArrayList<>();
    public String country;

    /**
     * Any of these types in the picked list makes at least one hopper instar required.
     */
    private static final LocustTypes.Key[] HOPPER_SET = new LocustTypes.Key[]{
            LocustTypes.Key.HOPPER,
            LocustTypes.Key.HOPPER_BAND,
            LocustTypes.Key.HOPPER_GROUP
    };

    /**
     * COPULATING_OR_LAYING is accepted only alongside at least one of these adult types.
     */
    private static final LocustTypes.Key[] COPULATING_REQUIRED = new LocustTypes.Key[]{
            LocustTypes.Key.ADULT,
            LocustTypes.Key.ADULT_GROUP_MATURE,
            LocustTypes.Key.MATURE_SWARM
    };

    /**
     * FLYING is accepted only alongside at least one of these adult or swarm types.
     */
    private static final LocustTypes.Key[] FLYING_REQUIRED = new LocustTypes.Key[]{
            LocustTypes.Key.ADULT,
            LocustTypes.Key.ADULT_GROUP_MATURE,
            LocustTypes.Key.ADULT_GROUP_IMMATURE,
            LocustTypes.Key.MATURE_SWARM,
            LocustTypes.Key.IMMATURE_SWARM
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the restored list replaces the empty default before the adapter is
        // built on it.
        if (savedInstanceState != null) {
            postMediaModelDataList = savedInstanceState.getParcelableArrayList(STATE_IMAGES);
        }
        // Built here, before any view exists, so onViewCreated can attach it and onActivityResult
        // can refresh it.
        imageAdapter = new SurveyAddImageAdapter(postMediaModelDataList, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentStartSurveyBinding.inflate(inflater, container, false);
        // Must run before showHopperInstarDialog, which sizes its flag array from the listing.
        getListData();
        // The DAO is kept for saveLocustSurveyToDb.
        databaseDao = AppDatabase.getAppDataBase(getActivity()).offlineResponseDao();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts from today's date and the last values held in LocationRepository's
        // static fields.
        setLocationDetailsAndDefaultData(
                LocationRepository.lat,
                LocationRepository.lng,
                LocationRepository.accuracy,
                LocationRepository.alt);
        binding.rvGallery.setAdapter(imageAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets picked media survive recreation; onCreate reads it back.
        outState.putParcelableArrayList(STATE_IMAGES, postMediaModelDataList);
    }

    private void getListData() {
        // Without a context the resources can't be read, so the listing stays null.
        if (getContext() == null) {
            return;
        }
        hopperInstarListing = getResources().getStringArray(R.array.hopper_instar_listing);
    }

    private void setLocationDetailsAndDefaultData(double lat, double lng, double accuracy, double alt) {
        // Defaults the survey date to today, in the same yyyy-MM-dd form the date picker writes.
        binding.etLocustDate.setText(getDateFormated(new Date()));
        binding.etLatitude.setText(String.valueOf(lat));
        binding.etLongitude.setText(String.valueOf(lng));
        binding.etAccuracy.setText(String.valueOf(accuracy));
        binding.etAltitude.setText(String.valueOf(alt));

        // With no stored country, country stays null, no place-name lookup runs, and validation
        // later asks the user to select a country.
        if (!UserPreferences.getInstance(getActivity()).getUserCountry().isEmpty()) {
            country = UserPreferences.getInstance(getActivity()).getUserCountry();
            binding.tvCountry.setText(country);
            if (!UserPreferences.getInstance(getActivity()).isSuperAdmin())
                binding.rlCountry.setEnabled(false);
            // The English-locale geocoder's first result supplies the admin area as the location
            // name, looked up off the main thread and set only while the field is still blank. On
            // IOException the field is left unchanged.
            Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
            new Thread(() -> {
                try {
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() > 0) {
                        String adminArea = addresses.get(0).getAdminArea() != null ? addresses.get(0).getAdminArea() : "";
                        // The view's post hands the update to the main thread, because the lookup
                        // runs on a worker thread and views may only be changed on the main one.
                        binding.etLocation.post(() -> {
                            if (binding.etLocation.getText().toString().isEmpty())
                                binding.etLocation.setText(adminArea);
                        });
                    }
                } catch (IOException e) {
                    // A failed lookup is only logged and does not block the form.
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on each resume and removed in onPause. When the picker reports zero, "No" is
        // forced, the hint is shown and the three treatment controls are disabled; above zero they
        // are enabled and the hint is hidden.
        binding.locustTypePicker.setCallback(e -> {
            if (e == 0) binding.rgYesNo.check(R.id.rbNo);
            binding.tvTreatedHint.setVisibility(e > 0 ? View.GONE : View.VISIBLE);
            binding.rgYesNo.setEnabled(e > 0);
            binding.rbYes.setEnabled(e > 0);
            binding.rbNo.setEnabled(e > 0);
            return Unit.INSTANCE;
        });
        // Coordinates from the map result are written only here, after the result arrives, and the
        // flag is cleared so later resumes don't overwrite the user's edits.
        if (hasDataFromMaps) {
            binding.etLatitude.setText(latitude);
            binding.etLongitude.setText(longitude);
            binding.etAltitude.setText(altitude);
            hasDataFromMaps = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the callback so the picker never calls into the fragment between pause and the
        // next resume.
        binding.locustTypePicker.setCallback(null);
    }

    @Override
    public void initListener() {
        // Logs a Flurry analytics event when the listeners are wired.
        FlurryAgent.logEvent("eLocust3MStartSurveyFragment");

        binding.rlCountry.setOnClickListener(this);
        binding.etLocustDate.setOnClickListener(this);

        binding.rlHopperInstar.setOnClickListener(this);
        binding.btnAddGpsLocation.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnUpload.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                validateSurveyData();
                break;
            case R.id.btnUpload:
                openGallery();
                break;
            case R.id.etLocustDate:
                showDatePicker(binding.etLocustDate);
                break;
            case R.id.rlHopperInstar:
                showHopperInstarDialog();
                break;
            case R.id.rlCountry:
                showCountryDialog();
                break;
        }
    }

    public void openGallery() {
        Intent intent = new Intent(getActivity(), ImagesActivity.class);
        // Passes the current picks under "ImageSelectPath", the same key onActivityResult reads
        // back.
        intent.putParcelableArrayListExtra("ImageSelectPath", postMediaModelDataList);
        startActivityForResult(intent, RESULT_PICK_IMAGE_CODE);
    }

    private void validateSurveyData() {
        // The GPS-lock flag comes from the navigation arguments and decides both the comment
        // prefix and the analytics call.
        boolean hasGpsLock = StartSurveyFragmentArgs.fromBundle(getArguments()).getHasGpsLock();

        // Lines from here to the type string snapshot the form into fields; a null field text
        // becomes "".
        locustDate = binding.etLocustDate.getText().toString();
        locationName = binding.etLocation.getText() != null ? binding.etLocation.getText().toString() : "";
        latitude = binding.etLatitude.getText() != null ? binding.etLatitude.getText().toString() : "";
        longitude = binding.etLongitude.getText() != null ? binding.etLongitude.getText().toString() : "";
        altitude = binding.etAltitude.getText() != null ? binding.etAltitude.getText().toString() : "";
        accuracy = binding.etAccuracy.getText() != null ? binding.etAccuracy.getText().toString() : "";
        area = binding.etArea.getText() != null ? binding.etArea.getText().toString() : "";
        comment = binding.etComment.getText() != null ? binding.etComment.getText().toString() : "";
        locustTypeConcatenatedString = binding.locustTypePicker.getKeysForPickedLocustTypes();
        // Without a GPS lock, a warning line is prepended to the user's comment, so the saved
        // comment is the warning, a newline, then the typed text.
        if (getArguments() != null)
            comment = hasGpsLock ? comment : "***Unable to acquire GPS lock, please fix via admin panel***\n" + comment;
        // Stores the label text of the checked radio button, not a boolean; isTreated is derived
        // separately on success.
        controlOperation = ((RadioButton) binding.rgYesNo.findViewById(binding.rgYesNo.getCheckedRadioButtonId())).getText().toString();
        // Only the first failing check reports: locust-type rules show an alert, every later field
        // shows a toast, and nothing is saved.
        if (!validatePickedLocustTypes()) return;
        else if (TextUtils.isEmpty(country))
            showToastMsg(getString(R.string.please_select_country));
        else if (TextUtils.isEmpty(locustDate))
            showToastMsg(getString(R.string.Please_select_locust_date));
        else if (TextUtils.isEmpty(locationName))
            showToastMsg(getString(R.string.please_enter_location_name));
        else if (TextUtils.isEmpty(latitude))
            showToastMsg(getString(R.string.please_enter_latitude));
        else if (TextUtils.isEmpty(longitude))
            showToastMsg(getString(R.string.please_enter_longitude));
        else if (TextUtils.isEmpty(locustTypeConcatenatedString))
            showToastMsg(getString(R.string.please_enter_locust_type));
        else if (TextUtils.isEmpty(area))
            showToastMsg(getString(R.string.please_enter_estimated_area_infested_by_desert_locust));
        else if (TextUtils.isEmpty(controlOperation))
            showToastMsg(getString(R.string.please_select_if_control_operations_are_undertaken));
        else if (postMediaModelDataList.size() == 0) {
            // At least one media item is required before saving.
            showToastMsg(getString(R.string.please_add_media));
        } else {
            // Set only once all checks pass, right before the row is built.
            isTreated = binding.rbYes.isChecked();
            // The save and the analytics report run only when the user accepts the message dialog.
            PopUtils.showMessage(getActivity(), getString(R.string.report_will_be_saved_for_upload_later), (dialog, which) -> {
                saveLocustSurveyToDb();
                App.getInstance().getAnalytics().submitReport(hasGpsLock);
            });
        }
    }

    /**
     * Returns true, if picked locust types are valid. Otherwise, displays
     * an alert with a resolution option and returns false.
     */
    private boolean validatePickedLocustTypes() {
        // hasHopper is true if any picked key belongs to HOPPER_SET.
        List<LocustTypes.Key> list = binding.locustTypePicker.pickedTypes();
        Boolean hasHopper = CollectionsKt.any(list, e -> ArraysKt.contains(HOPPER_SET, e));

        // NONE conflicts with any other picked type or with checked instars. The fix button
        // reopens the type picker when other types exist, otherwise the instar dialog.
        if (list.contains(LocustTypes.Key.NONE) && (list.size() > 1 || hopperInstarCount > 0)) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.locust_type_illegal_state)
                    .setMessage(R.string.locust_type_state_none_selected_with_others)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.fix, (dialog, which) -> {
                        if (list.size() > 1) binding.locustTypePicker.pick();
                        else if (hopperInstarCount > 0) showHopperInstarDialog();
                    })
                    .show();
            return false;
        } else if (hasHopper && hopperInstarCount == 0) {
            // Reached when a hopper type is picked but no instar is checked; for example, picked
            // HOPPER_BAND with hopperInstarCount at 0 lands here and returns false.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.survey_warning_hoopers_not_selected)
                    .setMessage(R.string.survey_warning_hoopers_not_selected_detailed_message)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.select_instars, (dialog, which) -> {
                        showHopperInstarDialog();
                    })
                    .show();
            return false;
        } else if (list.contains(LocustTypes.Key.COPULATING_OR_LAYING) && !CollectionsKt.any(list, e -> ArraysKt.contains(COPULATING_REQUIRED, e))) {
            // COPULATING_OR_LAYING without an adult type: the fix highlights the accepted types
            // before reopening the picker.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.survey_warning_copulating_requires_identiification)
                    .setMessage(R.string.survey_warning_copulating_requires_identiification_detailed_message)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.select, (dialog, which) -> {
                        binding.locustTypePicker.setHighlight(ArraysKt.toList(COPULATING_REQUIRED));
                        binding.locustTypePicker.pick();
                    })
                    .show();
            return false;
        } else if (list.contains(LocustTypes.Key.FLYING) && !CollectionsKt.any(list, e -> ArraysKt.contains(FLYING_REQUIRED, e))) {
            // FLYING without an adult or swarm type, fixed the same way using FLYING_REQUIRED.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.survey_warning_flying_requires_identification)
                    .setMessage(R.string.survey_warning_flying_requires_identification_detailed_message)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.select, (dialog, which) -> {
                        binding.locustTypePicker.setHighlight(ArraysKt.toList(FLYING_REQUIRED));
                        binding.locustTypePicker.pick();
                    })
                    .show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Takes one of three paths. With a stored JID and an authenticated connection it navigates at
     * once. With a JID but no connection, or no authentication, it restarts the chat service, then
     * navigates. Without a JID it fetches the profile first.
     */
    private void navigateToChat(String ChatJid, LocustSurveyTable surveyTable) {
        if (!TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getJid())) {
            if (XmppAuthentication.getInstance(getActivity()).getConnection()
                    != null &&
                    XmppAuthentication.getInstance(getActivity()).getConnection().isConnected()) {
                if (XmppAuthentication.getInstance(getActivity()).getConnection().isAuthenticated())
                    Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                            .navigate(StartSurveyFragmentDirections.actionStartSurveyFragmentToChatActivity2(ChatJid, surveyTable, true,null,null));
                else
                    checkServiceAndRestart(ChatJid, surveyTable);
            } else
                checkServiceAndRestart(ChatJid, surveyTable);
        } else {
            // Falls back to "en" when no language preference is stored.
            String userLangCode = TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getLanguage()) ?
                    "en" :
                    UserPreferences.getInstance(getActivity()).getLanguage();

            Call<ResponseWrapper<CurrentUser>> call = App.getRetroFitAPIListener().getUserProfileData(UserPreferences.getInstance(getActivity()).getUserID(), userLangCode, "eLocust3M");
            // The profile reply updates the stored user settings; only a reply with success set
            // and a non-null body goes on.
            new WSClient<ResponseWrapper<CurrentUser>>().request(getActivity(), 101, call, (response, requestCode) -> {
                Log.i("Response", response.toString());
                if (response.body() != null && response.body().getSettings().success) {
                    CurrentUser result = response.body().getResult();
                    UserPreferences.getInstance(getActivity()).setLocustUser(result.locustUser);
                    UserPreferences.getInstance(getActivity()).setSuperAdmin(result.superAdmin);
                    UserPreferences.getInstance(getActivity()).setUserName(result.name);
                    UserPreferences.getInstance(getActivity()).setUserCountry(result.country);
                    UserPreferences.getInstance(getActivity()).setNewsIsoCode(result.countryCode, false);
                    UserPreferences.getInstance(getActivity()).setChatGroup(result.locustChatGroup);

                    if (result.locustUserType != null)
                        UserPreferences.getInstance(getActivity()).setLocustUserType(result.locustUserType);
                    // The JID and the user JSON are saved before checkServiceAndRestart, which
                    // reads that JSON back. Without a JID the user only gets a toast and no
                    // navigation.
                    if (result.jid != null) {
                        String userJson = App.getGson().toJson(result);
                        UserPreferences.getInstance(getActivity()).saveCurrentUser(userJson);
                        UserPreferences.getInstance(getActivity()).setJid(result.jid);
                        checkServiceAndRestart(ChatJid, surveyTable);
                    } else
                        Toast.makeText(getActivity(), getString(R.string.chat_setting_up), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Rebuilds currentUser from the stored JSON and stops any running chat service. It then starts
     * a fresh one and navigates through startChatService.
     */
    private void checkServiceAndRestart(String chatJid, LocustSurveyTable surveyTable) {
        String userJson = UserPreferences.getInstance(getActivity()).getCurrentUserJson();
        currentUser = App.getGson().fromJson(userJson, CurrentUser.class);
        if (isMyServiceRunning()) {
            if (getActivity() == null)
                getMainActivity().stopService(XMPPPingAndNotificationService.getNewInstance(getMainActivity(), "" + currentUser.id));
            else
                getActivity().stopService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
        }
        startChatService(chatJid, surveyTable);
    }

    /**
     * The service starts only with a user and an attached activity, but navigation to the chat
     * happens either way.
     */
    private void startChatService(String chatJid, LocustSurveyTable surveyTable) {
        if (currentUser != null && getActivity() != null)
            getActivity().startService(XMPPPingAndNotificationService.getNewInstance(getActivity(), "" + currentUser.id));
        Navigation.findNavController(binding.getRoot()).navigate(StartSurveyFragmentDirections.actionStartSurveyFragmentToChatActivity2(chatJid, surveyTable, true,null,null));
    }

    /**
     * Method to check if a particular service is running or not.
     *
     * @return True if Notification Service is running else returns false.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) (getActivity() != null ?
                getActivity().getSystemService(Context.ACTIVITY_SERVICE) :
                getMainActivity().getSystemService(Context.ACTIVITY_SERVICE));
        if (manager != null) {
            // Asks for all running services and matches by the chat service's class name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (XMPPPingAndNotificationService.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Must run after validateSurveyData, whose fields it copies. The new row is marked not online
     * so the sync worker picks it up.
     */
    private void saveLocustSurveyToDb() {

        Gson gson = App.getGson();
        final LocustSurveyTable locustSurvey = new LocustSurveyTable();
        // The millisecond clock is cast to int, which keeps its low 32 bits, and its absolute
        // value becomes the row's id.
        locustSurvey.uniqueId = Math.abs((int) System.currentTimeMillis());
        locustSurvey.country = (country);
        locustSurvey.locustDate = (locustDate);
        locustSurvey.locationName = (locationName);
        locustSurvey.latitude = (latitude);
        locustSurvey.longitude = (longitude);
        locustSurvey.altitude = (altitude);
        locustSurvey.accuracy = (accuracy);
        locustSurvey.locustType = (locustTypeConcatenatedString);
        locustSurvey.hopperInstar = hopperInstar;
        locustSurvey.area = (area);
        locustSurvey.controlOperation = (controlOperation);
        locustSurvey.comment = (comment);
        locustSurvey.userName = (UserPreferences.getInstance(getActivity()).getUserName());
        locustSurvey.isTreated = (isTreated);
        locustSurvey.isOnline = (false);
        // The creation time is in UTC, formatted as an ISO instant ending in Z.
        locustSurvey.clientCreatedAt = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
        // The media list is stored as a JSON array typed by the TypeToken; with no media the field
        // is left unset.
        if (postMediaModelDataList != null && postMediaModelDataList.size() > 0) {
            locustSurvey.mediaList = gson.toJson(postMediaModelDataList, new TypeToken<ArrayList<PostMediaModelData>>() {
            }.getType());
        }

        databaseDao.saveScoutSurvey(locustSurvey);

        String countryIso = UserPreferences.getInstance(getActivity()).getCountryIsoCode();
        String chatGroupIso = UserPreferences.getInstance(getActivity()).getChatGroup();

        // For example, a stored code "XY" becomes "xy" before the country room name is built.
        countryIso = countryIso.toLowerCase(Locale.ENGLISH);

        // The row is saved before the sync worker starts, so the worker can find it.
        App.getInstance().getAnalytics().startSyncService("Start Survey Fragment");
        new SyncWorkerStarter().start(getContext());

        // The user's chat group takes precedence over the country room. With both empty, no
        // navigation happens and the user stays on this screen.
        if (chatGroupIso.isEmpty()) {

            if (!countryIso.isEmpty()) {
                String roomName = ChatCommonUtils.getConferenceRoomForCountry(countryIso);
                navigateToChat(roomName, locustSurvey);
            }

        } else {
            String userChatGroupRoomName = ChatCommonUtils.getConferenceRoomForUser(chatGroupIso);
            navigateToChat(userChatGroupRoomName, locustSurvey);

        }
    }

    private void showToastMsg(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The survey's country is chosen by name from the supported countries, the current one checked.
     */
    private void showCountryDialog() {
        List<String> countryNames = new SupportedCountries(getActivity()).getCountryNames();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.select));
        // indexOf returns -1 when country is null or not listed, so no item starts checked. A tap
        // sets the field and label and closes the dialog.
        builder.setSingleChoiceItems(countryNames.toArray(new String[0]), countryNames.indexOf(country), (dialog, which) -> {
            country = countryNames.get(which);
            binding.tvCountry.setText(country);
            dialog.dismiss();
        });
        builder.create().show();
    }

    private void showHopperInstarDialog() {

        // Allocates one flag per listing entry the first time, all unchecked.
        if (selectedHopperInstarCheckedItems == null || selectedHopperInstarCheckedItems.length == 0) {
            selectedHopperInstarCheckedItems = new boolean[hopperInstarListing.length];
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The callback writes into the same array the dialog shows, and keeps hopperInstarCount
        // equal to the number of true flags.
        builder.setMultiChoiceItems(hopperInstarListing, selectedHopperInstarCheckedItems, (dialogInterface, which, isChecked) -> {
            selectedHopperInstarCheckedItems[which] = isChecked;
            if (isChecked) {
                hopperInstarCount++;
                selectedHopperInstarItem = hopperInstarListing[which];
            } else
                 hopperInstarCount--;

        })
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    // With exactly one instar checked, the label shows its name, and
                    // getHopperInstarData sets hopperInstar as a side effect. Otherwise the label
                    // reads as a count followed by the "selected" string, zero included.
                    if (hopperInstarCount == 1) {
                        binding.tvHopperInstar.setText(getHopperInstarData(hopperInstarListing, selectedHopperInstarCheckedItems));
                    } else {
                        binding.tvHopperInstar.setText(new StringBuilder().append(hopperInstarCount)
                                .append(" ")
                                .append((getActivity() == null ? getMainActivity().getResources() : getActivity().getResources())
                                        .getString(R.string.selected))
                                .toString());
                        // For example, with the first and third entries checked, hopperInstar
                        // becomes those two names joined as "first,third".
                        hopperInstar = setHopperInstarItem(hopperInstarListing, selectedHopperInstarCheckedItems);
                    }
                });

        // Not cancelable, so only OK closes it and the label is always refreshed.
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    /**
     * Joins the names of checked entries with commas in list order; with none checked it returns
     * "".
     */
    private String setHopperInstarItem(String[] hopperInstarList, boolean[] selectedHopperInstarCheckedItems) {
        String hopperInstarItem = "";
        for (int i = 0; i < selectedHopperInstarCheckedItems.length; i++) {
            if (selectedHopperInstarCheckedItems[i]) {
                if (TextUtils.isEmpty(hopperInstarItem)) {
                    hopperInstarItem = hopperInstarList[i];
                } else {
                    hopperInstarItem = hopperInstarItem + "," + hopperInstarList[i];
                }
            }
        }

        return hopperInstarItem;
    }

    /**
     * Returns the name of the last checked entry and stores it in hopperInstar; it is called only
     * when exactly one is checked.
     */
    private String getHopperInstarData(String[] hopperInstarList, boolean[] checkedItems) {
        String hopperInstarName = "";
        for (int i = 0; i < checkedItems.length; i++) {
            if (checkedItems[i]) {
                hopperInstarName = hopperInstarList[i];
                hopperInstar = hopperInstarName;
            }
        }
        return hopperInstarName;
    }

    /**
     * Same comma-joining as setHopperInstarItem, applied to a type list and its flags.
     */
    private String setLocustTypeItem(String[] locustTypeList, boolean[] selectedLocustTypeCheckedItems) {
        String locustTypeItem = "";
        for (int i = 0; i < selectedLocustTypeCheckedItems.length; i++) {
            if (selectedLocustTypeCheckedItems[i]) {
                if (TextUtils.isEmpty(locustTypeItem)) {
                    locustTypeItem = locustTypeList[i];
                } else {
                    locustTypeItem = locustTypeItem + "," + locustTypeList[i];
                }

            }
        }
        return locustTypeItem;
    }

    /**
     * Returns the last checked name, or "" when none is checked.
     */
    private static String getData(String[] locustTypeList, boolean[] checkedLocustTypes) {
        String locustTypeData = "";
        for (int i = 0; i < checkedLocustTypes.length; i++) {
            if (checkedLocustTypes[i]) {

                locustTypeData = locustTypeList[i];

            }
        }
        return locustTypeData;
    }

    private String getDateFormated(Date newDate) {
        // An English locale keeps the stored date in Western digits whatever the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return formatter.format(newDate);
    }

    private void showDatePicker(CustomPVTextView textView) {

        // Sets English as the locale on the resources' configuration object before the picker is
        // built.
        Locale locale = new Locale("en");
        Resources res = getActivity() == null ? getMainActivity().getResources() : getActivity().getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        Calendar currentDate = Calendar.getInstance(locale);

        date = Calendar.getInstance(locale);
        datePickerDialog = new DatePickerDialog(getActivity() == null ? getMainActivity() :

                getActivity(), (datePicker, year, monthOfYear, dayOfMonth) -> {
            date.set(year, monthOfYear, dayOfMonth);
            showSelectedDate(textView, date.getTime());
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        // Caps the picker at the current moment, so future dates can't be chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void showSelectedDate(CustomPVTextView textView, Date selectedDate) {
        // Writes the chosen date in the same format as the default date.
        textView.setText(getDateFormated(selectedDate));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request code 123456 carries Latitude, Longitude and Altitude extras as
        // strings. They are held until onResume writes them into the fields.
        if (requestCode == 123456 && resultCode == Activity.RESULT_OK) {
            latitude = data.getStringExtra("Latitude");
            longitude = data.getStringExtra("Longitude");
            altitude = data.getStringExtra("Altitude");
            hasDataFromMaps = true;
        }
        // The returned list replaces the current one only while it holds at most 10 items, and
        // the adapter is always handed whatever list is current afterwards.
        if (requestCode == RESULT_PICK_IMAGE_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            ArrayList<PostMediaModelData> returned = data.getParcelableArrayListExtra("ImageSelectPath");
            // For example, if 11 items come back, the previous list stays in place.
            if (returned.size() <= 10)
                postMediaModelDataList = returned;
            imageAdapter.setResult(postMediaModelDataList);
        }
    }

    @Override
    public void onItemClicked(int position, Object object) {

    }

    @Override
    public void onDeleteClicked(int pos, Object obj) {
        // Removes from the fragment's list first, then tells the adapter which position went away.
        postMediaModelDataList.remove(pos);
        imageAdapter.notifyItemRemoved(pos);
    }

    @Override
    public void onItemClickedWithValues(View v, int pos, Object typeValue, Object obj) {

    }
}
