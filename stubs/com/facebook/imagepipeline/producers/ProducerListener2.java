// Stand-in for Fresco's ProducerListener2 with obfuscated members: d start, j success, k failure of a producer.
package com.facebook.imagepipeline.producers;

import maps.FixedMap;

public interface ProducerListener2 {
    void d(ProducerContext context, String producerName);

    void j(ProducerContext context, String producerName, FixedMap extraMap);

    void k(ProducerContext context, String producerName, Throwable error, FixedMap extraMap);
}
