/*
 * Runs after a like is stored in Firebase. It builds an API call that updates the post's
 * likesCount field and pushes a like notification under the uploader's node. It may also send a
 * push message, then hands the call and the row's holder to PostsFragment.
 */
package app.comments.adapters;

import Lc.d_2;
import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Models.NotificationModel;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Date;

public final class LikeCommitListener implements OnSuccessListener<Void> {

    private final LikeAction likeAction;

    public LikeCommitListener(LikeAction likeAction) {
        this.likeAction = likeAction;
    }

    @Override
    public void onSuccess(Void unused) {
        PostResponse.PostData post = likeAction.post;
        d_2<ApiResponse> call = likeAction.fragment.apiService
                .updatePostField("updatePostField", post.getId(), "likesCount", String.valueOf(1));
        PostsFragment fragment = likeAction.fragment;
        // The notification holds the liker's uid, the type "like", the post id, the current time
        // in milliseconds and Boolean.FALSE.
        NotificationModel model = new NotificationModel(fragment.auth.getCurrentUser().getUid(), "like", post.getId(),
                new Date().getTime(), Boolean.FALSE);
        fragment.database.getReference().child("notification").child(post.getUploader()).push().setValue(model);
        // A push is sent only when the token is non-null, non-empty and not "NA" in any letter
        // case.
        if (post.getToken() != null && !post.getToken().isEmpty() && !post.getToken().equalsIgnoreCase("NA")) {
            MainActivity.sendPushNotification(post.getToken(), "Post Liked", "Someone liked your post!");
        }
        PostsFragment.enqueueLikeUpdate(call,likeAction.holder);
    }
}
