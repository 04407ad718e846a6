/*
 * Callback contract through which a search box hands its query string to an implementer, either on
 * submit or on each edit.
 */
package widget;

/**
 * Told of a search box's text: on submit (answering whether the query was handled) and on every
 * change.
 */
public interface QueryTextListener {
    boolean onQueryTextSubmit(String query);

    void onQueryTextChange(String query);
}
