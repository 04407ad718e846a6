// Stand-in for Bolts ImmediateExecutor: runs work on the calling thread, up to a nesting depth of 15 per thread, then on the background pool.
package app.executor;

import app.task.TaskExecutors;

import java.util.concurrent.Executor;

public final class ThreadLocalExecutor implements Executor {
    private static final int MAX_DEPTH = 15;

    /**
     * Holds this thread's nesting depth as an Integer; it must be assigned before the first
     * execute, or the get call throws.
     */
    public ThreadLocal threadLocal;

    @Override
    public void execute(Runnable command) {
        Integer current = (Integer) threadLocal.get();
        // Example: the first call on a thread gets depth 1 and runs inline; calls made from inside
        // run climb one level each, and the sixteenth level goes to the pool.
        int depth = (current == null ? 0 : current) + 1;
        threadLocal.set(depth);
        try {
            if (depth <= MAX_DEPTH) {
                command.run();
            } else {
                TaskExecutors.INSTANCE.executor.execute(command);
            }
        } finally {
            // The finally step undoes this call's increment even when run throws; at zero the
            // entry is removed, so an idle thread keeps no value.
            int after = depth - 1;
            if (after == 0) {
                threadLocal.remove();
            } else {
                threadLocal.set(after);
            }
        }
    }
}
