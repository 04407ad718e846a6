// Stand-in for react-native-gesture-handler's RNGestureHandlerModule; a is an obfuscated step it posts to the
// UI thread (it sets up gesture handling for JS, which does not run here, so it does nothing).
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerModule {
    public static void a(RNGestureHandlerModule module) {
    }
}
