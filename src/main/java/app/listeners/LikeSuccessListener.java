/*
 * Follows a stored like with the side effects that depend on it, using the post and activity held
 * by PostLikeActions. The server call is built first but handed to the activity's queue only at
 * the end, after the notification write and the push have been started.
 */
package app.listeners;

import com.dorrebex.aima.MainActivity;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Models.NotificationModel;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Date;

import network.ApiCall;

/**
 * Runs after this user's like is stored under likes/<postId>/<uid>: raises the post's likesCount
 * on the server by "1", records a "like" notification for the uploader and pushes one to the
 * uploader's device when a token is known. The counterpart of UnlikeSuccessListener.
 */
public final class LikeSuccessListener implements OnSuccessListener<Void> {
    public final PostLikeActions postHandler;

    public LikeSuccessListener(PostLikeActions postHandler) {
        this.postHandler = postHandler;
    }

    @Override
    public void onSuccess(Void result) {
        PostLikeActions postActions = this.postHandler;
        PostResponse.PostData post = postActions.post;

        // Built here but not sent; the activity's enqueueUpdate at the end decides when it runs.
        ApiCall<ApiResponse> updateCall = postActions.activity.apiService.updatePostField("updatePostField", post.getId(), "likesCount", String.valueOf(1));

        String uploader = post.getUploader();
        if (uploader != null && !uploader.isEmpty()) {
            // Needs a signed-in user, since getUid is called on getCurrentUser's result without a
            // check.
            NotificationModel notification = new NotificationModel(postActions.activity.auth.getCurrentUser().getUid(),
                    "like", post.getId(), new Date().getTime(), Boolean.FALSE);
            postActions.activity.database.getReference().child("notification").child(uploader).push().setValue(notification);
        }
        String token = post.getToken();
        // The push does not depend on the uploader check above, so a post with a token but no
        // uploader still gets one.
        if (token != null && !token.isEmpty() && !token.equalsIgnoreCase("NA")) {
            MainActivity.sendPushNotification(token, "Post Liked", "Someone liked your post!");
        }

        postActions.activity.enqueueUpdate(updateCall);
    }
}
