/*
 * Runs after the user's like entry is removed from Firebase. It builds an API call that updates
 * the post's likesCount field with -1 and hands it to PostsFragment together with the row holder.
 */
package app.comments.adapters;

import Lc.d_2;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UnlikeCommitListener implements OnSuccessListener<Void> {

    private final LikeAction likeAction;

    public UnlikeCommitListener(LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    @Override
    public void onSuccess(Void unused) {
        PostResponse.PostData post = likeAction.post;
        d_2<ApiResponse> call = likeAction.fragment.apiService.updatePostField("updatePostField", post.getId(), "likesCount", String.valueOf(-1));
        likeAction.fragment.enqueueLikeUpdate(call,likeAction.holder);
    }
}
