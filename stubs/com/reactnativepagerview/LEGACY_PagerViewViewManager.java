// Stand-in for react-native-pager-view's LEGACY_PagerViewViewManager.
package com.reactnativepagerview;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class LEGACY_PagerViewViewManager extends ViewManager<View, Object> {
}
