/*
 * Reports a failed comment post. It shows the exception's localized message as a short toast, then
 * closes both the activity's progress dialog and the comment dialog passed in.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.dorrebex.aima.Activities.Comments_Post;
import com.google.android.gms.tasks.OnFailureListener;

public final class CommentPostFailureListener implements OnFailureListener {
    public final Comments_Post activity;
    public final Dialog dialog;

    public CommentPostFailureListener(Comments_Post activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Exception e) {
        String error = e.getLocalizedMessage();
        Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
        // Both dialogs are dismissed so the user is not left behind a spinner or an open editor
        // after the failure.
        this.activity.progressDialog.dismiss();
        this.dialog.dismiss();
    }
}
