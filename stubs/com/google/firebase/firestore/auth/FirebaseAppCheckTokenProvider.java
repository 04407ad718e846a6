// Stand-in for Cloud Firestore internals: the App Check token provider's continuation (passes the result on).
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.Continuations;

public final class FirebaseAppCheckTokenProvider {
    public static Object c(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }
}
