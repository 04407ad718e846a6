/*
 * Receives the result of a Retrofit image upload for the profile edit screen. A transport failure,
 * an unsuccessful or empty response, or a status other than "success" each dismiss the activity's
 * loading dialog and show a toast. On success, the dialog stays open with a new message. The
 * returned image URL is then queued as the new value of fieldName for the signed-in user.
 */
package app.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.EditProfile;
import com.dorrebex.aima.Model_Apis.ImageUploadResponse;

import app.dispatch2.SwitchRunnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ImageUploadCallback implements Callback {
    public final EditProfile activity;
    public final String fieldName;

    public ImageUploadCallback(EditProfile activity, String fieldName) {
        this.activity = activity;
        this.fieldName = fieldName;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Upload error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(@NonNull Call call,
                           @NonNull Response response) {

        Object body;
        if (!response.isSuccessful() || (body = response.body()) == null) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, "Upload failed.", Toast.LENGTH_SHORT).show();
            return;
        }

        ImageUploadResponse apiResponse = (ImageUploadResponse) body;

        // The status is compared ignoring case, so "SUCCESS" or "Success" also passes.
        if (!apiResponse.getStatus().equalsIgnoreCase("success")) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, "Not Uploaded: " + apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        String url = apiResponse.getData().getUrl();

        activity.loadingDialog.setMessage("updating profile changes....");
        String currentUserId = activity.auth.getCurrentUser().getUid();
        // Unlike the error paths above, this path does not dismiss the loading dialog.
        SwitchRunnable callback = new SwitchRunnable(this, 11);
        activity.profileRepository.enqueueUpdate(currentUserId, fieldName, url, callback);

    }
}
