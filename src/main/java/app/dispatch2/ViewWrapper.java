// Stand-in for the shadow node whose view SwitchRunnable kind 1 brings to front.
package app.dispatch2;

import android.view.View;

public interface ViewWrapper {
    /**
     * This is the only member; callers reach the wrapped Android view through it.
     */
    View getView();
}
