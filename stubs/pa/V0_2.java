// Stand-in for gRPC ManagedChannelImpl (obfuscated, pa.V0_2): F is the registry of uncommitted retriable streams, E the listener told when the last one is gone.
package pa;

import m2.f_2;
import na.y0_2;

public class V0_2 {
    public f_2 F = new f_2();
    public Listener E;

    public interface Listener {
        void b(y0_2 status);
    }
}
