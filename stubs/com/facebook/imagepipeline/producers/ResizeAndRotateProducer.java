// Stand-in for Fresco's ResizeAndRotateProducer: b is the factory of the buffers transcoding writes to.
package com.facebook.imagepipeline.producers;

import com.facebook.common.memory.PooledByteBufferFactory;

public class ResizeAndRotateProducer {
    public PooledByteBufferFactory b;
}
