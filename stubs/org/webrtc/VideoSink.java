// Stand-in for WebRTC VideoSink: receives the frames of a video track.
package org.webrtc;

public interface VideoSink {
}
