// Stand-in for androidx.customview ViewDragHelper: captures a child and moves it to a settled position at once.
package app.drag;

import android.view.View;

import app.widget.ViewUtils;

public class SideSheetTask {
    public ViewUtils callback;
    public View capturedView;

    public void captureChildView(int pointerId, View childView) {
        capturedView = childView;
        callback.onViewCaptured(pointerId, childView);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        View view = capturedView;
        if (view == null) {
            return false;
        }
        int left = callback.clampViewPositionHorizontal(finalLeft, view);
        int top = callback.clampViewPositionVertical(finalTop, view);
        view.offsetLeftAndRight(left - view.getLeft());
        view.offsetTopAndBottom(top - view.getTop());
        callback.onViewPositionChanged(view, left, top);
        return false;
    }
}
