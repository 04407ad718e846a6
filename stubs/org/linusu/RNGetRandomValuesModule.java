// Stand-in for react-native-get-random-values's RNGetRandomValuesModule: a native module for JS, which does not run here.
package org.linusu;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNGetRandomValuesModule implements NativeModule {
    public RNGetRandomValuesModule(ReactApplicationContext context) {
    }
}
