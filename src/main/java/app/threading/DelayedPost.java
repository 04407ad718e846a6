// Stand-in for library runnables posted later, under an app name: kinds 2 and 3 are androidx ActivityRecreator's (mark the recreation token, then unregister the lifecycle callbacks), kind 11 is Bolts' callOn (run the callable and complete the task with its result or error).
package app.threading;

import android.app.Application;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import recreate.ActivityCallbacks;

/**
 * Performs one of three actions chosen by kind, using first and second as operands. Kind 2 stores
 * second as the recreating token on an ActivityCallbacks, kind 3 unregisters second's lifecycle
 * callbacks from an Application, and kind 11 runs a Callable and settles a task through
 * reflection. Any other kind throws IllegalStateException, so the constructor must get one of
 * these kinds.
 */
public class DelayedPost implements Runnable {
    // The task classes of kind 11 (app.holder2.KindHolder over app.task.Task2) are reached by name.
    private static final String SET_ERROR = "setException";
    private static final String TASK = "getPayload";
    private static final String SET_RESULT = "trySetResult";
    private static final String SET_CANCELLED = "trySetCancelled";

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DelayedPost(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ActivityCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 3:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
                return;
            case 11:
                complete(first, (Callable<?>) second);
                return;
            default:
                throw new IllegalStateException("DelayedPost has no kind " + kind);
        }
    }

    private static void complete(Object holder, Callable<?> callable) {
        Object result = null;
        Exception error = null;
        boolean cancelled = false;
        try {
            result = callable.call();
        } catch (CancellationException e) {
            cancelled = true;
        } catch (Exception e) {
            error = e;
        }
        // Settling is done in a separate try, so a failure inside a setter is never mistaken for
        // the callable's own error.
        try {
            if (error != null) {
                // An error goes straight to the holder's own setter; the task is fetched only for
                // a result or a cancellation.
                holder.getClass().getMethod(SET_ERROR, Exception.class).invoke(holder, error);
                return;
            }
            // getMethod finds only public methods, inherited ones included, so every named method
            // must be public on the runtime classes of the holder and the task.
            Object task = holder.getClass().getMethod(TASK).invoke(holder);
            if (cancelled) {
                task.getClass().getMethod(SET_CANCELLED).invoke(task);
            } else {
                // Example: a callable that returns 42 leads to trySetResult(42); one that returns
                // null passes null.
                task.getClass().getMethod(SET_RESULT, Object.class).invoke(task, result);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or failing setter comes out as an IllegalStateException that wraps the
            // reflective error.
            throw new IllegalStateException(e);
        }
    }
}
