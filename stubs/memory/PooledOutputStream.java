// Stand-in for Fresco's MemoryPooledByteBufferOutputStream under a renamed package: collects the written bytes
// and hands them out as a PooledByteBuffer.
package memory;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.ByteArrayOutputStream;

public class PooledOutputStream extends ByteArrayOutputStream {
    /**
     * The pool is ignored; Fresco's stream takes its buffer from it.
     */
    public PooledOutputStream(BufferPool pool) {
    }

    public synchronized PooledByteBuffer toByteBuffer() {
        return new PooledByteBuffer(toByteArray());
    }
}
