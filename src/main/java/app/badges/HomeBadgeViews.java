/*
 * Looks up the six badge views once through a checked find, so a layout missing any of them fails
 * in the constructor with that view's resource name rather than later with a null.
 */
package app.badges;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * The badges of fragment_home's tiles of public posts, admin posts and videos: each a layout and
 * the count in it of the items added since the last visit.
 */
public final class HomeBadgeViews {
    public final LinearLayout publicPostsLayout;
    public final TextView publicPostsCount;
    public final LinearLayout adminPostsLayout;
    public final TextView adminPostsCount;
    public final LinearLayout videosLayout;
    public final TextView videosCount;

    public HomeBadgeViews(View root) {
        this.publicPostsLayout = find(root, R.id.publicPostsLayout);
        this.publicPostsCount = find(root, R.id.publicPostsCount);
        this.adminPostsLayout = find(root, R.id.adminPostsLayout);
        this.adminPostsCount = find(root, R.id.adminPostsCount);
        this.videosLayout = find(root, R.id.videosLayout);
        this.videosCount = find(root, R.id.videosCount);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its full name, so the message ends in
            // id/videosCount when that view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked here; a view of the wrong type throws ClassCastException where the
        // constructor assigns it.
        return (T) view;
    }
}
