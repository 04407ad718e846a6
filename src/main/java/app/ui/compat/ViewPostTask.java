/*
 * Does one of two jobs, chosen by mode. Mode 0 shows a non-cancelable dialog over an activity and
 * stores it in the shared static field that DialogDismissTask later clears. Mode 1 and every other
 * mode watch a ScrollContainer or a ScrollFrame after scrolling. They repost the task every 20 ms
 * until the view has stayed idle for three runs in a row. count and flag persist across reposts of
 * the same instance, so one task follows one settle cycle.
 */
package app.ui.compat;

import view.ViewSupport;

import scroll.ScrollContainer;
import scroll.ScrollEventType;
import scroll.ScrollFrame;
import scroll.ScrollHelper;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public final class ViewPostTask implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;
    public int count;
    public boolean flag;

    /**
     * Used for the scroll modes; run casts the frame to ScrollContainer for mode 1 and to
     * ScrollFrame for any other mode.
     */
    public ViewPostTask(FrameLayout frame, int mode) {
        this.mode = mode;
        this.target = frame;
        this.flag = false;
        this.count = 0;
    }

    /**
     * Builds a mode 0 task. Here count carries the theme id passed to the Dialog constructor, and
     * flag, false by default, must be set before run to request cutout layout.
     */
    public ViewPostTask(Activity target, int count) {
        this.mode = 0;
        this.target = target;
        this.count = count;
        this.flag = false;
    }

    @Override
    public final void run() {
        KeyEvent.Callback view = this.target;
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) view;
                if (activity.isFinishing()) {
                    return;
                }
                // A shared dialog still showing from an earlier run stays the one shown, so its
                // reference is never lost before DialogDismissTask dismisses it.
                if (com.facebook.imagepipeline.nativecode.c_2.b != null
                        && com.facebook.imagepipeline.nativecode.c_2.b.isShowing()) {
                    return;
                }
                // The second Dialog argument is count, so in this mode it is read as a theme id
                // rather than a counter.
                com.facebook.imagepipeline.nativecode.c_2.b = new Dialog(activity, this.count);
                com.facebook.imagepipeline.nativecode.c_2.b.setContentView(2131558554);
                com.facebook.imagepipeline.nativecode.c_2.b.setCancelable(false);
                // With flag set, the dialog window may draw past the screen limits and into
                // short-edge cutouts.
                if (this.flag) {
                    Dialog dialog = com.facebook.imagepipeline.nativecode.c_2.b;
                    // The cutout mode field needs API 28.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && dialog != null && dialog.getWindow() != null) {
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                        ApiHelper.setCutoutModeShortEdges(attributes);
                        dialog.getWindow().setAttributes(attributes);
                    }
                }
                if (com.facebook.imagepipeline.nativecode.c_2.b.isShowing()) {
                    return;
                }
                com.facebook.imagepipeline.nativecode.c_2.b.show();
                return;
            case 1:
                ScrollContainer container = (ScrollContainer) view;
                // activelyScrolling is set elsewhere while the view still moves. This run consumes
                // it and restarts the idle count, so settling needs three quiet runs in a row.
                if (container.activelyScrolling) {
                    container.activelyScrolling = false;
                    this.count = 0;
                    WeakHashMap weakHashMap = ViewSupport.viewMap;
                    container.postOnAnimationDelayed(this, 20L);
                    return;
                }
                ScrollHelper.updateScrollState(container);
                int i = this.count + 1;
                this.count = i;
                // Example: after the last movement, runs at roughly 0, 20 and 40 ms raise count to
                // 1, 2 and 3. The third run stops reposting and drops the view's pendingRunnable
                // reference to this task.
                if (i >= 3) {
                    container.pendingRunnable = null;
                    if (container.sendMomentumEvents) {
                        ScrollHelper.emitScrollEvent(container, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                        return;
                    }
                    return;
                }
                // flag limits the snap fling to once per task, on the first idle run, even though
                // the task reposts itself several times.
                if (container.snapEnabled && !this.flag) {
                    this.flag = true;
                    container.flingAndSnap(0);
                }
                WeakHashMap weakHashMap2 = ViewSupport.viewMap;
                container.postOnAnimationDelayed(this, 20L);
                return;
            default:
                // Same settle loop as mode 1, applied to a ScrollFrame instead of a
                // ScrollContainer.
                ScrollFrame frame = (ScrollFrame) view;
                if (frame.activelyScrolling) {
                    frame.activelyScrolling = false;
                    this.count = 0;
                    WeakHashMap weakHashMap3 = ViewSupport.viewMap;
                    frame.postOnAnimationDelayed(this, 20L);
                    return;
                }
                ScrollHelper.updateScrollState(frame);
                int i2 = this.count + 1;
                this.count = i2;
                if (i2 >= 3) {
                    frame.pendingRunnable = null;
                    if (frame.sendMomentumEvents) {
                        ScrollHelper.emitScrollEvent(frame, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f, false);
                        return;
                    }
                    return;
                }
                if (frame.snapEnabled && !this.flag) {
                    this.flag = true;
                    frame.flingAndSnap(0);
                }
                WeakHashMap weakHashMap4 = ViewSupport.viewMap;
                frame.postOnAnimationDelayed(this, 20L);
                return;
        }
    }
}
