/*
 * Stores window insets on a DrawerLayout, turns its status-bar background on only when the top
 * inset is positive, and requests a new layout. The insets are returned consumed, so they are not
 * applied further.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Works only on a DrawerLayout view; any other view fails this cast.
        DrawerLayout sideSheet = (DrawerLayout) view;
        int systemWindowInsetTop = insets.getSystemWindowInsetTop();
        boolean hasTopInset;
        if (systemWindowInsetTop > 0) {
            hasTopInset = true;
        } else {
            hasTopInset = false;
        }
        sideSheet.lastInsets = insets;
        sideSheet.drawStatusBarBackground = hasTopInset;
        // Drawing stays enabled whenever a status-bar background or a view background must be
        // painted.
        sideSheet.setWillNotDraw(!hasTopInset && sideSheet.getBackground() == null);
        sideSheet.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
