// Stand-in for react-native-pager-view's NestedScrollableHost under a renamed package: the frame around a
// pager that remembers whether its initial page was set.
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerHost extends FrameLayout {
    private boolean didSetInitialIndex;

    public PagerHost(Context context) {
        super(context);
    }

    public void setDidSetInitialIndex(boolean value) {
        didSetInitialIndex = value;
    }
}
