// Stand-in for React Native's PixelUtil as the Giphy RN module uses it: dp to pixels at the screen's density.
package giphy.ui.internal;

import android.content.res.Resources;
import android.util.TypedValue;

public final class PixelUtil {
    public static float toPixelFromDip(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
