/*
 * Holds the map search dialog's views and passes its result list and status layout up to the
 * shared result-list binding, so search reply code written against that type can fill this dialog.
 */
package mapsearch;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CommentItemBinding;

/**
 * Views of the map search dialog (layout map_dialog). The result list and the status layout are
 * also the listView and emptyLayout of CommentItemBinding.
 */
public class MapDialogBinding extends CommentItemBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final LinearLayout placeholderLayout;
    public final LinearLayout statusLayout;
    public final RecyclerView resultsList;
    public final AutoCompleteTextView searchInput;

    public MapDialogBinding(LinearLayout root, ImageView backButton, ImageView clearButton,
                            LinearLayout placeholderLayout, LinearLayout statusLayout,
                            RecyclerView resultsList, AutoCompleteTextView searchInput) {
        // In Java the super call must come first; it stores the same list and status layout
        // objects that the subclass fields below hold again.
        super(resultsList, statusLayout);
        this.root = root;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.placeholderLayout = placeholderLayout;
        this.statusLayout = statusLayout;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }
}
