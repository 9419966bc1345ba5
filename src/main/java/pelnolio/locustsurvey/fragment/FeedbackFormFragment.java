/*
 * Collects a feedback subject and description, checks that both are non-blank, and posts them with
 * app and device details to the feedback endpoint using the stored login credentials. A tap on the
 * send button hides the keyboard and runs validation, and only a form with both fields filled
 * reaches the network call. On a successful reply the fragment shows a dialog that can't be
 * cancelled, whose OK button pops the navigation back stack. On a failed reply it shows the
 * server's message as an error.
 */
package pelnolio.locustsurvey.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.google.gson.JsonElement;

import java.util.HashMap;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.databinding.FragmentFeedbackBinding;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.CommonUtils;
import pelnolio.locustsurvey.utils.PopUtils;

import retrofit2.Call;

public class FeedbackFormFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated only on the first onCreateView and kept afterwards, so a recreated view reuses the
     * same bound views.
     */
    private FragmentFeedbackBinding binding;

    public static FeedbackFormFragment getInstance() {
        return new FeedbackFormFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        }
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Wires the send button and puts the cursor in the subject field first.
     */
    @Override
    public void initListener() {
        binding.btnSend.setOnClickListener(this);
        binding.etSubject.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            CommonUtils.hideKeyboard(getActivity());
            validateFeedbackForm();

        }
    }

    /**
     * Both fields are trimmed before checking, so a subject of only spaces counts as empty. The
     * subject is checked first: if both fields are empty, only the subject error shows and the
     * subject field takes focus. Resources come from the activity, or from the main activity when
     * getActivity() returns null.
     */
    private void validateFeedbackForm() {
        String subject = "";
        if (binding.etSubject.getText() != null) {
            subject = binding.etSubject.getText().toString().trim();
        }
        String description = "";
        if (binding.etFeedback.getText() != null) {
            description = binding.etFeedback.getText().toString().trim();
        }

        if (TextUtils.isEmpty(subject)) {
            PopUtils.showErrorMessage(getActivity(), (getActivity() == null ? getMainActivity().getResources() : getActivity().getResources()).getString(R.string.please_enter_subject));
            binding.etSubject.requestFocus();
        } else if (TextUtils.isEmpty(description)) {
            PopUtils.showErrorMessage(getActivity(), (getActivity() == null ? getMainActivity().getResources() : getActivity().getResources()).getString(R.string.please_enter_description));
            binding.etFeedback.requestFocus();
        } else {
            submitFeedBack(subject, description);
        }

    }

    private void submitFeedBack(String subject, String description) {

        // Form fields use bracketed keys under locust_feedback. The OS version joins the API level
        // and the release name, so SDK_INT 30 and RELEASE "11" give "30(11)".
        HashMap<String, String> data = new HashMap<>();
        data.put("locust_feedback[subject]", subject);
        data.put("locust_feedback[description]", description);
        data.put("locust_feedback[pv_flavour]", "eLocust3M");
        data.put("locust_feedback[device_name]", "Android");
        data.put("locust_feedback[app_version]", CommonUtils.getAppVersion());
        data.put("locust_feedback[os_version]", Build.VERSION.SDK_INT + "(" + Build.VERSION.RELEASE + ")");

        // If building the authenticated call throws UserNotLoggedInException, the catch only
        // prints the stack trace, so nothing is sent and the user sees no message.
        try {
            Call<ResponseWrapper<JsonElement>> call = App.getRetroFitAPIListener(
                    UserPreferences.getInstance(getActivity()).getAccessToken(),
                    UserPreferences.getInstance(getActivity()).getClient(),
                    UserPreferences.getInstance(getActivity()).getUid())
                    .sendFeedback(data);
            new WSClient<ResponseWrapper<JsonElement>>()
                    .request(getActivity(), 101,
                            call, (response, request) -> {
                                Log.i("Response", response.toString());
                                // A null body shows nothing. On success, the analytics event fires
                                // and, unless the user has left the form, a dialog with the server
                                // message is shown. Otherwise the server message is shown as an
                                // error.
                                if (response.body() != null) {
                                    if (response.body().getSettings().success) {
                                        App.getInstance().getAnalytics().submitFeedback();
                                        if (!isAdded()) return;
                                        // Uses the main activity as the dialog's context when
                                        // getActivity() returns null.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() == null ? getMainActivity() : getActivity());
                                        // Back presses and outside taps don't close the dialog, so
                                        // its single button, which pops the back stack and leaves
                                        // the form, is the only way out.
                                        builder.setMessage(response.body().getSettings().message)
                                                .setCancelable(false)
                                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> Navigation.findNavController(getActivity(), R.id.nav_host_fragment).popBackStack());
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                    } else {
                                        PopUtils.showErrorMessage(getActivity(), response.body().getSettings().message);
                                    }
                                }
                            });

        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
    }

}
