// Stand-in for androidx.appcompat ActionMenuView: the platform action menu view, with its menu callback (L) and
// item-click listener (Q) under their shrunk names.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Builds on the platform view, while appcompat's ActionMenuView extends LinearLayoutCompat.
 */
public class ActionMenuView extends android.widget.ActionMenuView {

    public MenuBuilder.Callback L;
    public n.o_2 Q;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
