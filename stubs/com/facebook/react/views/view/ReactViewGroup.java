// Stand-in for React Native ReactViewGroup: no z-index is set here, so a child's drawing index is its position.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

public class ReactViewGroup extends ViewGroup {
    public ReactViewGroup(Context context) {
        super(context);
    }

    public int getZIndexMappedChildIndex(int index) {
        return index;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
