/*
 * Contract for something that supplies a drawable and transforms given drawables.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();

    public Drawable apply(Drawable input);
}
