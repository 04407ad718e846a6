// Stand-in for an obfuscated react-native-webrtc task object: b() runs it (there is nothing to run here).
package com.oney.WebRTCModule;

public class b0_2 {
    public void b() {
    }
}
