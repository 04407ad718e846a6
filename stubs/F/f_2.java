// Stand-in for androidx.core ActivityCompat (shrunk name): permission rationale and permission requests.
package F;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Arrays;

public class f_2 {

    // requestPermissions
    public static void a(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("empty permission name in " + Arrays.toString(permissions));
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    // shouldShowRequestPermissionRationale
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
