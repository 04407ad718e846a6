// Stand-in for Material SwipeDismissBehavior: swipe direction e and dismiss listener b; no gestures or animation.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {

    // swipe direction
    public int e;
    public OnDismissListener b;

    // canSwipeDismissView
    public boolean s(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
