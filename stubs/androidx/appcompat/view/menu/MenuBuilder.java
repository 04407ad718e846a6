// Stand-in for androidx.appcompat MenuBuilder: close(closeAllMenus) closes the menu, performItemAction(item, presenter, flags) performs an item's action.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

public abstract class MenuBuilder implements Menu {
    public void close(boolean closeAllMenus) {
    }

    /**
     * Only returns false, while appcompat's MenuBuilder invokes the item.
     */
    public boolean performItemAction(MenuItem item, Object preferredPresenter, int flags) {
        return false;
    }

    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);

        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
    }
}
