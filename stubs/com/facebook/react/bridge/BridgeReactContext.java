// Stand-in for React Native BridgeReactContext: the React context of the bridge architecture.
package com.facebook.react.bridge;

import android.content.Context;

public class BridgeReactContext extends ReactApplicationContext {
    public BridgeReactContext(Context base) {
        super(base);
    }
}
