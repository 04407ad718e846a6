// Stand-in for Fresco's ImageTranscodeResult: the transcode status.
package com.facebook.imagepipeline.transcoder;

public class ImageTranscodeResult {
    public int status;
}
