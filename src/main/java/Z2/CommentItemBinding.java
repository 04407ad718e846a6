/*
 * Holds the admin posts screen's views in final fields, all passed in already found. postsList is
 * the same RecyclerView object as recyclerView, so code using either name drives one list.
 */
package Z2;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the admin posts screen (layout activity_aima_admin). The post list is also read as
 * postsList.
 */
public final class CommentItemBinding {
    public final NestedScrollView root;
    public final RecyclerView recyclerView;
    public final RecyclerView postsList;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView secondTextView;

    public CommentItemBinding(NestedScrollView root, RecyclerView recyclerView, ImageView imageView,
                              ProgressBar progressBar, TextView textView, TextView secondTextView) {
        this.root = root;
        this.recyclerView = recyclerView;
        // Taken from the recyclerView argument, not a separate one, so the two fields can never
        // refer to different lists.
        this.postsList = recyclerView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.secondTextView = secondTextView;
    }
}
