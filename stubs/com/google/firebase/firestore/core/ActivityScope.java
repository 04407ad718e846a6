// Stand-in for Cloud Firestore internals: ActivityScope, ties a listener's removal to an activity's stop (plain stand-in; nothing is tied).
package com.google.firebase.firestore.core;

import android.app.Activity;

public final class ActivityScope {
    /**
     * Empty here, so the callback never runs when the activity stops, unlike Firestore's
     * ActivityScope.
     */
    public static void a(Object activity, Runnable callback) {
    }

    public static void b(Activity activity, Runnable callback) {
    }
}
