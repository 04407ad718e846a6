// Stand-in for gRPC SharedResourceHolder (obfuscated, pa.i2_2): a holds the live resources, c the executor that closes them later.
package pa;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class i2_2 {
    public final IdentityHashMap<h2_2, g2_2> a = new IdentityHashMap<>();
    public ScheduledExecutorService c;
}
