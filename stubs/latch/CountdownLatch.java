// Stand-in for a library countdown under a renamed package: counts pending work down under lock; reaching zero marks it done.
package latch;

public class CountdownLatch {
    public final Object lock = new Object();
    public boolean isDone;
    public long pendingCount;
    public Throwable error;

    public void onCountReached() {
        synchronized (lock) {
            isDone = true;
        }
    }
}
