/*
 * Lists the user's standard and advanced locust surveys from the local database and starts new
 * surveys after trying for a location fix. On resume it subscribes to two database streams, merges
 * them and shows them newest first in a list whose item clicks open detail screens; on pause the
 * subscription is cleared. Either start button disables both buttons, checks location settings and
 * airplane mode, resets the shared location store and waits up to 30 seconds for one fix before
 * navigating, passing whether a fix arrived. A location-settings prompt comes back through
 * onActivityResult, which retries with the survey type remembered in a field.
 */
package pelnolio.locustsurvey.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flurry.android.FlurryAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.adapter.DeclarativeAdapter;
import pelnolio.locustsurvey.adapter.SurveyItemClicked;
import pelnolio.locustsurvey.adapter.SurveysAdapter;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.DatabaseDao;
import pelnolio.locustsurvey.database.Datable;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.SurveyType;
import pelnolio.locustsurvey.databinding.FragmentMySurveysBinding;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.location.FusedLocationManager;
import pelnolio.locustsurvey.location.LocationRepository;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;
import pelnolio.locustsurvey.model.Surveys.LocustSurvey;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.sync.SyncWorkerStarter;
import pelnolio.locustsurvey.user.LogoutHelper;
import pelnolio.locustsurvey.utils.PopUtils;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MySurveysFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MySurveysFragment extends BaseFragment implements SurveyItemClicked {
    /**
     * Set in onCreateView; the methods that touch views read it, so they rely on the layout having
     * been inflated first.
     */
    private FragmentMySurveysBinding binding;

    public MySurveysFragment() {
        // Required empty public constructor
    }


    /**
     * Holds the database subscription made in onResume; clear() in onPause disposes it but leaves
     * the container usable, so the next onResume can add a fresh one.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Obtained in onCreateView and used by onResume to subscribe, so onResume depends on the view
     * having been created.
     */
    private DatabaseDao databaseDao;

    public static MySurveysFragment newInstance() {
        return new MySurveysFragment();
    }

    /**
     * Built once per fragment instance with this fragment passed as its SurveyItemClicked handler.
     */
    DeclarativeAdapter adapter = new SurveysAdapter().buildSurveyAdapter(this);


    /**
     * Stays null until a start passes the location and airplane-mode checks; each such start
     * replaces it with a new manager.
     */
    private FusedLocationManager locationUpdateManager = null;

    /**
     * Survey type to resume with after the location settings prompt. It is set only when location
     * is off, is read by both retry paths in onActivityResult, and stays STANDARD if no prompt has
     * happened yet.
     */
    private SurveyType pendingSurveyType = SurveyType.STANDARD;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = FragmentMySurveysBinding.inflate(inflater, container, false);
        databaseDao = AppDatabase.getAppDataBase(getActivity()).offlineResponseDao();
        // Registers the refresh listener on the layout inflated just above, so it must come after
        // the inflate call.
        swipeRefresh();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both start buttons are disabled on click so a second tap cannot start another location
        // request. They are enabled again here, when the view is created, and when location being
        // off or airplane mode blocks the start.
        binding.startSurvey.setEnabled(true);
        binding.startProSurvey.setEnabled(true);
        binding.startSurvey.setOnClickListener(view1 -> {
            binding.startSurvey.setEnabled(false);
            binding.startProSurvey.setEnabled(false);
            startSurveyAfterGpsLock(SurveyType.STANDARD);
        });

        binding.startProSurvey.setOnClickListener(view1 -> {
            binding.startSurvey.setEnabled(false);
            binding.startProSurvey.setEnabled(false);
            startSurveyAfterGpsLock(SurveyType.PRO);
        });

        // The adapter is a field and is not rebuilt here, so a recreated view is given the same
        // adapter instance back.
        binding.rvSurveyListing.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh only starts the sync worker and hides the spinner at once. Any list change
     * arrives later through the database streams subscribed in onResume.
     */
    private void swipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a context the sync start is skipped, but the spinner is still stopped.
                if (getContext() != null) {
                    new SyncWorkerStarter().start(getContext());
                }
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the server's survey list when online and writes it into the database. Each path
     * shown here ends by stopping the refresh spinner: no connection, a failed response, a user
     * who is not logged in, and success through saveSurveysToDb.
     */
    private void updateSurveys() {
        if (WSClient.checkInternetConnection(getActivity())) {
            try {
                Call<ResponseWrapper<List<LocustSurvey>>> call = App.getRetroFitAPIListener(
                    UserPreferences.getInstance(getActivity()).getAccessToken(),
                    UserPreferences.getInstance(getActivity()).getClient(),
                    UserPreferences.getInstance(getActivity()).getUid()).
                    getLocustSurveyList("en", "eLocust3M");
                WSClient<ResponseWrapper<List<LocustSurvey>>> wsClient = new WSClient<ResponseWrapper<List<LocustSurvey>>>();
                wsClient.request(getActivity(), 1, call, (response, code) -> {
                    // On success the sync time is stored and deleteUploadedSurveys runs before the
                    // server list is written, so the writes below work against the table as that
                    // delete left it.
                    if (response.body() != null && response.body().getSettings().success) {
                        UserPreferences.getInstance(getActivity()).saveSurveysSyncTimestamp(System.currentTimeMillis());
                        databaseDao.deleteUploadedSurveys();
                        saveSurveysToDb(response.body().getResult());

                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
            } catch (UserNotLoggedInException e) {
                e.printStackTrace();
                binding.swipeRefreshLayout.setRefreshing(false);
                new LogoutHelper(getActivity()).logoutUser(false);
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Inserts or updates each server survey, keyed by its uniqueId: a row is inserted when
     * getLocustSurveyDetails finds none and updated otherwise. uniqueId arrives as a string and is
     * parsed with Integer.parseInt, so a non-numeric value throws NumberFormatException and stops
     * the loop with earlier rows already written. An empty list writes nothing and only stops the
     * spinner.
     */
    private void saveSurveysToDb(List<LocustSurvey> response) {

        for (LocustSurvey survey : response) {
            LocustSurveyTable locustSurveyTable = new LocustSurveyTable();
            locustSurveyTable.uniqueId = Integer.parseInt(survey.uniqueId);
            locustSurveyTable.id = survey.id;
            locustSurveyTable.country = survey.country;
            locustSurveyTable.locustDate = survey.date;
            locustSurveyTable.locationName = survey.location;
            locustSurveyTable.latitude = survey.lat;
            locustSurveyTable.longitude = survey.lng;
            locustSurveyTable.altitude = survey.altitude;
            locustSurveyTable.accuracy = survey.accuracy;
            locustSurveyTable.locustType = survey.locustType;
            locustSurveyTable.area = survey.area;
            locustSurveyTable.comment = survey.comments;
            locustSurveyTable.userName = survey.userName;
            // Media is stored as a JSON string of locustMedia.data, built with the shared Gson
            // instance.
            locustSurveyTable.mediaList = App.getGson().toJson(survey.locustMedia.data);
            locustSurveyTable.isTreated = survey.treated;
            locustSurveyTable.isOnline = true; //when get from api
            locustSurveyTable.hopperInstar = survey.hopperInstar;
            if (databaseDao.getLocustSurveyDetails(Integer.parseInt(survey.uniqueId)) == null) {
                databaseDao.saveScoutSurvey(locustSurveyTable);
            } else {
                databaseDao.updateLocustSurvey(locustSurveyTable);
            }
        }
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Shows the list when there is content and the empty-state text otherwise. In the empty case
     * the adapter keeps whatever it held before, hidden.
     */
    private void setData(List<Datable> content) {
        if (content.size() > 0) {
            // The stream sorts ascending by ISO date, so reversing in place puts the newest first;
            // surveys arriving as A, B, C, oldest to newest, reach the adapter as C, B, A.
            Collections.reverse(content);
            binding.rvSurveyListing.setVisibility(View.VISIBLE);
            binding.txtNoSurveyRecords.setVisibility(View.GONE);
            adapter.setContent(content);

        } else {
            binding.rvSurveyListing.setVisibility(View.GONE);
            binding.txtNoSurveyRecords.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest emits only after both the standard and the advanced stream have produced a
        // list. After that it emits again on every change to either stream, each time building a
        // fresh merged list.
        disposable.add(
            Observable.combineLatest(
                databaseDao
                    .getAllLocustSurveysObservable(),
                databaseDao
                    .getAllAdvancedSurveysObservable(),
                (locustSurveys, advancedSurveys) -> {
                    List<Datable> content = new ArrayList<>();
                    content.addAll(locustSurveys);
                    content.addAll(advancedSurveys);
                    return content;
                })
                .doOnNext(new Consumer<List<Datable>>() {
                    @Override
                    public void accept(List<Datable> datables) throws Exception {

                        // The sort runs on the emitting thread, before the switch to the main
                        // thread, in ascending getIsoDate order; setData then reverses it.
                        Collections.sort(datables, Comparator.comparing(datable -> datable.getIsoDate()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData)
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void initListener() {
        // Logs a Flurry analytics event for this screen.
        FlurryAgent.logEvent("eLocust3MMySurveysFragment");
    }

    @Override
    public void onStandardSurveyClicked(LocustSurveyTable item) {


        // The nav controller is looked up through the host activity, so a tap after the fragment
        // has detached does nothing.
        if (null != getActivity()) {

            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                .navigate(MySurveysFragmentDirections.actionMySurveysFragmentToSurveyDetailsFragment(item));
        }
    }

    @Override
    public void onAdvancedSurveyClicked(AdvancedLocustSurvey item) {
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
            .navigate(MySurveysFragmentDirections
                .actionMySurveysFragmentToSurveyDetailsFragmentAdvanced(item, "advanced survey"));
    }

    /**
     * Starts a survey of the given type after checks made in order. With location off, the type is
     * saved for onActivityResult, both buttons are re-enabled and the settings request is shown.
     * With no connection and airplane mode on, both buttons are re-enabled and an error is shown;
     * no connection alone does not block the start. Otherwise the shared LocationRepository is
     * zeroed and saved, and one fix is requested with a 30000 ms timeout.
     */
    private void startSurveyAfterGpsLock(SurveyType surveyType) {
        if (!FusedLocationManager.isLocationEnabled(getActivity())) {
            pendingSurveyType = surveyType;
            binding.startSurvey.setEnabled(true);
            binding.startProSurvey.setEnabled(true);
            FusedLocationManager.displayLocationSettingsRequest(getActivity());
        } else if (!WSClient.checkInternetConnection(getActivity()) && WSClient.isAirplaneModeOn(getActivity())) {
            binding.startSurvey.setEnabled(true);
            binding.startProSurvey.setEnabled(true);
            PopUtils.showErrorMessage(getActivity(), getActivity().getResources().getString(R.string.turn_off_airplane));
        } else {
            LocationRepository.alt = 0;
            LocationRepository.lat = 0;
            LocationRepository.lng = 0;
            LocationRepository.alt = 0;
            LocationRepository.accuracy = 0;
            LocationRepository.city = "";
            LocationRepository.country = "";
            LocationRepository.state = "";
            LocationRepository.currentLocation = "";
            LocationRepository.saveLocationInfoInPref(getActivity());
            // The manager gets an empty update callback; only the single-update listener below
            // acts on a result.
            locationUpdateManager = new FusedLocationManager(getActivity(), (locationResult -> {

            }));
            // The progress indicator stays up until onLocationReceived or onTimeout hides it.
            showOnlyProgress();
            locationUpdateManager.requestSingleUpdateWithTimeout(new FusedLocationManager.SingleLocationUpdateListener() {
                @Override
                public void onLocationReceived(Location newLocation) {
                    // This callback can arrive after the fragment has left its activity, and
                    // returning early keeps the code below from using a null activity.
                    if (getActivity() == null) {
                        return;
                    }
                    hideOnlyProgress();
                    // Detaches the manager's callback so no further updates reach it after this
                    // fix.
                    locationUpdateManager.setLocationCallback(null);
                    LocationRepository.alt = newLocation.getAltitude();
                    // Altitude is kept from any fix. Latitude, longitude and accuracy are stored,
                    // and navigation happens, only when both coordinates are non-zero; a fix with
                    // either coordinate exactly 0 stores only altitude.
                    if (0D != newLocation.getLatitude() && 0D != newLocation.getLongitude()) {
                        LocationRepository.lat = newLocation.getLatitude();
                        LocationRepository.lng = newLocation.getLongitude();
                        LocationRepository.accuracy = newLocation.getAccuracy();
                        LocationRepository.saveLocationInfoInPref(getActivity());

                        try {
                            // Standard surveys get hasGpsLock true here. Advanced surveys go to
                            // the same destination whether or not a fix arrived.
                            if (surveyType == SurveyType.STANDARD) {
                                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(MySurveysFragmentDirections
                                        .actionMySurveysFragmentToStartSurveyFragment(true));
                            } else {
                                Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(MySurveysFragmentDirections
                                        .actionMySurveysFragmentToAdvancedSurveyFragment());
                            }
                        } catch (IllegalArgumentException e) {
                        }

                    }
                }

                @Override
                public void onTimeout() {
                    if (getActivity() == null) {
                        return;
                    }
                    hideOnlyProgress();
                    try {
                        if (surveyType == SurveyType.STANDARD) {
                            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                .navigate(MySurveysFragmentDirections
                                    .actionMySurveysFragmentToStartSurveyFragment(false));
                        } else {
                            Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                                .navigate(MySurveysFragmentDirections
                                    .actionMySurveysFragmentToAdvancedSurveyFragment());
                        }
                    } catch (IllegalArgumentException e) {
                    }

                }
            }, 30000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101: request code of the location settings dialog
        if (requestCode == 101) {
            // Both retries use the survey type chosen before the settings prompt.
            if (resultCode == Activity.RESULT_OK) {
                startSurveyAfterGpsLock(pendingSurveyType);
            } else {
                // A declined prompt shows a dialog that cannot be cancelled or dismissed by an
                // outside touch; its OK button reruns the checks, which show the settings request
                // again while location is still off.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() == null ? getMainActivity() : getActivity());
                builder.setTitle(getActivity().getResources().getString(R.string.app_name));
                builder.setMessage(getActivity().getResources().getString(R.string.enable_location));
                builder.setPositiveButton(getActivity().getResources().getString(R.string.ok), (di, i) -> {
                    startSurveyAfterGpsLock(pendingSurveyType);
                });
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            }
        }
    }
}
