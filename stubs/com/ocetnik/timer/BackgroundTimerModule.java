// Stand-in for react-native-background-timer's BackgroundTimerModule: the timer tick is an event for JS, which
// does not run here.
package com.ocetnik.timer;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class BackgroundTimerModule implements NativeModule {
    public final ReactApplicationContext reactContext;

    public BackgroundTimerModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Does nothing here; the library emits eventName to JS through the device event emitter.
     */
    public void sendEvent(ReactContext reactContext, String eventName) {
    }
}
