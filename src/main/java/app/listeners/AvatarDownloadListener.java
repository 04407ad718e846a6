/*
 * Turns the avatar's download URL into an account. Firebase Auth creates the user from the email
 * and password kept by the upload step. Once that succeeds, the app's server gets the user record
 * and then the image URL. Three listeners share the auth task: completion, success and failure
 * each get their own.
 */
package app.listeners;

import android.net.Uri;

import com.dorrebex.aima.Activities.SignUp;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

import app.dispatch.ActionHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mode 2: the sign-up avatar is uploaded and its download URL known. Creates the account from the
 * values the upload step kept (the email, password and name SignUpClickListener passes to
 * AvatarUploadListener), registers it with the app's server and saves the URL as the user's "image".
 */
public final class AvatarDownloadListener implements OnSuccessListener<Uri> {
    public final AvatarUploadListener upload;
    public final int mode;

    public AvatarDownloadListener(AvatarUploadListener upload, int mode) {
        this.upload = upload;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Uri downloadUri) {
        SignUp activity = upload.activity;
        String email = upload.email;
        String password = upload.password;
        String name = upload.name;
        String imageUrl = downloadUri.toString();
        activity.progressDialog.setMessage("creating account...");
        // The uid exists only after sign-up succeeds, so the image save hangs off the success
        // listener; a failure goes to SignUpFailureListener with 2.
        activity.auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new SignUpAuthListener(activity, name, null, email, null))
                .addOnSuccessListener(result -> saveImage(activity, ((AuthResult) result).getUser().getUid(), name,
                        email, imageUrl))
                .addOnFailureListener(new SignUpFailureListener(activity, 2));
    }

    // The server changes only a user it has, and SignUpAuthListener's insert runs beside this one, so the same insert
    // goes first and the URL follows once it is answered.
    private static void saveImage(SignUp activity, String uid, String name, String email, String imageUrl) {
        // fcmToken is read when this call is made, after sign-up has succeeded, not when the
        // upload finished.
        activity.apiService.addNewUser("insertOrUpdateUser", uid, name, null, email, activity.fcmToken, null)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Runs on any reply, error status codes included, since Retrofit calls
                        // onResponse for every HTTP response; the trailing lambda does nothing
                        // once the update is done.
                        new ActionHandler(27).enqueueUpdate(uid, "image", imageUrl, () -> { });
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                    }
                });
    }
}
