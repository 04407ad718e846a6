// Stand-in for Cloud Firestore internals: Util's continuation (passes the result on, or throws the failure).
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.Continuations;

public final class Util {
    public static Object e(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }
}
