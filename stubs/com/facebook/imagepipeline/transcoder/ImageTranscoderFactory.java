// Stand-in for Fresco's ImageTranscoderFactory: picks a transcoder for an image format.
package com.facebook.imagepipeline.transcoder;

import com.facebook.imageformat.ImageFormat;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(ImageFormat format, boolean resizingEnabled);
}
