// Stand-in for React Native ThemedReactContext: a themed context that keeps its React context (a).
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public final ReactContext a;

    public ThemedReactContext(ReactContext reactContext, Context base) {
        super(base);
        this.a = reactContext;
    }
}
