/*
 * Clearing sets the search input's text to the empty string, which fires the input's text watchers
 * just as typing would; the kind held is not consulted.
 */
package actions;

import android.view.View;

import mapsearch.MapDialogBinding;

/**
 * Kind 13: the clear button of the map search dialog empties the search box; the box's watcher
 * then shows the placeholder again.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final MapDialogBinding binding;
    public final int kind;

    public BindingClickListener(MapDialogBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        binding.searchInput.setText("");
    }
}
