// Stand-in for androidx.core MenuHostHelper: the menu providers of a Toolbar; none is ever added in this app.
package androidx.core.view;

import android.view.MenuItem;

public class MenuHostHelper {

    // onMenuItemSelected: true when a menu provider handled the item.
    public boolean a(MenuItem item) {
        return false;
    }
}
