// Stand-in for Lottie's Logger; c is the R8 name of warning(String, Throwable).
package com.airbnb.lottie.utils;

import android.util.Log;

public final class Logger {
    public static void c(String message, Throwable exception) {
        Log.w("LOTTIE", message, exception);
    }
}
