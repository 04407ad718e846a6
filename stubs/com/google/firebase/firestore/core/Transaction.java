// Stand-in for Cloud Firestore internals: Transaction's continuation (passes the result on).
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.internal.Continuations;

public final class Transaction {
    public static Object b(Task<?> task) throws Exception {
        return Continuations.resultOf(task);
    }
}
