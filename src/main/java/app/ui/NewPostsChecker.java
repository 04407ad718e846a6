package app.ui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.SharedPreferences;

import com.dorrebex.aima.Model_Apis.CountResponse;

import app.badges.HomeBadgeViews;
import app.views.ViewUtils;

/**
 * Shows one badge per content type with the number of items added since the counts stored in
 * "AppPrefs"; all of the work happens in v.
 */
public final class NewPostsChecker implements Callback {
    public final ViewRecycler fragment;

    public NewPostsChecker(ViewRecycler fragment) {
        this.fragment = fragment;
    }

    /**
     * Failures are ignored, so the badges keep whatever state they already had.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The badges change only when response.isSuccessful() is true, the body is non-null and its status
        // is "success" in any letter case.
        if (response.isSuccessful()) {
            Object responseBody = response.body();
            if (responseBody != null) {
                CountResponse body = (CountResponse) responseBody;
                if (body.getStatus().equalsIgnoreCase("success")) {
                    CountResponse.Data data = body.getData();
                    ViewRecycler outer = this.fragment;

                    // A detached fragment has no Activity to read preferences from, so the check
                    // stops here.
                    if (outer.getActivity() == null) {
                        android.util.Log.e("HomeUIFragment", "Activity is null; cannot check new posts.");
                        return;
                    }

                    SharedPreferences activity = outer.getActivity().getSharedPreferences("AppPrefs", 0);
                    // Missing keys read as 0, so until a count is stored every item counts as new.
                    int prevPublicPosts = activity.getInt("PublicPosts", 0);
                    int prevAdminPosts = activity.getInt("AdminPosts", 0);
                    int prevVideos = activity.getInt("Videos", 0);

                    // For example, stored 10 and server 13 give 3, and the badge shows 3; server 8
                    // gives -2, and the badge is hidden.
                    int diffPublic = data.getPublicPosts() - prevPublicPosts;
                    int diffAdmin = data.getAdminPosts() - prevAdminPosts;
                    int diffVideos = data.getVideos() - prevVideos;

                    HomeBadgeViews badges = outer.badges;
                    // With no badge views, nothing is shown or hidden.
                    if (badges != null) {
                        if (diffPublic > 0) {
                            badges.publicPostsLayout.setVisibility(0);
                            outer.badges.publicPostsCount.setVisibility(0);
                            ViewUtils.setCount(outer.badges.publicPostsCount, diffPublic);
                        } else {
                            // The count becomes INVISIBLE (4) and its layout GONE (8); a positive
                            // difference sets both to VISIBLE (0).
                            badges.publicPostsCount.setVisibility(4);
                            outer.badges.publicPostsLayout.setVisibility(8);
                        }

                        if (diffAdmin > 0) {
                            outer.badges.adminPostsLayout.setVisibility(0);
                            outer.badges.adminPostsCount.setVisibility(0);
                            ViewUtils.setCount(outer.badges.adminPostsCount, diffAdmin);
                        } else {
                            outer.badges.adminPostsCount.setVisibility(4);
                            outer.badges.adminPostsLayout.setVisibility(8);
                        }

                        if (diffVideos > 0) {
                            outer.badges.videosLayout.setVisibility(0);
                            outer.badges.videosCount.setVisibility(0);
                            ViewUtils.setCount(outer.badges.videosCount, diffVideos);
                        } else {
                            outer.badges.videosCount.setVisibility(4);
                            outer.badges.videosLayout.setVisibility(8);
                        }
                    }
                }
            }
        }
    }
}
