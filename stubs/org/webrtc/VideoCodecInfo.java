// Stand-in for WebRTC VideoCodecInfo: a video codec's description.
package org.webrtc;

public class VideoCodecInfo {
}
