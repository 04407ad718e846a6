// Stand-in for the Giphy UI SDK's GifView with the R8 field names TaskRunnable reads: P media, C placeholder,
// R sticker background, N scale type (Fresco's ScaleTypeDrawable holds it as an Object), J and K flags, M and D reset on refresh.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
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

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads the media; nothing is fetched here.
    public void g() {
    }
}
