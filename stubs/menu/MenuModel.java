// Stand-in for androidx.appcompat MenuBuilder under a renamed name: close closes the menu; the root menu of a plain menu is itself.
package menu;

public class MenuModel {
    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Empty here; appcompat tells each presenter of the menu to close through onCloseMenu.
     */
    public void close(boolean closeAllMenus) {
    }
}
