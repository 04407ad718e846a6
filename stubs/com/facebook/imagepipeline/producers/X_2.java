// Stand-in for Fresco's ResizeAndRotateProducer.TransformingConsumer under its obfuscated name: b the next
// consumer, c resizing enabled, d the transcoder factory, e the producer context, h the producer; m gives the
// extras reported for a transcode (none here).
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

import imaging.ImageData;

import maps.FixedMap;

public class X_2 {
    public Consumer<ImageData> b;
    public boolean c;
    public ImageTranscoderFactory d;
    public ProducerContext e;
    public ResizeAndRotateProducer h;

    public FixedMap m(ImageData image, ResizeOptions resizeOptions, ImageTranscodeResult result, String transcoderId) {
        return new FixedMap();
    }
}
