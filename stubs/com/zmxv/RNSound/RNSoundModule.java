// Stand-in for react-native-sound's RNSoundModule: a native module for JS, which does not run here.
package com.zmxv.RNSound;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNSoundModule implements NativeModule {
    public RNSoundModule(ReactApplicationContext context) {
    }
}
