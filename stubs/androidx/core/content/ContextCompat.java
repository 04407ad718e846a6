// Stand-in for androidx.core ContextCompat: permission check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission is null");
        }
        // Unlike androidx, POST_NOTIFICATIONS below API 33 gets no special case.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
