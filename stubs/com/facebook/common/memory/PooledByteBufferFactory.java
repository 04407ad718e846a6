// Stand-in for Fresco's PooledByteBufferFactory: the pool its buffers come from.
package com.facebook.common.memory;

import memory.BufferPool;

public class PooledByteBufferFactory {
    public BufferPool pool;
}
