// Stand-in for react-native-default-preference's RNDefaultPreferenceModule: a native module for JS, which does not run here.
package com.kevinresol.react_native_default_preference;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class RNDefaultPreferenceModule implements NativeModule {
    /**
     * Ignores its context and has none of the library's get or set methods.
     */
    public RNDefaultPreferenceModule(ReactApplicationContext context) {
    }
}
