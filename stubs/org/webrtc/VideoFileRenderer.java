// Stand-in for WebRTC VideoFileRenderer: d is its obfuscated "render frame" step; writing video files needs native
// code, which is not here, so it does nothing.
package org.webrtc;

public class VideoFileRenderer {
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
    }
}
