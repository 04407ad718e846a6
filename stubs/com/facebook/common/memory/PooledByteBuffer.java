// Stand-in for Fresco's PooledByteBuffer: bytes written by a pooled output stream (held on the Java heap here).
package com.facebook.common.memory;

import java.io.Closeable;

public class PooledByteBuffer implements Closeable {
    private byte[] bytes;

    public PooledByteBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public synchronized void close() {
        bytes = null;
    }
}
