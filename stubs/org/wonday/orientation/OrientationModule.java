// Stand-in for react-native-orientation-locker's OrientationModule: a native module for JS, which does not run here.
package org.wonday.orientation;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public class OrientationModule implements NativeModule {
    public OrientationModule(ReactApplicationContext context) {
    }
}
