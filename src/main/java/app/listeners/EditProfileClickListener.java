/*
 * Saves one profile field when the edit form is submitted. It shows the activity's loading dialog
 * and copies the typed text into the status view. It then queues an update of fieldName for the
 * signed-in user through the profile repository, with an E_2 as the callback that carries the
 * passed progress dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorrebex.aima.Activities.EditProfile;
import com.oney.WebRTCModule.E_2;

import app.binding.CommentBinding;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditProfile activity;
    public final CommentBinding formBinding;
    public final TextView statusText;
    public final String fieldName;
    public final Dialog progressDialog;

    public EditProfileClickListener(EditProfile activity, CommentBinding formBinding, TextView statusText, String fieldName, Dialog progressDialog) {
        this.activity = activity;
        this.formBinding = formBinding;
        this.statusText = statusText;
        this.fieldName = fieldName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(View v) {

        activity.loadingDialog.show();

        String input = formBinding.inputField.getText().toString();
        statusText.setText(input);
        String currentUserId = activity.auth.getCurrentUser().getUid();

        // Only the activity's loadingDialog is shown by this method; the separate progressDialog
        // field is not used here except to be handed to this E_2.
        E_2 callback = new E_2(2, activity, progressDialog);
        activity.profileRepository.enqueueUpdate(currentUserId, fieldName, input, callback);
    }
}
