/*
 * Applies a like or unlike optimistically. It disables the like button, moves the post's stored
 * count by one and shows the new count. It then sets or removes the current user's entry under
 * likes, post id, user id in the realtime database. A success listener continues the work once the
 * database write completes.
 */
package app.listeners;

import com.dorrebex.aima.Activities.See_Post;
import com.dorrebex.aima.Model_Apis.PostResponse;

import likes.LikeStateListener;

public final class PostLikeActions implements LikeStateListener {
    public final See_Post activity;
    public final PostResponse.PostData post;

    public PostLikeActions(See_Post activity, PostResponse.PostData post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public final void onLiked() {
        // Blocks repeated taps while the write is pending; nothing in this class turns the button
        // back on.
        activity.binding.likeButton.setEnabled(false);

        // The post keeps the count shown, so a post loaded with 5 shows 6 after a like and 5 again
        // after an unlike.
        int newCount = post.getLikesCount() + 1;
        post.setLikesCount(newCount);
        activity.binding.likeCountText.setText(String.valueOf(newCount));

        // getCurrentUser() must be non-null, meaning someone is signed in, or this throws after
        // the count has already changed on screen.
        activity.database.getReference().child("likes").child(post.getId()).child(activity.auth.getCurrentUser().getUid()).setValue(Boolean.TRUE).addOnSuccessListener(new LikeSuccessListener(this));
    }

    @Override
    public final void onUnliked() {
        activity.binding.likeButton.setEnabled(false);

        int newCount = post.getLikesCount() - 1;
        post.setLikesCount(newCount);
        activity.binding.likeCountText.setText(String.valueOf(newCount));

        // Removing the value deletes the user's entry rather than storing false, so only users who
        // currently like the post have a node here.
        activity.database.getReference().child("likes").child(post.getId()).child(activity.auth.getCurrentUser().getUid()).removeValue().addOnSuccessListener(new UnlikeSuccessListener(this));
    }
}
