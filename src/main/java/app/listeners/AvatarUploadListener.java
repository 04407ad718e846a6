/*
 * Handles the end of an avatar upload to the stored storage reference. Only a successful task goes
 * on to ask that same reference for its download URL. A failed task ends here with no message and
 * no state change.
 */
package app.listeners;

import com.dorrebex.aima.Activities.SignUp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class AvatarUploadListener implements OnCompleteListener {
    public final SignUp activity;
    public final StorageReference storageRef;
    public final String email;
    public final String password;
    public final String name;

    public AvatarUploadListener(SignUp activity, StorageReference storageRef, String email, String password, String name) {
        this.activity = activity;
        this.storageRef = storageRef;
        this.email = email;
        this.password = password;
        this.name = name;
    }

    @Override
    public final void onComplete(Task task) {
        // When the upload failed, no URL request is made and no follow-up listener runs.
        if (task.isSuccessful()) {
            // AvatarDownloadListener mode 2 receives the URL and reads the stored email, password
            // and name through this listener.
            this.storageRef.getDownloadUrl().addOnSuccessListener(new AvatarDownloadListener(this, 2));
        }
    }
}
