// Stand-in for Fresco's ArrayDrawable parent role: per-index drawable get and apply.
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableSource {
    Drawable getDrawable(int index);

    /**
     * Both methods take an int index, and the interface sets no range for it.
     */
    Drawable apply(Drawable drawable, int index);
}
