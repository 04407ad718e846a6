/*
 * Holds the one Activity the suggestion request works in, fixed at construction and final.
 */
package app.listeners;

import android.app.Activity;

/**
 * The keyword-suggestion request of the search screen (ListenerHub kind 3 fills its list).
 */
public final class KeywordSearch {
    public final Activity activity;

    public KeywordSearch(Activity activity) {
        this.activity = activity;
    }
}
