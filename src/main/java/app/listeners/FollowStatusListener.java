/*
 * Reacts to Firebase Realtime Database reads for a ProfileActivity in one of two modes fixed at
 * construction. Mode 0 watches a single follow entry and sets the follow button's liked state,
 * label, text color and background by whether that entry exists. Any other mode reads a set of
 * follow entries, fills the activity's followList with the last child first, and shows it in a
 * horizontal followers list, or shows the no-followers layout when nothing exists. The list mode
 * hides the recycler's shimmer placeholder in both outcomes.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.comments.adapters.RecentSearchAdapter;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.FollowModel;
import com.dorrebex.aima.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;

public final class FollowStatusListener implements ValueEventListener {
    public final ProfileActivity activity;
    /**
     * Picks the branch in both callbacks: 0 for the follow button state, any other value for the
     * followers list.
     */
    public final int mode;

    public FollowStatusListener(ProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        switch (mode) {
            case 0: {
                // The watched path is the signed-in user's entry under the profile's follows, so
                // an existing entry offers Unfollow in black on the disabled background. A missing
                // entry offers Follow in purple on the enabled background.
                if (snapshot.exists()) {
                    activity.binding.followLikeButton.setLiked(
                            Boolean.TRUE
                    );

                    activity.binding.followText.setText(
                            "Unfollow"
                    );

                    activity.binding.followText.setTextColor(
                            activity.getColor(R.color.black)
                    );

                    activity.binding.followButton.setBackground(
                            activity.getDrawable(R.drawable.button_disabled)
                    );
                } else {
                    activity.binding.followLikeButton.setLiked(
                            Boolean.FALSE
                    );

                    activity.binding.followText.setText(
                            "Follow"
                    );

                    activity.binding.followText.setTextColor(
                            activity.getColor(R.color.purple_3)
                    );

                    activity.binding.followButton.setBackground(
                            activity.getDrawable(R.drawable.button_enabled)
                    );
                }
                break;
            }
            default: {
                // The list is cleared first because a value listener delivers the whole snapshot
                // on each change; without the clear, earlier entries would appear twice.
                activity.followList.clear();

                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        FollowModel follow = dataSnapshot.getValue(FollowModel.class); // Deserialize
                        // Children that cannot be mapped to FollowModel come back null and are
                        // skipped.
                        if (follow != null) {
                            follow.setFollowBy(follow.getFollowBy());
                            activity.followList.add(follow); // Add the entry to the follow list
                        }
                    }

                    // Reversing puts the last child first, so children A, B, C are shown as C, B,
                    // A.
                    Collections.reverse(activity.followList);
                    LinearLayoutManager ll = new LinearLayoutManager(activity);
                    ll.setOrientation(LinearLayoutManager.HORIZONTAL);

                    activity.binding.noFollowersLayout.setVisibility(View.GONE);

                    // A new adapter and layout manager are built on each delivery. The adapter's
                    // items field refers to the activity's own followList object, not a separate
                    // list.
                    RecentSearchAdapter adapter = new RecentSearchAdapter();
                    adapter.context = activity;
                    adapter.items = activity.followList;
                    adapter.apiService = RetrofitClient.getClient().create(ApiService.class);
                    activity.binding.followersRecycler.hideShimmerAdapter();

                    activity.binding.followersRecycler.setLayoutManager(ll);
                    activity.binding.followersRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    activity.binding.noFollowersLayout.setVisibility(View.VISIBLE);
                    activity.binding.followersRecycler.hideShimmerAdapter();

                }
                break;
            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        switch (mode) {
            case 0: {

                break;
            }
            default: {

                break;
            }
        }
    }
}
