/*
 * Stores the three values of a click and, on each click, passes them with the clicked view to a
 * new app.ui.click.ActionClickListener, which does the work.
 */
package listeners;

import android.view.View;

import app.ui.click.ActionClickListener;

/**
 * Kind 2: the "next" button of the map screen opens the boundary's video link (data) for the
 * screen held by holder; the same click as ActionClickListener kind 2.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object data;

    public ClickHandler(int kind, Object holder, Object data) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        new ActionClickListener(kind, holder, data).onClick(v);
    }
}
