/*
 * Provides the shared base for screens. It extends the chat library's base activity, keeps a
 * fragment manager and offers two blocking progress dialogs: one with a tinted spinner and a
 * loading message, and one bare spinner on a transparent window. Each show method returns early
 * while its dialog is visible, and each hide method dismisses the dialog and clears its field. It
 * also serves as the network response and error handler: successes are ignored here, and failures
 * become an error popup.
 */
package pelnolio.locustsurvey.activity;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import com.flurry.android.FlurryAgent;

import java.util.Locale;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.ErrorHandler;
import pelnolio.locustsurvey.api.IResponseHandler;
import pelnolio.locustsurvey.api.WSUtils;
import pelnolio.locustsurvey.utils.PopUtils;

import retrofit2.Response;

public class BaseActivity extends briravia.hb.com.chatlib.BaseActivity implements IResponseHandler, ErrorHandler {

    /**
     * Assigned only on a fresh start, so when the activity is rebuilt from saved state this field
     * keeps its default of null.
     */
    public FragmentManager fragmentManager;
    public ProgressDialog progressDialog, progressNoBackgroundDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            fragmentManager = getSupportFragmentManager();

        // Every subclass's onCreate runs through here, so this analytics event is logged for each
        // screen that is created.
        FlurryAgent.logEvent("eLocust3MBaseActivity");


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showProgress() {
        // The early return keeps at most one loading dialog: a second call while it is visible
        // leaves the first in place.
        if (progressDialog != null && progressDialog.isShowing())
            return;
        progressDialog = new ProgressDialog(BaseActivity.this);
        // Not cancelable, so back presses cannot close it and only hideProgress removes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.please_wait_loading));
        progressDialog.show();
        // The view lookup comes after show() because the dialog builds its views when it is first
        // shown; the tint then recolours the spinner.
        ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(android.R.id.progress);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
    }

    public void showOnlyProgress() {
        if (progressNoBackgroundDialog != null && progressNoBackgroundDialog.isShowing())
            return;
        // This first shows a plain indeterminate, non-cancelable dialog with no title or message,
        // then swaps in the custom spinner layout.
        progressNoBackgroundDialog = ProgressDialog.show(BaseActivity.this, null, null, true, false);
        progressNoBackgroundDialog.setContentView(R.layout.progress_bar);
        if (progressNoBackgroundDialog.getWindow() != null)
            progressNoBackgroundDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        progressNoBackgroundDialog.show();
        ProgressBar progressBar = (ProgressBar) progressNoBackgroundDialog.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
    }

    public void hideOnlyProgress() {
        try {
            if (progressNoBackgroundDialog != null) {
                if (progressNoBackgroundDialog.isShowing())
                    progressNoBackgroundDialog.dismiss();

                // Clearing the field lets the next showOnlyProgress build a new dialog instead of
                // stopping at the early return.
                progressNoBackgroundDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                // Set to null even when the dialog was not showing, so a stale instance is never
                // reused.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Successful responses need no shared handling, so nothing happens at this level.
     */
    @Override
    public void successResponse(Response response, int whichApi) {


    }

    @Override
    public void failureResponse(int whichApi, String message, Throwable t) {
        // Failures with whichApi 1 or WSUtils.getCityCountryCodeWithNormal show nothing here. The English locale keeps lowercasing
        // stable on devices with other default locales. Messages that match none of the three
        // phrases are shown verbatim, and that includes a null message.
        if (whichApi != 1 && whichApi != WSUtils.getCityCountryCodeWithNormal) {
            if (message != null && (message.toLowerCase(Locale.ENGLISH).contains("timeout") || message.toLowerCase(Locale.ENGLISH).contains("unable to resolve host") || message.toLowerCase(Locale.ENGLISH).contains("failed to connect")))
                PopUtils.showErrorMessage(BaseActivity.this, getResources().getString(R.string.timout_message));
            else
                PopUtils.showErrorMessage(BaseActivity.this, message);
        }

    }


}
