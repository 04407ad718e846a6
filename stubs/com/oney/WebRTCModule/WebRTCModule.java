// Stand-in for react-native-webrtc's WebRTCModule: events and answers go to JS, which does not run here. No peer
// connection is negotiated here, so there is no transceiver to describe, and the obfuscated statics (o, p, l),
// module calls run off the JS thread, do nothing.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.PeerConnection;

public class WebRTCModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public WebRTCModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Drops every event; the library emits it to JS.
     */
    public void sendEvent(String eventName, WritableMap params) {
    }

    public WritableArray getTransceiversInfo(PeerConnection peerConnection) {
        // Always empty, whatever the connection; the library describes each of its transceivers.
        return Arguments.createArray();
    }

    public static void o(WebRTCModule module, Callback callback) {
    }

    public static void p(WebRTCModule module, ReadableMap constraints, Callback success, Callback failure) {
    }

    public static void l(WebRTCModule module, String first, String second) {
    }
}
