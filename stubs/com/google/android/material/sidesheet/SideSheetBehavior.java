// Stand-in for Material SideSheetBehavior: holds the sheet state h; no gestures or animation.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {

    // state
    public int h;

    // setStateInternal
    public void s(int state) {
        h = state;
    }
}
