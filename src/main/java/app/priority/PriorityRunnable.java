// Stand-in for a Play services runnable under an app name: runs the task at the given thread priority.
package app.priority;

import android.os.Process;

/**
 * Sets the running thread's priority through Process.setThreadPriority, then runs the wrapped
 * task; the priority stays set after the task returns, so later work on the same thread keeps it.
 */
public class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable task;

    public PriorityRunnable(int priority, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
