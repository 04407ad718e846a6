// Stand-in for WebRTC RtpReceiver: its id and the track it receives.
package org.webrtc;

public class RtpReceiver {
    private String id;
    private MediaStreamTrack track;

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
