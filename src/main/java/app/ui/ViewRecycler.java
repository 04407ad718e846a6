package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrebex.aima.Model_Apis.RetrofitClient;

import app.badges.HomeBadgeViews;

/**
 * Home badges for public posts, admin posts and videos ("HomeUIFragment"): each shows how many
 * items the server has added since the list was last opened (NewPostsChecker).
 */
public class ViewRecycler extends Fragment {
    public HomeBadgeViews badges;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        badges = HomeBadgeViews.inflate(inflater, container, false);
        return badges.root;
    }

    // The counts are checked again each time the tiles come back into view.
    @Override
    public void onStart() {
        super.onStart();
        RetrofitClient.getClient().createService().getCounts("getCounts").enqueue(new NewPostsChecker(this));
    }
}
