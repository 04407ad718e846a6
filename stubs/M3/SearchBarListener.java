// Stand-in for androidx.viewbinding ViewBindings: findChildViewById, the lookup used by view bindings.
package M3;

import android.view.View;
import android.view.ViewGroup;

public class SearchBarListener {

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
