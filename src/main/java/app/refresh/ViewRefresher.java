// Stand-in for a library object (not identified) under an app name that refreshes its view on every scroll.
package app.refresh;

/**
 * One refresh call with no arguments; callers decide how often to make it.
 */
public interface ViewRefresher {
    void refresh();
}
