/* Stand-in for XXPermissions (com.hjq.permissions), not served: reports granted permissions, else asks the system and reports denial. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private String[] permissions = new String[0];

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * This stub reports a denial at once after asking, with never always false; the library
     * reports only after the user answers.
     */
    public void request(OnPermissionCallback callback) {
        List<String> list = Arrays.asList(permissions);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                callback.onDenied(list, false);
                return;
            }
        }
        callback.onGranted(list, true);
    }
}
