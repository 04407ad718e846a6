// Stand-in for Firebase App Check: DefaultFirebaseAppCheck's static lambdas (plain stand-in: no attestation runs).
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.internal.Continuations;

public class DefaultFirebaseAppCheck {
    private AppCheckToken cachedToken;

    /** Keeps token as the current one. */
    public static void a(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.cachedToken = token;
    }

    /** Ends the loading of a stored token; none is stored. */
    public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<?> source) {
        source.trySetResult(null);
    }

    public static Object b(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }

    public static Object f(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }
}
