// Stand-in for react-native-device-info's RNDeviceModule: a native module for JS, which does not run here.
package com.learnium.RNDeviceInfo;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNDeviceModule implements NativeModule {
    /**
     * Ignores its context and offers none of the library's device queries.
     */
    public RNDeviceModule(ReactApplicationContext context) {
    }
}
