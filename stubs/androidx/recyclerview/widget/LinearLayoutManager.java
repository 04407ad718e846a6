// Stand-in for androidx LinearLayoutManager: a single-lane list, vertical or horizontal, answering from the list's laid-out children.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    // A vertical list.
    public LinearLayoutManager(Context context) {
        super(VERTICAL, 1, false);
    }

    // A list of the given orientation, for the stand-ins' own lists (a layout's attributes, ViewPager2's pages).
    public LinearLayoutManager(int orientation) {
        super(orientation, 1, false);
    }

    LinearLayoutManager(int orientation, int spanCount) {
        super(orientation, spanCount, false);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != this.orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    // setOrientation under its obfuscated name.
    public void e1(int orientation) {
        setOrientation(orientation);
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }
}
