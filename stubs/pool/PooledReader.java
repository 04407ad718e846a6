// Stand-in for Glide's GifHeaderParser as kept in a pool: the data it reads and the header it fills.
package pool;

import java.nio.ByteBuffer;

public class PooledReader {
    public ByteBuffer data;
    public Object source;
}
