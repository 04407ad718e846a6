/*
 * Holds the two views a search reply fills: a list for results and a layout shown instead when
 * there are none. Both are fixed at construction and are never reassigned.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A result list with the layout shown when it is empty, as the map search reply reads them
 * (listView, emptyLayout). The map search dialog binding is one of these.
 */
public class CommentItemBinding {
    public final RecyclerView listView;
    public final LinearLayout emptyLayout;

    public CommentItemBinding(RecyclerView listView, LinearLayout emptyLayout) {
        this.listView = listView;
        this.emptyLayout = emptyLayout;
    }
}
