// Stand-in for Fresco's GenericDraweeHierarchy with obfuscated members: layers by index, each inside a scale
// type drawable; h(drawable, index) puts a drawable in a layer, f(index) gives a layer's scale type drawable.
package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.drawee.drawable.ScaleTypeDrawable;

public class GenericDraweeHierarchy {
    private final SparseArray<ScaleTypeDrawable> layers = new SparseArray<>();

    public void h(Drawable drawable, int index) {
        f(index).setCurrent(drawable);
    }

    public ScaleTypeDrawable f(int index) {
        ScaleTypeDrawable layer = layers.get(index);
        if (layer == null) {
            layer = new ScaleTypeDrawable();
            layers.put(index, layer);
        }
        return layer;
    }
}
