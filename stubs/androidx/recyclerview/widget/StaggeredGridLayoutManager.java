// Stand-in for androidx StaggeredGridLayoutManager: each item goes in the lane that ends first.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        super(orientation, spanCount, true);
    }

    // checkForGaps: lays the list out again when an item no longer starts where the one before it
    // in its lane ends.
    public boolean F0() {
        if (recyclerView == null || getChildCount() == 0 || !recyclerView.hasGaps()) {
            return false;
        }
        requestLayout();
        return true;
    }
}
