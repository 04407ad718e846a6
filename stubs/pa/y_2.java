// Stand-in for gRPC ClientStreamListener (obfuscated, pa.y_2): d is closed(status, progress, trailers).
package pa;

import na.h0_2;
import na.y0_2;

public interface y_2 {
    void d(y0_2 status, x_2 progress, h0_2 trailers);
}
