/*
 * Drives horizontal dragging of a left or right drawer inside a DrawerLayout through a
 * ViewDragHelper. A capture starts from an edge drag or from a touch on an unlocked drawer of this
 * callback's gravity. While dragged, the view is clamped between fully hidden and fully shown, and
 * each move turns its position into an open fraction stored on the layout. On release it settles
 * open or closed by fling direction, or by whether more than half is shown when there is no fling.
 */
package app.drawer;

import android.view.Gravity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import app.tasks.CallbackTask;

public final class DrawerDragCallback extends ViewDragHelper.Callback {

    public final int gravity;
    public final DrawerLayout drawerLayout;
    /**
     * The constructor leaves this null, so it must be assigned before any drag callback runs.
     */
    public ViewDragHelper dragHelper;
    public final CallbackTask peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity
    ) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new CallbackTask(this, 2);
        this.gravity = gravity;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        final DrawerLayout drawerLayout = this.drawerLayout;
        final View toCapture;
        // The low bit of edgeFlags selects the left drawer, and anything else selects the right one.
        if ((edgeFlags & 1) == 1) {
            toCapture = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        } else {
            toCapture = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
        }
        // Only drawers whose lock mode is 0 are captured; tryCaptureView applies the same check.
        if (toCapture != null && drawerLayout.getDrawerLockMode(toCapture) == 0) {
            dragHelper.captureChildView(pointerId, toCapture);
        }
    }

    @Override
    public final void onEdgeTouched() {
        // Runs peekRunnable 160 ms after the edge is touched.
        drawerLayout.postDelayed(peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(int activePointerId, View capturedChild) {
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) capturedChild.getLayoutParams();
        lp.isPeeking = false;

        // Capturing one drawer closes the drawer on the opposite side.
        final int otherGravity = gravity == Gravity.LEFT ? Gravity.RIGHT
                : Gravity.LEFT;
        final View peekingOther = drawerLayout.findDrawerWithGravity(otherGravity);
        if (peekingOther != null) {
            drawerLayout.closeDrawer(peekingOther);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        View capturedChild = dragHelper.capturedView;
        drawerLayout.updateDrawerState(state, capturedChild);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        final float offset;
        final int childWidth = changedView.getWidth();

        if (drawerLayout.hasGravity(Gravity.LEFT, changedView)) {
            // Open fraction measured from the left edge: child width 300 and left -150 give (300 +
            // -150) / 300 = 0.5; left 0 gives 1 and left -300 gives 0.
            offset = (float) (childWidth + left) / childWidth;
        } else {
            int width = drawerLayout.getWidth();
            // Right drawers measure from the layout's right edge: layout width 1080, child width
            // 300 and left 930 give (1080 - 930) / 300 = 0.5.
            offset = (float) (width - left) / childWidth;
        }
        drawerLayout.setDrawerViewOffset(changedView, offset);
        // A drawer at offset exactly 0 is fully closed and is made invisible.
        changedView.setVisibility(offset == 0 ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        final float onScreen = ((DrawerLayout.LayoutParams) releasedChild.getLayoutParams()).onScreen;
        final int childWidth = releasedChild.getWidth();

        int left;
        if (drawerLayout.hasGravity(Gravity.LEFT, releasedChild)) {
            // Opens on a rightward fling, or at zero velocity when over half shown: onScreen 0.6
            // settles at left 0, while 0.4 settles at -childWidth.
            left = (xvel > 0 || xvel == 0 && onScreen > 0.5f) ? 0 : -childWidth;
        } else {
            int width = drawerLayout.getWidth();
            // Mirror rule on the right: a leftward fling or over half shown settles at width -
            // childWidth, otherwise just off screen at width.
            left = (xvel < 0 || xvel == 0 && onScreen > 0.5f) ? width - childWidth : width;
        }

        dragHelper.settleCapturedViewAt(left, releasedChild.getTop());

        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        return DrawerLayout.isDrawerView(child) && drawerLayout.hasGravity(gravity, child)
                && drawerLayout.getDrawerLockMode(child) == 0;
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        if (drawerLayout.hasGravity(Gravity.LEFT, child)) {
            // Keeps left within [-childWidth, 0]: with child width 300, left 50 clamps to 0 and
            // left -400 to -300.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        } else {
            final int width = drawerLayout.getWidth();
            return Math.max(width - child.getWidth(), Math.min(left, width));
        }
    }

    @Override
    public final int clampViewPositionVertical(int top, View child) {
        // Returns the current top, so drags never move the drawer vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // Views that are not drawers report a horizontal drag range of 0.
        if (DrawerLayout.isDrawerView(child)) {
            return child.getWidth();
        }
        return 0;
    }

}
