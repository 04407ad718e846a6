/*
 * Receives Retrofit responses for a ProfileActivity and fills the profile screen. Mode 0 handles a
 * PostResponse for the profile's posts. Any other mode handles a UserDetails response: it binds
 * images, texts and counts, starts the posts load through ProfileActivity.loadPosts, and attaches
 * a Firebase listener that FollowStatusListener answers. The instance is also handed to the follow
 * button and like button handlers, which reach its uid and activity. Every branch writes views,
 * which Android allows only on the main thread; Retrofit on Android delivers enqueue callbacks
 * there.
 */
package app.listeners;

import android.view.View;

import app.callbacks2.TaggedCallback;
import app.comments.adapters.PostImageAdapter;
import app.helpers.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Model_Apis.UserDetails;
import com.dorrebex.aima.R;

import java.util.ArrayList;

import format.CountFormatter;
import handlers.TaggedClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback {
    public final ProfileActivity activity;
    /**
     * Id of the profile being shown. It is compared case-insensitively with the signed-in user's
     * id and used as the key under users in the database.
     */
    public final String uid;
    /**
     * 0 for the posts response, any other value for the user details response, in both callbacks.
     */
    public final int mode;

    public ProfileCallback(ProfileActivity activity, String uid, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // An unsuccessful status or a null body changes nothing on screen in this mode.
                if (response.isSuccessful() && response.body() != null) {
                    PostResponse resp = (PostResponse) response.body();
                    if (resp.getStatus().equalsIgnoreCase("success")
                            && resp.getData() != null && !resp.getData().isEmpty()) {
                        // The adapter is built only once. Later successful responses keep the
                        // existing adapter and its first list, and only reset the two layouts'
                        // visibility.
                        if (activity.postAdapter == null) {
                            ArrayList<PostResponse.PostData> posts = resp.getData();
                            PostImageAdapter adapter = new PostImageAdapter();
                            adapter.posts = posts;
                            adapter.activity = activity;
                            activity.postAdapter = adapter;
                            activity.binding.postsRecycler.setAdapter(activity.postAdapter);
                        }
                        activity.binding.noPostsLayout.setVisibility(View.GONE);
                        activity.binding.postsLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A non-success status, null data or no posts shows the empty layout. The
                        // posts layout stays visible only on the user's own profile.
                        // getCurrentUser must not be null here, since its uid is read directly.
                        activity.binding.noPostsLayout.setVisibility(View.VISIBLE);
                        // This local uid shadows the field, hence this.uid for the profile's id.
                        String uid = activity.auth.getCurrentUser().getUid();
                        if (!this.uid.equalsIgnoreCase(uid)) {
                            activity.binding.postsLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            default: {
                if (response.isSuccessful() && response.body() != null) {
                    // The body is cast without a check, so this mode suits only a call whose body
                    // is UserDetails.
                    UserDetails details = (UserDetails) response.body();

                    // A non-success status leaves the loading layout shown, because it is hidden
                    // only at the end of this branch.
                    if (details.getStatus().equalsIgnoreCase("success")) {
                        activity.userModel = details.getData();
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;

                        // Each image loads only when its URL is non-null and non-empty and the
                        // host activity is not destroyed; otherwise the view keeps its current
                        // drawable. Glide gets the application context, so the request is tied to
                        // the application's lifecycle rather than this screen's.
                        if (activity.userModel.getImage() != null && !activity.hostActivity.isDestroyed() &&
                                !activity.userModel.getImage().isEmpty())
                            Glide.with(activity.getApplicationContext()).load(activity.userModel.getImage())
                                    .placeholder(activity.getDrawable(R.drawable.profile_placeholder))
                                    .diskCacheStrategy(cacheStrategy).into(activity.binding.profileImage);
                        if (activity.userModel.getCover() != null && !activity.hostActivity.isDestroyed() &&
                                !activity.userModel.getCover().isEmpty())
                            Glide.with(activity.getApplicationContext()).load(activity.userModel.getCover())
                                    .placeholder(activity.getDrawable(R.drawable.cover))
                                    .diskCacheStrategy(cacheStrategy).into(activity.binding.coverImage);

                        activity.binding.nameText.setText(activity.userModel.getName());
                        activity.binding.typeText.setText(activity.userModel.getType());

                        // The badge's visibility is set by AppUtils from both verified fields of
                        // the model.
                        AppUtils.setVisibleIfValid(activity.binding.verifiedBadge,
                                activity.userModel.getVerified(), activity.userModel.getVerified_valid());

                        // Bio and about are hidden when null or empty, so no blank text view
                        // remains.
                        if (activity.userModel.getBio() != null && !activity.userModel.getBio().isEmpty()) {
                            activity.binding.bioText.setText(activity.userModel.getBio());
                            activity.binding.bioText.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.bioText.setVisibility(View.GONE);
                        }

                        if (activity.userModel.getAbout() != null && !activity.userModel.getAbout().isEmpty()) {
                            activity.binding.aboutText.setText(activity.userModel.getAbout());
                            activity.binding.aboutText.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.aboutText.setVisibility(View.GONE);
                        }

                        // CountFormatter writes each count into its view, while stars are shown as
                        // the plain number.
                        CountFormatter.setCount(
                                activity.binding.followersText,
                                activity.userModel.getFollower()
                        );

                        CountFormatter.setCount(
                                activity.binding.followingText,
                                activity.userModel.getFollowing()
                        );

                        CountFormatter.setCount(
                                activity.binding.postsText,
                                activity.userModel.getPosts()
                        );

                        activity.binding.starsText.setText(String.valueOf(activity.userModel.getStars()));

                        // The activity is told of the loaded user first. Posts are then requested
                        // by the loaded model's user id, not by the uid field.
                        activity.onUserLoaded(activity.userModel);
                        ProfileActivity.loadPosts(activity, activity.userModel.getUserId());

                        String image = activity.userModel.getImage(), cover = activity.userModel.getCover();
                        // Each click listener receives the string value at this moment, so a later
                        // change to userModel does not reach it.
                        activity.binding.profileImage.setOnClickListener(new ClickListener(activity, image, 7));
                        activity.binding.coverImage.setOnClickListener(new ClickListener(activity, cover, 8));
                        activity.binding.userIdButton.setOnClickListener(new ClickListener(activity, activity.userModel.getUserId(), 0));

                        activity.userModel.getFollower();

                        //add listener at follows and get if contains or not
                        activity.database.getReference()
                                .child("users")
                                .child(uid)
                                .child("follows")
                                .child(activity.auth.getCurrentUser().getUid())
                                .addValueEventListener(
                                        new FollowStatusListener(activity, 0)
                                );

                        // The value listener added above fires now and again on each change of
                        // that follow entry, keeping the follow button in step with it. Both
                        // follow controls are given this callback, and FollowSuccessListener reads
                        // uid and activity from it.
                        activity.binding.followButton.setOnClickListener(new TaggedClickListener(this, 15));

                        activity.binding.followLikeButton.setOnLikeListener(new TaggedCallback(this, 27));

                        // The loading layout is hidden only here, after every view has been bound.
                        activity.binding.loadingLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0: {
                // A failed posts request shows the same empty state as an empty result, again
                // keeping the posts layout only on the user's own profile.
                activity.binding.noPostsLayout.setVisibility(View.VISIBLE);

                String uid = activity.auth.getCurrentUser().getUid();
                if (!this.uid.equalsIgnoreCase(uid)) {
                    activity.binding.postsLayout.setVisibility(View.GONE);
                }
                break;
            }
            // A failed details request changes nothing, so the loading layout stays shown.
            default:
                break;
        }
    }
}
