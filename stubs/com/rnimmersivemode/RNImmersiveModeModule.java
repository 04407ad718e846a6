// Stand-in for react-native-immersive-mode's RNImmersiveModeModule: a native module for JS, which does not run here.
package com.rnimmersivemode;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNImmersiveModeModule implements NativeModule {
    public RNImmersiveModeModule(ReactApplicationContext context) {
    }
}
