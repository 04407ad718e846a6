// Stand-in for react-native-pager-view's PagerViewViewManager; a is an obfuscated step it posts for a pager
// (the pager's page set-up comes from JS props, which do not exist here, so it does nothing).
package com.reactnativepagerview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.react.uimanager.ViewManager;

import pager.PagerHost;

public class PagerViewViewManager extends ViewManager<View, Object> {
    public static void a(ViewPager2 pager, PagerViewViewManager manager, PagerHost host) {
    }
}
