// Stand-in for react-native-webrtc's PeerConnectionObserver under its obfuscated name: b the peer connection id,
// i the module, d the connection, a its data channels by tag, e the stream tags by stream id, f the streams by
// tag, g the remote tracks by id, h the video track adapter; a() gives the next transceiver order.
package com.oney.WebRTCModule;

import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public int b;
    public WebRTCModule i;
    public PeerConnection d;
    public final Map<String, g_2> a = new HashMap<>();
    public final Map<String, String> e = new HashMap<>();
    public final Map<String, MediaStream> f = new HashMap<>();
    public final Map<String, MediaStreamTrack> g = new HashMap<>();
    public VideoTrackAdapter h;
    private int transceiverOrder;

    public synchronized int a() {
        return transceiverOrder++;
    }
}
