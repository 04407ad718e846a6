// Stand-in for react-native-webrtc's WebRTCModuleOptions under its obfuscated name: a() the shared options, c
// whether a screen share runs a foreground service.
package com.oney.WebRTCModule;

public class X_2 {
    private static X_2 instance;

    public boolean c;

    public static synchronized X_2 a() {
        if (instance == null) {
            instance = new X_2();
        }
        return instance;
    }
}
