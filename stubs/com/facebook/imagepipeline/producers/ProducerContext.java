// Stand-in for Fresco's ProducerContext: the request a producer works on.
package com.facebook.imagepipeline.producers;

public interface ProducerContext {
}
