/*
 * Collects a list screen's views so screens that use different field names share one binding type;
 * the duplicate fields refer to the same view objects.
 */
package m2;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the list screens (posts, videos, gallery, pdfs). The screens pass the progress bar and
 * the text view in either order; the progress bar is statusView (also read as progressBar) and
 * the text view is secondaryView. The list is also read as videosList.
 */
public final class ListScreenBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final RecyclerView videosList;
    public final ImageView imageView;
    public final ProgressBar statusView;
    public final ProgressBar progressBar;
    public final TextView secondaryView;

    public ListScreenBinding(ConstraintLayout root, RecyclerView recyclerView, ImageView imageView,
                             ProgressBar progressBar, TextView textView) {
        this.root = root;
        this.recyclerView = recyclerView;
        // Same object as recyclerView, so anything done through either name acts on the one list.
        this.videosList = recyclerView;
        this.imageView = imageView;
        this.statusView = progressBar;
        // Same object as statusView; the two names are interchangeable.
        this.progressBar = progressBar;
        this.secondaryView = textView;
    }

    public ListScreenBinding(ConstraintLayout root, RecyclerView recyclerView, ImageView imageView,
                             TextView textView, ProgressBar progressBar) {
        // The two constructors differ only in parameter type order, so overload resolution picks
        // one from the order of the arguments, and both set the same fields.
        this(root, recyclerView, imageView, progressBar, textView);
    }
}
