// Stand-in for Firebase Messaging: FcmBroadcastProcessor's continuations (pass the result on).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.Continuations;

public final class FcmBroadcastProcessor {
    public static Object c(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }

    public static Object d(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }
}
