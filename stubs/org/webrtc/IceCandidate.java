// Stand-in for WebRTC IceCandidate.
package org.webrtc;

public class IceCandidate {
    public String sdpMid;
    public int sdpMLineIndex;
    public String sdp;
}
