// Stand-in for react-native-keep-awake's KCKeepAwake: a native module for JS, which does not run here.
package com.corbt.keepawake;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class KCKeepAwake implements NativeModule {
    public KCKeepAwake(ReactApplicationContext context) {
    }
}
