package views;

import android.view.View;

import M3.SearchBarListener;

/**
 * Finds a view of an inflated layout by id for hand-written bindings; the same lookup as
 * M3.SearchBarListener.
 */
public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return SearchBarListener.findChildViewById(id, rootView);
    }
}
