// Stand-in for Giphy's GiphyGridView under an app name: its search callback.
package app.search;

/**
 * Holds the search callback in an untyped public field that callers set and cast.
 */
public class SearchHost {
    public Object searchCallback;
}
