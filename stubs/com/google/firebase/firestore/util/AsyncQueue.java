// Stand-in for Cloud Firestore internals: AsyncQueue's static lambdas (run a task and report how it ended).
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class AsyncQueue {
    /** Runs task, keeps what it throws in failure[0], then releases done. */
    public static void b(Runnable task, Throwable[] failure, Semaphore done) {
        try {
            task.run();
        } catch (Throwable t) {
            failure[0] = t;
        }
        done.release();
    }

    /** Runs task on executor and completes source with its value or failure. */
    public static <T> void c(Callable<T> task, Executor executor, TaskCompletionSource<T> source) {
        executor.execute(() -> {
            try {
                source.setResult(task.call());
            } catch (Exception e) {
                source.setException(e);
            } catch (Throwable t) {
                source.setException(new RuntimeException("Unhandled throwable in callTask.", t));
            }
        });
    }
}
