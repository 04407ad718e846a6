// Stand-in for react-native-webrtc's GetUserMediaImpl under its obfuscated name: b the React context, e the
// pending promise and f the media projection result of a screen share; b(controller) makes the screen track
// (capture needs native code, which is not here, so there is none) and a(tracks, callback) makes a stream of
// tracks for JS (nothing here).
package com.oney.WebRTCModule;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class k_2 {
    public ReactContext b;
    public Promise e;
    public Intent f;

    public VideoTrack b(s_2 controller) {
        return null;
    }

    public void a(MediaStreamTrack[] tracks, Object callback) {
    }
}
