// Stand-in for Fresco's ForwardingDrawable: draws and sizes through the wrapped drawable.
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable {
    /**
     * May be null; every override below checks it and then does nothing, or reports transparent.
     */
    public final Drawable inner;

    public WrappedDrawable(Drawable inner) {
        this.inner = inner;
    }

    /**
     * Gives the inner drawable the same bounds, so it draws exactly where this wrapper was placed.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        if (inner != null) {
            inner.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (inner != null) {
            inner.draw(canvas);
        }
    }

    /**
     * Alpha and color filter go to the inner drawable only; this wrapper keeps no copy of either.
     */
    @Override
    public void setAlpha(int alpha) {
        if (inner != null) {
            inner.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (inner != null) {
            inner.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable nothing is drawn, so the wrapper reports itself fully
        // transparent.
        return inner != null ? inner.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
