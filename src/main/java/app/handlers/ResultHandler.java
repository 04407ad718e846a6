/*
 * Holds the shorts screen's root ConstraintLayout and its ViewPager2 as final fields, set once by
 * the constructor and never null-checked.
 */
package app.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the shorts fragment (layout fragment_shorts): the root and the pager.
 */
public final class ResultHandler {
    public final ConstraintLayout root;
    public final ViewPager2 pager;

    public ResultHandler(ConstraintLayout root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }
}
