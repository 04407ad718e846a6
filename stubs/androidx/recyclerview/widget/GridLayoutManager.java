// Stand-in for androidx GridLayoutManager: items in rows of spanCount equal lanes.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    // The code's GridLayoutManager(int): the library's (context, spanCount) without the context.
    public GridLayoutManager(int spanCount) {
        super(VERTICAL, spanCount);
    }
}
