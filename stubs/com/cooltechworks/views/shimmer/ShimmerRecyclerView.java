// Stand-in for cooltechworks ShimmerRecyclerView: a RecyclerView that shows no shimmer placeholder here, so hiding it leaves the list as it is.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This does nothing in this stub; the library's version puts the real adapter and layout
     * manager back.
     */
    public void hideShimmerAdapter() {
    }
}
