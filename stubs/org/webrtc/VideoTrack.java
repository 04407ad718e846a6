// Stand-in for WebRTC VideoTrack: no frames are produced here, so a sink added to it gets none.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id, "video");
    }

    /**
     * A null sink is accepted here; WebRTC's VideoTrack throws IllegalArgumentException for it.
     */
    public void addSink(VideoSink sink) {
    }
}
