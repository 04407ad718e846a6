// Stand-in for react-native-webrtc's SerializeUtils under its obfuscated name: g a track, c a receiver, h a
// transceiver, each as a map for JS with its id.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public class w_2 {
    public static WritableMap g(int pcId, MediaStreamTrack track) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", pcId);
        map.putString("id", track.id());
        map.putString("kind", track.kind());
        return map;
    }

    public static WritableMap c(int pcId, RtpReceiver receiver) {
        WritableMap map = Arguments.createMap();
        map.putString("id", receiver.id());
        MediaStreamTrack track = receiver.track();
        if (track != null) {
            map.putMap("track", g(pcId, track));
        }
        return map;
    }

    /**
     * The map holds only the connection id and the receiver, while react-native-webrtc's
     * SerializeUtils also writes the transceiver's id, mid, direction and sender.
     */
    public static WritableMap h(int pcId, RtpTransceiver transceiver) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", pcId);
        map.putMap("receiver", c(pcId, transceiver.getReceiver()));
        return map;
    }
}
