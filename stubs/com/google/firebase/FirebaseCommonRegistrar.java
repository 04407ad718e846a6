// Stand-in for Firebase common: FirebaseCommonRegistrar's version extractors for the app's platform info (nothing is reported, so none is known).
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return null;
    }

    public static String b(Context context) {
        return null;
    }

    public static String c(Context context) {
        return null;
    }

    public static String d(Context context) {
        return null;
    }
}
