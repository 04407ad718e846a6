// Stand-in for WebRTC VideoEncoder.
package org.webrtc;

public interface VideoEncoder {
}
