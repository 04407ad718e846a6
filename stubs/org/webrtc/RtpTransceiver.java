// Stand-in for WebRTC RtpTransceiver: its receiver.
package org.webrtc;

public class RtpTransceiver {
    private RtpReceiver receiver;

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
