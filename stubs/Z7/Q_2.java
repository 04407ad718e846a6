// Stand-in for Firebase Analytics (obfuscated measurement, Z7.Q_2): the task that asks the service for trigger data into a reference (no service here, so the waiter is woken with nothing).
package Z7;

import java.util.concurrent.atomic.AtomicReference;

public final class Q_2 implements Runnable {
    private final W0_2 client;
    private final AtomicReference<Object> result;

    @SuppressWarnings("unchecked")
    public Q_2(W0_2 client, AtomicReference result, String origin, String prefix, y1_2 app) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                if (client.e == null) {
                    client.zzj().g.a("Failed to get user properties; not connected to service");
                }
            } finally {
                result.notify();
            }
        }
    }
}
