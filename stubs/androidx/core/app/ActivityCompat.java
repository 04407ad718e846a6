// Stand-in for androidx.core ActivityCompat: permission rationale and permission requests.
package androidx.core.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Arrays;

public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("empty permission name in " + Arrays.toString(permissions));
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        // Below API 33 androidx answers false for POST_NOTIFICATIONS, while this always asks the
        // activity.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
