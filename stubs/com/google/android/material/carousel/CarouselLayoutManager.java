// Stand-in for Material CarouselLayoutManager: a horizontal strip of the adapter's items.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public CarouselLayoutManager() {
        super(LinearLayoutManager.HORIZONTAL, 1, false);
    }

    // refreshKeylineState: the carousel's size changed, so its items are laid out again.
    public void j0() {
        requestLayout();
    }
}
