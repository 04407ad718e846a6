/*
 * A click hands off to the held activity's onBackPressed, so that activity's own back handling
 * decides what leaving means, whatever kind was given.
 */
package D5;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the home lists (kinds 20 gallery, 21 PDFs, 22 posts, 23 videos): every kind
 * leaves its screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
