// Stand-in for gRPC RetriableStream (obfuscated, pa.K0_2): G is the status used to cancel the other attempts, u the listener, z the closed flag, D the channel reference.
package pa;

import na.y0_2;

public class K0_2 {
    public static final y0_2 G = new y0_2();

    public final ChannelRef D = new ChannelRef();
    public boolean z;
    public y_2 u;

    public static final class ChannelRef {
        public Object b;
    }
}
