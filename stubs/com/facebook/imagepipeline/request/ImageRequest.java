// Stand-in for Fresco's ImageRequest: its rotation and resize options.
package com.facebook.imagepipeline.request;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

public class ImageRequest {
    private RotationOptions rotationOptions;
    private ResizeOptions resizeOptions;

    public RotationOptions getRotationOptions() {
        // This is always null in this stub, since nothing sets the field; Fresco's requests
        // default to auto-rotation.
        return rotationOptions;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }
}
