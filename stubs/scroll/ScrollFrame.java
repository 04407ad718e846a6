// Stand-in for React Native ReactHorizontalScrollView under a renamed package: the scroll state that the
// post-touch task reads (activelyScrolling, pendingRunnable, sendMomentumEvents, snapEnabled) and flingAndSnap.
package scroll;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollFrame extends HorizontalScrollView {
    public boolean activelyScrolling;
    public Runnable pendingRunnable;
    public boolean sendMomentumEvents;
    public boolean snapEnabled;

    public ScrollFrame(Context context) {
        super(context);
    }

    public void flingAndSnap(int velocityX) {
        // Only flings; React Native's also snaps to offsets or intervals.
        fling(velocityX);
    }
}
