// Stand-in for PermissionHelper (not available here): asks the Activity for a set of runtime
// permissions with ActivityCompat and sorts the answer, passed on from the Activity's
// onRequestPermissionsResult, into one callback: all granted; some granted (with the granted ones);
// denied; or denied by the system (the user chose "don't ask again", so no rationale may be shown).
package com.master.permissionhelper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions.clone();
        this.requestCode = requestCode;
    }

    public void request(PermissionCallback callback) {
        this.callback = callback;
        if (checkSelfPermission(permissions)) {
            this.callback = null;
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public boolean checkSelfPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty answer means the request was interrupted: nothing is reported.
        if (requestCode != this.requestCode || callback == null || grantResults.length == 0) {
            return;
        }
        PermissionCallback current = callback;
        callback = null;

        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            current.onPermissionGranted();
        } else if (!granted.isEmpty()) {
            current.onIndividualPermissionGranted(granted.toArray(new String[0]));
        } else if (canAskAgain(denied)) {
            current.onPermissionDenied();
        } else {
            current.onPermissionDeniedBySystem();
        }
    }

    private boolean canAskAgain(List<String> denied) {
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onIndividualPermissionGranted(String[] grantedPermission);

        void onPermissionDenied();

        void onPermissionDeniedBySystem();
    }
}
