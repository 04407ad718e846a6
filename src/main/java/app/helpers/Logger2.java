// Stand-in for Facebook's FLog under an app name: error lines with a format, to android.util.Log.
package app.helpers;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {
    public static void logFormatted(String tag, String format, Object... args) {
        // Formats with Locale.US, so digits look the same on every device; a format that does not
        // match args throws.
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
