/*
 * Single-method callback taking a SearchBarListener and event data.
 */
package app.holder2;

import app.events.EventData;

public interface OnEventListener {
    void onEvent(SearchBarListener searchBarListener, EventData eventData);
}
