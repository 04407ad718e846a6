// Stand-in for androidx.appcompat MenuBuilder (obfuscated, m.l_2): c(closeAll) closes the menu, q(item, presenter, flags) performs an item's action.
package m;

import android.view.Menu;
import android.view.MenuItem;

public abstract class l_2 implements Menu {
    public void c(boolean closeAllMenus) {
    }

    public boolean q(MenuItem item, Object presenter, int flags) {
        return false;
    }
}
