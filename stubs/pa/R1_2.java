// Stand-in for gRPC RetriableStream.Substream (obfuscated, pa.R1_2): a is the attempt's stream, l cancels it.
package pa;

import na.y0_2;

public class R1_2 {
    public Stream a;

    public interface Stream {
        void l(y0_2 status);
    }
}
