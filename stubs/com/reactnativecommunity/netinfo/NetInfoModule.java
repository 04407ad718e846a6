// Stand-in for @react-native-community/netinfo's NetInfoModule: a native module for JS, which does not run here.
package com.reactnativecommunity.netinfo;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class NetInfoModule implements NativeModule {
    public NetInfoModule(ReactApplicationContext context) {
    }
}
