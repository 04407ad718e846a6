// Stand-in for gRPC SynchronizationContext's managed runnable: runs the wrapped task.
package sync;

public final class ResultState implements Runnable {
    public Runnable task;

    @Override
    public void run() {
        task.run();
    }
}
