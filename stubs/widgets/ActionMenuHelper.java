// Stand-in for androidx.appcompat ActionMenuPresenter under a renamed name: its menu and the callback told about sub-menus.
package widgets;

import menu.MenuListener;
import menu.MenuModel;

public class ActionMenuHelper {
    public MenuModel menu;
    public MenuListener callback;
}
