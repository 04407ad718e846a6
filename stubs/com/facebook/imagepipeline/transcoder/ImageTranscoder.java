// Stand-in for Fresco's ImageTranscoder: rewrites an encoded image into an output stream.
package com.facebook.imagepipeline.transcoder;

import android.graphics.ColorSpace;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import imaging.ImageData;

import java.io.IOException;

import memory.PooledOutputStream;

public interface ImageTranscoder {
    ImageTranscodeResult transcode(ImageData image, PooledOutputStream output, RotationOptions rotationOptions,
            ResizeOptions resizeOptions, ColorSpace colorSpace) throws IOException;

    String getIdentifier();
}
