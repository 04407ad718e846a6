/*
 * Draws a wrapped drawable rotated about its bounds' centre, stepping the angle every INTERVAL ms
 * while it keeps being drawn: draw posts run once, run advances rotation and invalidates, and the
 * redraw posts the next step.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class SpinningDrawable extends WrappedDrawable implements Runnable {
    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();

        Rect bounds = getBounds();
        int w = bounds.right - bounds.left, h = bounds.bottom - bounds.top;

        canvas.rotate(clockwise ? rotation : 360 - rotation, bounds.left + w / 2, bounds.top + h / 2);

        super.draw(canvas);
        canvas.restoreToCount(saveCount);

        // At most one callback is pending at a time; run clears the flag.
        if (scheduled == false) {
            scheduled = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + INTERVAL);
        }
    }

    /**
     * Frame delay; with a period of 1000 the step is 20 / 1000 * 360 = 7.2, truncated to 7
     * degrees.
     */
    private static final int INTERVAL = 20; // milliseconds

    @Override
    public void run() {
        scheduled = false;
        // The step per frame is truncated to whole degrees.
        rotation += (int) (INTERVAL / (float) period * 360);
        invalidateSelf();
    }

    public boolean scheduled = false;

    public SpinningDrawable(Drawable inner, int msPerRotation) {
        super(inner);
        this.period = msPerRotation;
        clockwise = true;
    }

    public float rotation = 0; // degrees
    public final boolean clockwise;
    public final int period; // in milliseconds
}
