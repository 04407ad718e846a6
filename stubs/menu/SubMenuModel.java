// Stand-in for androidx.appcompat SubMenuBuilder under a renamed name: a menu opened from an item of its parent menu.
package menu;

import android.view.MenuItem;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem menuItem;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
