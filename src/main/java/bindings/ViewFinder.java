package bindings;

import android.view.View;

/**
 * The binding lookup under the name ListenerHub uses; the same as views.ViewFinder.
 */
public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return views.ViewFinder.findChildViewById(id, rootView);
    }
}
