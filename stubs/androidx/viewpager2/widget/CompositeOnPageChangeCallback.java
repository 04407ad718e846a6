// Stand-in for androidx ViewPager2's CompositeOnPageChangeCallback: hands each page event to every callback in b.
package androidx.viewpager2.widget;

import Q0.h_2;

import java.util.ArrayList;
import java.util.List;

public final class CompositeOnPageChangeCallback extends h_2 {
    public final List<h_2> b = new ArrayList<>();

    @Override
    public void a(int state) {
        // Iterates a copy, so callbacks may change the list mid-dispatch; androidx throws then.
        for (h_2 callback : new ArrayList<>(b)) {
            callback.a(state);
        }
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        for (h_2 callback : new ArrayList<>(b)) {
            callback.b(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void c(int position) {
        for (h_2 callback : new ArrayList<>(b)) {
            callback.c(position);
        }
    }
}
