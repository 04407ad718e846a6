// Stand-in for androidx GridLayoutManager: items in rows of spanCount equal lanes.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    // Vertical rows of spanCount lanes.
    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, spanCount);
    }
}
