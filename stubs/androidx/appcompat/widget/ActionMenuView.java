// Stand-in for androidx.appcompat ActionMenuView: the platform action menu view, with its menu callback L and item click listener Q.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {

    // The menu callback (L) and the item click listener (Q), under their shrunk names.
    public m.j L;
    public n.o_2 Q;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
