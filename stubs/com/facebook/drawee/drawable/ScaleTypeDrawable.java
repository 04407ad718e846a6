// Stand-in for Fresco's ScaleTypeDrawable with obfuscated members: d the scale type, v() configures the bounds
// of the drawable it wraps. The wrapped drawable fills the bounds here, whatever the scale type.
package com.facebook.drawee.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ScaleTypeDrawable extends Drawable {
    public Object d;
    private Drawable current;

    public void setCurrent(Drawable drawable) {
        current = drawable;
        v();
        invalidateSelf();
    }

    public void v() {
        if (current != null) {
            current.setBounds(getBounds());
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        v();
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) {
            current.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
    }
}
