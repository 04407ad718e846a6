// Stand-in for react-native-performance's PerformanceModule: a native module for JS, which does not run here.
package com.oblador.performance;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class PerformanceModule implements NativeModule {
    /**
     * Ignores its context and exposes nothing to JS here.
     */
    public PerformanceModule(ReactApplicationContext context) {
    }
}
