// Stand-in for Lottie's Logger: warnings and errors go to android.util.Log.
package com.airbnb.lottie.utils;

import android.util.Log;

public final class Logger {
    public static void warning(String message, Throwable exception) {
        // Logs every call; Lottie skips repeats.
        Log.w("LOTTIE", message, exception);
    }

    public static void error(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
