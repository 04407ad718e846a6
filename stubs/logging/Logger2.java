// Stand-in for Facebook's FLog (error level) under a renamed package.
package logging;

import android.util.Log;

public class Logger2 {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
