// Stand-in for androidx.appcompat MenuPresenter.Callback under a renamed name.
package menu;

public interface MenuListener {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
