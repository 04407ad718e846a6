/*
 * Looks up a required child view of an inflated layout by id and casts it to whatever view type
 * the caller assigns it to; an absent id throws a NullPointerException naming its resource.
 */
package com.dorrebex.aima.databinding;

import android.view.View;

/**
 * Looks up the views of a binding; a view the layout lacks fails at once with its id name.
 */
final class Views {

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
