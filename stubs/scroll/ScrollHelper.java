// Stand-in for React Native ReactScrollViewHelper under a renamed package: scroll state and events are for the
// renderer and JS, which do not run here, so both calls do nothing.
package scroll;

import android.view.ViewGroup;

public class ScrollHelper {
    public static void updateScrollState(ViewGroup scrollView) {
    }

    public static void emitScrollEvent(ViewGroup scrollView, ScrollEventType type, float xVelocity, float yVelocity,
            boolean experimental) {
    }
}
