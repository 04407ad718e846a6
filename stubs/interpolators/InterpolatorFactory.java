// Stand-in for androidx.core PathInterpolatorCompat: cubic-bezier and path interpolators.
package interpolators;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    public static PathInterpolator createCubic(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }

    public static PathInterpolator createFromPath(Path path) {
        return new PathInterpolator(path);
    }
}
