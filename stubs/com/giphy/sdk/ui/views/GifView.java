// Stand-in for the Giphy UI SDK's GifView with the R8 field names TaskRunnable reads: P media, C placeholder,
// R sticker background, N scale type (Fresco's ScaleTypeDrawable holds it as an Object), J and K flags, M and D reset on refresh;
// getHierarchy() is what Fresco's DraweeView, its base in the SDK, would give.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.giphy.sdk.core.models.Media;

public class GifView extends ImageView {
    public Media P;
    public Drawable C;
    public Drawable R;
    public Drawable progressDrawable;
    public Object N;
    public boolean J;
    public boolean K;
    public boolean M;
    public int D;
    private final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy();

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    // Loads the media; nothing is fetched here.
    public void g() {
    }
}
