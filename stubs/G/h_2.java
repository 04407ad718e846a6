// Stand-in for androidx.core ContextCompat (shrunk name): permission check.
package G;

import android.content.Context;
import android.os.Process;

public class h_2 {

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission is null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
