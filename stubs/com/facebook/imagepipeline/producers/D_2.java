// Stand-in for Fresco's JobScheduler.JobRunnable under its obfuscated name: t(image, status) runs the job.
package com.facebook.imagepipeline.producers;

import imaging.ImageData;

public interface D_2 {
    void t(ImageData encodedImage, int status);
}
