// Stand-in for WebRTC VideoEncoderFactory: makes encoders for the codecs it supports.
package org.webrtc;

public interface VideoEncoderFactory {
    VideoEncoder createEncoder(VideoCodecInfo info);

    VideoCodecInfo[] getSupportedCodecs();
}
