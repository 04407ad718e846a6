// Stand-in for React Native ReactSoftExceptionLogger: errors that do not crash, written to the log.
package com.facebook.react.bridge;

import android.util.Log;

public class ReactSoftExceptionLogger {
    public static void logSoftException(String category, Throwable cause) {
        Log.e(category, "Soft exception", cause);
    }
}
