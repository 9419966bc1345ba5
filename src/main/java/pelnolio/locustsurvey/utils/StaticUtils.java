/*
 * Static helpers used across the app: email checking, dp conversion, error and photo-source
 * dialogs, and restarting a service. Private helpers also handle image rotation and expandable
 * text. Rotation runs from setSelectedImage to rotateBitmap to getCameraPhotoOrientation, which
 * reads the EXIF orientation of a file path and also touches the shared IMAGE_CAPTURE_URI. The
 * text helpers work as a pair. makeTextViewResizable trims a CustomPVTextView after layout and
 * appends a label, and addClickablePartTextViewResizable makes that label clickable, so each tap
 * restores the full text kept in the view's tag and trims again with the opposite label.
 */
package pelnolio.locustsurvey.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.views.CustomPVTextView;
import pelnolio.locustsurvey.views.MySpannable;

public class StaticUtils {


    public static final int PROFILE_IMAGE = 600;

    /**
     * Shared mutable capture Uri, null until a caller assigns it; getCameraPhotoOrientation
     * notifies content observers on it before reading the orientation.
     */
    public static Uri IMAGE_CAPTURE_URI = null;

    public static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Rotation is applied only when the manufacturer or the model equals "samsung", ignoring case;
     * on any other device, or if rotating throws, the bitmap comes back unchanged.
     */
    private static Bitmap setSelectedImage(Bitmap mOrignalBitmap, Context mContext, String imagefile) {
        Bitmap mRotatedBitmap = mOrignalBitmap;
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (manufacturer.equalsIgnoreCase("samsung") || model.equalsIgnoreCase("samsung")) {
                mRotatedBitmap = rotateBitmap(mContext, mOrignalBitmap, imagefile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRotatedBitmap;
    }

    /**
     * Builds a new bitmap turned by the EXIF angle; e.g. ORIENTATION_ROTATE_90 makes a 4000x3000
     * bitmap into a 3000x4000 one, and the true flag filters the resampling.
     */
    private static Bitmap rotateBitmap(Context mContext, Bitmap mBit, String imagefile) {
        Bitmap retVal = null;
        int rotate = getCameraPhotoOrientation(mContext, IMAGE_CAPTURE_URI, imagefile);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        retVal = Bitmap.createBitmap(mBit, 0, 0, mBit.getWidth(),
                mBit.getHeight(), matrix, true);

        return retVal;
    }

    /**
     * Maps EXIF orientation to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180, ROTATE_270 gives
     * 270, and every other value, flipped ones included, gives 0. A missing or unreadable file
     * also leaves the result at 0.
     */
    private static int getCameraPhotoOrientation(Context context, Uri imageUri, String imagePath) {
        int rotate = 0;
        if (imageUri != null) {
            try {
                // A failed notification is printed and ignored, so the orientation is still read
                // from imagePath.
                context.getContentResolver().notifyChange(imageUri, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            File imageFile = new File(imagePath);

            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());

            // A file without an orientation tag reads as ORIENTATION_NORMAL, which means no
            // rotation.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                    rotate = 0;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    rotate = 0;
                    break;
                default:
                    rotate = 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * The dialog is shown at once with no finishing check; the OK handler is empty, and the dialog
     * closes on tap because AlertDialog buttons dismiss it.
     */
    public static void showErrorMessage(FragmentActivity mAppCompatActivity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mAppCompatActivity);
        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(mAppCompatActivity.getResources().getString(R.string.ok), (dialog, id) -> {
                });
        // Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Item 0 runs cameraClick and item 1 runs galleryClick, each only when it is non-null; this
     * dialog uses the framework AlertDialog, not the appcompat one.
     */
    public static void showPhotoPicker(Context context,
                                       final DialogInterface.OnClickListener cameraClick, final DialogInterface.OnClickListener galleryClick) {
        final CharSequence[] items = {context.getResources().getString(R.string.snap_a_new_one),
                context.getResources().getString(R.string.choose_existing)};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (cameraClick != null) {
                            cameraClick.onClick(dialog, item);
                        }
                        break;
                    case 1:
                        if (galleryClick != null) {
                            galleryClick.onClick(dialog, item);
                        }
                        break;
                    default:
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.show();
    }


    /**
     * The original text is stored in the tag only on the first call; later calls see trimmed text,
     * so the tag keeps the full version for restoring.
     */
    private static void makeTextViewResizable(final Context mContext, final CustomPVTextView tv,
                                              final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Trimming needs line positions, which exist only after layout, so the work waits for the
        // next global layout pass; the listener removes itself first, so it runs once per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                // maxLine 0 keeps only the first line: if the first line ends at index 40 and the
                // label has 6 characters, 40 - 6 + 1 = 35 characters stay, followed by a space and
                // the label.
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(mContext, tv.getText().toString(), tv, maxLine, expandText,
                            viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    Log.e("======LineEnd", " " + lineEndIndex);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(addClickablePartTextViewResizable(mContext, tv.getText().toString(), tv, maxLine, expandText,
                            viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    if (tv.getLineCount() > 4) {
                        String text = tv.getText().subSequence(0, tv.getText().length() - 1) + "";
                        Log.e("===2===LineEnd", " " + lineEndIndex);
                        if (tv.getLineCount() > 4) {
                            text = tv.getText().subSequence(0, tv.getText().length() - 1) + " " + expandText;
                            tv.setText(text);
                        }

                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        tv.setText(addClickablePartTextViewResizable(mContext, tv.getText().toString(), tv, lineEndIndex,
                                expandText, viewMore), TextView.BufferType.SPANNABLE);

                    }

                }
            }
        });

    }

    private static SpannableStringBuilder addClickablePartTextViewResizable(final Context mContext, final String strSpanned,
                                                                            final CustomPVTextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned;
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // If the label is not in the text, no span is added and the plain text is returned.
        if (str.contains(spanableText)) {


            // The clickable range runs from the first occurrence of the label to that index plus
            // the label's length.
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {

                    // When viewMore is true the label expands: the full text is restored and
                    // trimmed again with no limit and the "less" label; otherwise the view
                    // collapses back to four lines with the "more" label.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(mContext, tv, -1, " \n" + mContext.getResources().getString(R.string.less), false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(mContext, tv, 4, " \n" + mContext.getResources().getString(R.string.more), true);

                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Compares fully qualified class names against the services that ActivityManager reports as
     * running.
     */
    private static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales by the screen density; e.g. 16 dp on a density of 2.0 gives 32.0 px.
     */
    public static float convertDpToPixel(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void startRequiredService(Context context, Class<?> serviceClass) {
        // Nothing happens when the connectivity check fails.
        if (WSClient.checkInternetConnectionForLoginSignUpForgot(context)) {
            try {
                // From Android 8.0 (O), a background start must go through startForegroundService;
                // older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!isMyServiceRunning(serviceClass)) {
                        context.startForegroundService(new Intent(context, serviceClass)); //avoid starting another service every time
                    } else if (isMyServiceRunning(serviceClass)) { //if service is running stops and starts the service
                        context.stopService(new Intent(context, serviceClass));
                        context.startForegroundService(new Intent(context, serviceClass));
                    }
                } else {
                    if (!isMyServiceRunning(serviceClass)) {
                        context.startService(new Intent(context, serviceClass)); //avoid starting another service every time
                    } else if (isMyServiceRunning(serviceClass)) { //if service is running stops and starts the service
                        context.stopService(new Intent(context, serviceClass));
                        context.startService(new Intent(context, serviceClass));
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

}
