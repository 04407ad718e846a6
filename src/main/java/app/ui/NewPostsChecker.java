/*
 * Turns a count response into "new item" badges. For public posts, admin posts and videos, it
 * subtracts the count stored in the "AppPrefs" shared preferences from the count in the response,
 * and shows any positive difference on the matching badge of the fragment's HomeBadgeViews. The
 * stored counts are only read here, never written, so the badges keep showing the gap until those
 * preferences change. Failed calls leave the badges as they were.
 */
package app.ui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dorrebex.aima.Model_Apis.CountResponse;

import app.badges.HomeBadgeViews;
import app.views.ViewUtils;

public final class NewPostsChecker implements Callback {
    /**
     * Read on each response rather than at construction, so the activity and badges current when
     * the response arrives are the ones used.
     */
    public final ViewRecycler fragment;

    public NewPostsChecker(ViewRecycler fragment) {
        this.fragment = fragment;
    }

    /**
     * Network or conversion failures leave the badges untouched and are not logged.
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

                    // The response can arrive after the fragment has left its activity; without
                    // this check, the getSharedPreferences call below would throw
                    // NullPointerException.
                    if (outer.getActivity() == null) {
                        android.util.Log.e("HomeUIFragment", "Activity is null; cannot check new posts.");
                        return;
                    }

                    SharedPreferences prefs = outer.getActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
                    // Missing keys read as 0, so before any counts are stored, a response with 8
                    // public posts gives a difference of 8 and the badge shows 8.
                    int prevPublicPosts = prefs.getInt("PublicPosts", 0);
                    int prevAdminPosts = prefs.getInt("AdminPosts", 0);
                    int prevVideos = prefs.getInt("Videos", 0);

                    // Example: a stored 5 and a response of 8 give 3, which is shown on the badge;
                    // a response of 4 gives -1, which hides the badge just as 0 does.
                    int diffPublic = data.getPublicPosts() - prevPublicPosts;
                    int diffAdmin = data.getAdminPosts() - prevAdminPosts;
                    int diffVideos = data.getVideos() - prevVideos;

                    HomeBadgeViews badges = outer.badges;
                    // With no badge views bound, the response is dropped without any change.
                    if (badges != null) {
                        if (diffPublic > 0) {
                            badges.publicPostsLayout.setVisibility(View.VISIBLE);
                            outer.badges.publicPostsCount.setVisibility(View.VISIBLE);
                            ViewUtils.setCount(outer.badges.publicPostsCount, diffPublic);
                        } else {
                            // The count becomes INVISIBLE and its layout GONE; a positive
                            // difference sets both to VISIBLE.
                            badges.publicPostsCount.setVisibility(View.INVISIBLE);
                            outer.badges.publicPostsLayout.setVisibility(View.GONE);
                        }

                        if (diffAdmin > 0) {
                            outer.badges.adminPostsLayout.setVisibility(View.VISIBLE);
                            outer.badges.adminPostsCount.setVisibility(View.VISIBLE);
                            ViewUtils.setCount(outer.badges.adminPostsCount, diffAdmin);
                        } else {
                            outer.badges.adminPostsCount.setVisibility(View.INVISIBLE);
                            outer.badges.adminPostsLayout.setVisibility(View.GONE);
                        }

                        if (diffVideos > 0) {
                            outer.badges.videosLayout.setVisibility(View.VISIBLE);
                            outer.badges.videosCount.setVisibility(View.VISIBLE);
                            ViewUtils.setCount(outer.badges.videosCount, diffVideos);
                        } else {
                            outer.badges.videosCount.setVisibility(View.INVISIBLE);
                            outer.badges.videosLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
