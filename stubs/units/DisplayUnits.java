// Stand-in for React Native PixelUtil under a renamed package: dp to pixels with the screen's metrics.
package units;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUnits {
    public static float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
