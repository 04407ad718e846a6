// Stand-in for androidx.customview ViewDragHelper.Callback, in the signatures its subclass overrides.
package app.widget;

import android.view.View;

public abstract class ViewUtils {
    public abstract boolean tryCaptureView(int pointerId, View child);

    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
    }

    public void onEdgeTouched() {
    }

    public void onViewCaptured(int pointerId, View capturedChild) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(int left, View child) {
        return 0;
    }

    public int clampViewPositionVertical(int top, View child) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}
