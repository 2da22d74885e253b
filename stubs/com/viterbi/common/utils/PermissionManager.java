/* Stand-in for the maker's base library (com.viterbi.common), not served: reports granted permissions, else asks the system. */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                listener.requestResult(false);
                return;
            }
        }
        listener.requestResult(true);
    }
}
