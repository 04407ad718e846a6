// Stand-in for the library object that SwitchRunnable kind 0 refreshes (type with refresh()).
package app.dispatch2;

public interface ScreenOwner {
    /**
     * Takes no arguments and returns nothing; each implementation decides what refreshing means.
     */
    void refresh();
}
