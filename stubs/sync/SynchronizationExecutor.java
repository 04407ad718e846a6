// Stand-in for gRPC SynchronizationContext: runs submitted tasks one at a time, in order, on the submitting thread that drains the queue.
package sync;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SynchronizationExecutor implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread drainingThread;

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (drainingThread != null) {
                return;
            }
            drainingThread = Thread.currentThread();
        }
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    drainingThread = null;
                    return;
                }
            }
            // A throwing task escapes here, whereas gRPC passes it to its uncaught-exception
            // handler and goes on draining.
            next.run();
        }
    }
}
