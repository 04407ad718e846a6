/*
 * Binds a DrawableSource to one index, so each DrawableProvider call forwards to the owner's
 * matching indexed method.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableSlot implements DrawableProvider {
    @Override
    public Drawable getDrawable() {
        return owner.getDrawable(index);
    }

    @Override
    public Drawable apply(Drawable drawable) {
        return owner.apply(drawable, index);
    }

    /**
     * Fixed at construction and passed along with every forwarded call.
     */
    public final int index;
    public final DrawableSource owner;

    public DrawableSlot(DrawableSource owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
