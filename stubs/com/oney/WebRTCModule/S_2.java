// Stand-in for an obfuscated react-native-webrtc callback holder: c is the module it answers through.
package com.oney.WebRTCModule;

public class S_2 {
    public WebRTCModule c;
}
