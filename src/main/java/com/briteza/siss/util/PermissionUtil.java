package com.briteza.siss.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission check.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 100;

    /** True when the permission is granted; otherwise asks the user for it and returns false. */
    public static boolean checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is answered later, in the activity's onRequestPermissionsResult with code
        // 100. Callers see false at once and must act on the result there.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        return false;
    }
}
