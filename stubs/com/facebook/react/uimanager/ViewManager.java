// Stand-in for React Native ViewManager: makes and updates one kind of native view. The hooks do nothing by
// default, as in the library.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public void trimMemory() {
    }

    public void invalidate() {
    }

    public void onSurfaceStopped(int surfaceId) {
    }
}
