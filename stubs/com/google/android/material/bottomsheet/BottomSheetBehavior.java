// Stand-in for Material BottomSheetBehavior: holds the peek height and state set on a sheet view; no gestures or animation.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private int peekHeight;
    private int state;

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Any view gets a behavior here; Material throws unless the view's CoordinatorLayout
        // params hold one.
        synchronized (BEHAVIORS) {
            BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
            if (behavior == null) {
                behavior = new BottomSheetBehavior<V>();
                BEHAVIORS.put(view, behavior);
            }
            return (BottomSheetBehavior<V>) behavior;
        }
    }

    // setPeekHeight
    public void C(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    // setState
    public void D(int state) {
        this.state = state;
    }
}
