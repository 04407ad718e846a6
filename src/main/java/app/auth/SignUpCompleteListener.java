/*
 * Registered on a Firebase auth task; on success it builds the sync listener for its kind and
 * calls that listener's onComplete at once with the same finished task, as if that listener had
 * been registered itself. Kind 1 casts activity to Login and any other kind to SignUp, so an
 * activity that does not match the kind throws ClassCastException.
 */
package app.auth;

import android.app.Activity;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Activities.SignUp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.listeners.LoginUserSyncListener;
import app.listeners.SignUpAuthListener;

/**
 * Runs when Firebase has signed in (kind 1, Login) or created the account (kind 2, SignUp) and
 * hands the finished task on to the step that syncs the user with the app's server. A failed task
 * is left to the failure listener registered beside this one.
 */
public class SignUpCompleteListener implements OnCompleteListener {
    public final Activity activity;
    public final int kind;

    public SignUpCompleteListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        switch (kind) {
            case 1:
                // Null name and phone leave the server's stored values as they are.
                new LoginUserSyncListener((Login) activity, null, null, null).onComplete(task);
                break;
            default: {
                // Name and email are read from the activity when the task completes, not when this
                // listener was made.
                SignUp signUp = (SignUp) activity;
                // SignUpAuthListener sends its third and fourth values as the server's phone and
                // email fields; sign-up asks for no phone.
                new SignUpAuthListener(signUp, signUp.name, null, signUp.email, null).onComplete(task);
                break;
            }
        }
    }
}
