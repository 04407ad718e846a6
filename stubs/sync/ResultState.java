// Stand-in for gRPC SynchronizationContext's managed runnable: runs the wrapped task.
package sync;

public final class ResultState implements Runnable {
    public final Runnable task;

    public ResultState(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
