/*
 * Builds the app's standard alert dialogs and toasts. Every dialog here is non-cancelable, so it
 * closes only through its buttons, and an empty or null title falls back to the app name wherever
 * a title is set. The shorter overloads forward to the fullest one, passing null for the title,
 * button text or listener. The error and message dialogs are not shown when the context is an
 * Activity that is finishing.
 */
package pelnolio.locustsurvey.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import pelnolio.locustsurvey.R;

public class PopUtils {

    /**
     * Confirmation dialog without a title, so the app name is shown instead.
     */
    public static void showConfirmMessage(Context context, String message,
                                          DialogInterface.OnClickListener positiveButtonClickListner,
                                          DialogInterface.OnClickListener negetiveButtonClickListner,
                                          String positiveButton, String negetiveButton) {
        showConfirmMessage(context, null, message, positiveButtonClickListner,
                negetiveButtonClickListner, positiveButton, negetiveButton);
    }

    public static void showConfirmMessage(Context context, String title, String message,
                                          DialogInterface.OnClickListener positiveButtonClickListner,
                                          DialogInterface.OnClickListener negetiveButtonClickListner,
                                          String positiveButton, String negetiveButton) {
        // A null listener on either button just dismisses the dialog when tapped.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(positiveButton, positiveButtonClickListner)
                .setNegativeButton(negetiveButton, negetiveButtonClickListner)
                .setTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title)
                .create();
        alertDialog.setMessage(message);
        alertDialog.show();
    }

    /**
     * OK-only error dialog whose button closes it without a callback.
     */
    public static void showErrorMessage(Context context, String message) {
        showErrorMessage(context, message, null);
    }

    /**
     * Untitled dialog with a single OK button labelled from R.string.ok; okClick may be null.
     */
    public static void showErrorMessage(Context context, String message,
                                        DialogInterface.OnClickListener okClick) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), okClick)
                .create();
        alertDialog.setMessage(message);
        // The check runs after the dialog is built, so a finishing Activity gets nothing shown and
        // okClick never fires.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        alertDialog.show();
    }

    /**
     * Validation messages use a short toast instead of a dialog, so they need no tap to go away.
     */
    public static void showValidationMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Title and button text are passed as null, so the app name and R.string.ok are used.
     */
    public static void showMessage(Context context, String message,
                                   DialogInterface.OnClickListener positive) {
        showMessage(context, null, message, null, positive);
    }

    public static void showMessage(Context context, String title, String message,
                                   String positiveButtonText, DialogInterface.OnClickListener positive) {
        // Empty button text falls back to R.string.ok, and an empty title falls back to the app
        // name.
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(positiveButtonText) ? context.getString(R.string.ok) : positiveButtonText, positive)
                .setTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title)
                .create();
        alertDialog.setMessage(message);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        alertDialog.show();
    }

    /**
     * Informational dialog with the app-name title, an OK button and no callback.
     */
    public static void showMessage(Context context, String message) {
        showMessage(context, message, null);
    }
}
