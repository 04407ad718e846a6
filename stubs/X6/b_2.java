// Stand-in for ExoPlayer's text Cue under its R8 name X6.b_2: the seventeen cue fields in ExoPlayer's order (keeps none of them).
package X6;

import android.graphics.Bitmap;
import android.text.Layout;
import l6.f_2;

public class b_2 implements f_2 {
    /**
     * Keeps no argument, while ExoPlayer's Cue stores each one in a field.
     */
    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
    }
}
