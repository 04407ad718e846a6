// Stand-in for Material SideSheetBehavior: holds the sheet state h and its drag helper i; no gestures or animation.
package com.google.android.material.sidesheet;

import android.view.View;

import b0.d_2;

public class SideSheetBehavior<V extends View> {

    // state
    public int h;

    // drag helper
    public d_2 i;

    // setStateInternal
    public void s(int state) {
        // The state is only stored here; Material also notifies the sheet's callbacks.
        h = state;
    }
}
