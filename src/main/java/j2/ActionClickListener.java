/*
 * Routes a header click to a shared handler chosen by kind and builds a new handler on every
 * click. Kind 0 goes to ClickHandler with the activity, and every other kind goes to ClickAction.
 */
package j2;

import android.app.Activity;
import android.view.View;

import D5.ClickHandler;
import I5.ClickAction;

/**
 * Header clicks of the admin posts screen: 0 is the back button, 1 the title, which scrolls the
 * list to the top as on the other lists.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new ClickHandler(activity, 20).onClick(v);
                break;
            default:
                // ClickAction gets no activity, only the clicked view, which is all it has to act
                // on.
                new ClickAction(3).onClick(v);
                break;
        }
    }
}
