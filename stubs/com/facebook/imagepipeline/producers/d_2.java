// Stand-in for Fresco's BaseProducerContext under its obfuscated name: a the image request, c the listener.
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.request.ImageRequest;

public class d_2 implements ProducerContext {
    public ImageRequest a;
    public ProducerListener2 c;
}
