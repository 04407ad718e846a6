// Stand-in for React Native ReactScrollView under a renamed package: the scroll state that the post-touch task
// reads (activelyScrolling, pendingRunnable, sendMomentumEvents, snapEnabled) and flingAndSnap.
package scroll;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollContainer extends ScrollView {
    public boolean activelyScrolling;
    public Runnable pendingRunnable;
    public boolean sendMomentumEvents;
    public boolean snapEnabled;

    public ScrollContainer(Context context) {
        super(context);
    }

    public void flingAndSnap(int velocityY) {
        // Only flings; React Native's also snaps to offsets or intervals.
        fling(velocityY);
    }
}
