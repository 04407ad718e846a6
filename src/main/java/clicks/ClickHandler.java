/*
 * Hides the tapped view itself with GONE, so it also gives up its layout space; nothing here shows
 * it again.
 */
package clicks;

import android.view.View;

/**
 * Kind 19: a tap on the feed's server banner (set up by ListenerHub kind 11 in hub) closes the
 * banner card.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object hub;
    public final int kind;

    public ClickHandler(Object hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
    }
}
