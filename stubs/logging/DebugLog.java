// Stand-in for Facebook's FLog (warning level) under a renamed package.
package logging;

import android.util.Log;

import java.util.Locale;

public class DebugLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnf(String tag, String format, Object... args) {
        Log.w(tag, String.format(Locale.ROOT, format, args));
    }
}
