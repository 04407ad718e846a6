// Stand-in for androidx.customview ViewDragHelper: captures a child and moves it to a settled position at once;
// Callback in the signatures its subclass overrides.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public Callback callback;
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

    public abstract static class Callback {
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
}
