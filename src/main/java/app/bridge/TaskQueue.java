// Stand-in for a bridge's task queue: the current task, the pending result handler, and enqueue.
package app.bridge;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public ResultHandler resultHandler;
    public Object current;

    /**
     * Adds at the tail, so tasks keep their order; ArrayDeque refuses null, so enqueue(null)
     * throws NullPointerException.
     */
    public void enqueue(Runnable task) {
        tasks.add(task);
    }

    public static class ResultHandler {
        public Object state;

        public void dispatch() {
        }
    }
}
