/*
 * Updates one post's like count in its row at once, then writes or removes the current user's
 * entry under likes/postId/uid in the Firebase database. Both methods disable the like button and
 * change the count before the database write. Once the write succeeds, LikeCommitListener or
 * UnlikeCommitListener carries on with the server update.
 */
package app.comments.adapters;


import com.dorrebex.aima.Model_Apis.PostResponse;
import com.google.firebase.database.DatabaseReference;
import w9.d_2;

public final class LikeAction implements d_2 {
    public final PostsFragment fragment;
    public final PostLikeViewHolder holder;
    public final PostResponse.PostData post;

    public LikeAction(PostsFragment fragment, PostLikeViewHolder holder, PostResponse.PostData post) {
        this.fragment = fragment;
        this.holder = holder;
        this.post = post;
    }

    // Called when the post gets liked.
    @Override
    public void m() {
        PostLikeViewHolder holder = this.holder;
        PostResponse.PostData post = this.post;
        holder.binding.likeButton.setEnabled(false);
        // The shown count is the stored count plus one, so 7 becomes 8, and the post keeps it.
        int newLikes = post.getLikesCount() + 1;
        post.setLikesCount(newLikes);
        holder.binding.likesCount.setText(String.valueOf(newLikes));
        // The key path likes/<post id>/<user id> gives one entry per user per post, so liking
        // twice writes the same true value to the same key.
        DatabaseReference ref = fragment.database.getReference()
                .child("likes")
                .child(post.getId())
                .child(fragment.auth.getCurrentUser().getUid());
        // Only a success listener is attached, so the API update and notification start only after
        // Firebase confirms the write.
        ref.setValue(true).addOnSuccessListener(new LikeCommitListener(this));
    }

    // Called when the like is taken back.
    @Override
    public void w() {
        PostLikeViewHolder holder = this.holder;
        PostResponse.PostData post = this.post;
        holder.binding.likeButton.setEnabled(false);
        // The reverse of the like path: 8 becomes 7, and the post keeps the lowered count.
        int newLikes = post.getLikesCount() - 1;
        post.setLikesCount(newLikes);
        holder.binding.likesCount.setText(String.valueOf(newLikes));
        DatabaseReference ref = fragment.database.getReference()
                .child("likes")
                .child(post.getId())
                .child(fragment.auth.getCurrentUser().getUid());
        ref.removeValue().addOnSuccessListener(new UnlikeCommitListener(this));
    }

}
