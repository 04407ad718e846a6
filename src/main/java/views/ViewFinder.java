package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view of an inflated layout by id for hand-written bindings; the same lookup as
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
