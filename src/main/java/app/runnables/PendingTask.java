// Stand-in for Bolts' continuation runnable (kind 3): runs the listener on the finished task, then completes the holder's task with null, cancellation or the error.
package app.runnables;

import java.util.concurrent.CancellationException;

import app.holder2.KindHolder;
import app.task.CompletionListener;
import app.task.Task2;

/**
 * Runs the listener on task, then settles the Task2 held in holder.payload: with a null result on
 * success, as cancelled when a CancellationException escapes, and any other exception goes to
 * holder.setException.
 */
public final class PendingTask implements Runnable {
    public final KindHolder holder;
    public final CompletionListener listener;
    public final Task2 task;
    public final int kind;
    public final boolean flag;

    public PendingTask(KindHolder holder, CompletionListener listener, Task2 task, int kind, boolean flag) {
        this.holder = holder;
        this.listener = listener;
        this.task = task;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            // A throw here skips trySetResult, so just one of the three branches settles the
            // holder's task.
            listener.onComplete(task);
            ((Task2) holder.payload).trySetResult(null);
        } catch (CancellationException e) {
            ((Task2) holder.payload).trySetCancelled();
        } catch (Exception e) {
            // Any other exception, including a ClassCastException from the payload cast, goes to
            // the holder instead of being thrown out of run.
            holder.setException(e);
        }
    }
}
