// Stand-in helper for Firebase internals: the shared body of the Task continuations that R8 left as static methods (pass the result on, or throw the failure).
package com.google.firebase.internal;

import com.google.android.gms.tasks.Task;

public final class Continuations {
    public static Object resultOf(Task<?> task) throws Exception {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception e = task.getException();
        throw e != null ? e : new IllegalStateException("Task is not yet complete");
    }
}
