// Stand-in for Facebook's FLog (verbose level) under its obfuscated name.
package I2;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    public static void l(Class<?> cls, String message, Object arg) {
        // Always logs here; FLog first checks the verbose level is loggable.
        Log.v(cls.getSimpleName(), String.format(Locale.ROOT, message, arg));
    }

    public static void m(Class<?> cls, String format, Object arg1, Object arg2) {
        Log.v(cls.getSimpleName(), String.format(Locale.ROOT, format, arg1, arg2));
    }
}
