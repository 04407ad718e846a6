// Stand-in for androidx RecyclerView.LayoutManager under a renamed package: the stand-in LayoutManager itself.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutManager extends RecyclerView.LayoutManager {
    protected RecyclerLayoutManager(int orientation, int spanCount, boolean staggered) {
        super(orientation, spanCount, staggered);
    }
}
