// Stand-in for androidx.viewbinding ViewBindings.findChildViewById under its shrunk name; hands on to SearchBarListener.
package M3;

import android.view.View;

public class a_2 {

    public static View e(int id, View rootView) {
        return SearchBarListener.findChildViewById(id, rootView);
    }
}
