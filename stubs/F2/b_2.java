// Stand-in for Fresco's ConstrainedExecutorService under its obfuscated name: a its name, d the queued work,
// f the running worker count; b() starts a worker when allowed (the workers are run by the app's own task, so
// nothing is started here).
package F2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public String a;
    public final BlockingQueue<Runnable> d = new LinkedBlockingQueue<>();
    public final AtomicInteger f = new AtomicInteger();

    public void b() {
    }
}
