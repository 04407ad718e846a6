// Stand-in for react-native-gesture-handler's RNGestureHandlerRootViewManager.
package com.swmansion.gesturehandler.react;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class RNGestureHandlerRootViewManager extends ViewManager<View, Object> {
}
