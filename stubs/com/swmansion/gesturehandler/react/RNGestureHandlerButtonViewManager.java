// Stand-in for react-native-gesture-handler's RNGestureHandlerButtonViewManager.
package com.swmansion.gesturehandler.react;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class RNGestureHandlerButtonViewManager extends ViewManager<View, Object> {
}
