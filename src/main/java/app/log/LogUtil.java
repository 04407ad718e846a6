// Stand-in for Lottie's Logger: error messages go to android.util.Log.
package app.log;

import android.util.Log;

public final class LogUtil {
    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
