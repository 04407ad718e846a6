/*
 * Refreshes the home badges each time the fragment starts: a new badge holder over the current
 * view, then an async counts request whose callback gets this fragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dorrebex.aima.Model_Apis.RetrofitClient;

import app.badges.HomeBadgeViews;

/**
 * The home screen's badges for public posts, admin posts and videos ("HomeUIFragment", the base of
 * HomeFragment): beside each tile, how many items the server has added since the list was last
 * opened (NewPostsChecker).
 */
public class ViewRecycler extends Fragment {
    public HomeBadgeViews badges;

    // The counts are checked again each time the tiles come back into view.
    @Override
    public void onStart() {
        super.onStart();
        // Built before the request goes out, so the callback can already reach it.
        badges = new HomeBadgeViews(getView());
        RetrofitClient.getClient().createService().getCounts("getCounts").enqueue(new NewPostsChecker(this));
    }
}
