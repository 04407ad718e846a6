/*
 * Runs after the user's like entry has been removed from the database. It builds an API call that
 * updates the post's likesCount field with the string "-1". The call is then passed to the
 * activity's enqueueUpdate.
 */
package app.listeners;

import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import network.ApiCall;

public final class UnlikeSuccessListener implements OnSuccessListener<Void> {
    public final PostLikeActions postHandler;

    public UnlikeSuccessListener(PostLikeActions postHandler) {
        this.postHandler = postHandler;
    }

    @Override
    public final void onSuccess(Void result) {
        PostLikeActions postActions = this.postHandler;

        ApiCall<ApiResponse> updateCall = postActions.activity.apiService.updatePostField("updatePostField", postActions.post.getId(), "likesCount", String.valueOf(-1));

        postActions.activity.enqueueUpdate(updateCall);
    }
}
