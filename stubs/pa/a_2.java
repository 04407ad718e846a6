// Stand-in for a gRPC client-stream transport state (obfuscated, pa.a_2): a(status, progress, trailers) reports the close.
package pa;

import na.h0_2;
import na.y0_2;

public interface a_2 {
    void a(y0_2 status, x_2 progress, h0_2 trailers);
}
