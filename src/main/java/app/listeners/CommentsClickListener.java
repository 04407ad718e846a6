/*
 * Handles clicks on the comments screen, with the action chosen by mode. Mode 0 acts as a back
 * press. Any other mode opens a bottom dialog for writing a comment, and its post button starts
 * out disabled. An InputTextWatcher in mode 1 enables the button as text is typed. A DelayedTask
 * in mode 7 runs on the input field after 200 ms. A CommentDialogClickListener in mode 0 handles
 * the post button.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrebex.aima.Activities.Comments_Post;
import com.google.android.material.textfield.TextInputEditText;

import comment.CommentBinding;
import runnables.DelayedTask;

public final class CommentsClickListener implements View.OnClickListener {
    public final Comments_Post activity;
    public final int mode;

    public CommentsClickListener(Comments_Post activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                break;

            // Every mode other than 0 opens the dialog, not only mode 1, and each click builds a
            // new binding and Dialog.
            default:
                CommentBinding binding = CommentBinding.inflate(this.activity.getLayoutInflater());
                Dialog popupAdd = new Dialog(this.activity);
                popupAdd.setContentView(binding.root);
                // The dialog is full width, as tall as its content, transparent and at the bottom.
                popupAdd.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupAdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupAdd.getWindow().setGravity(Gravity.BOTTOM);

                TextView postButton = binding.postButton;
                // Stays disabled until the watcher sees more than one character.
                postButton.setEnabled(false);
                DelayedTask focusTask = new DelayedTask(7, this.activity, binding, false);
                TextInputEditText inputField = binding.inputField;
                // The task is posted through the view, so it runs on the main thread after this
                // method returns, which is after show() below.
                inputField.postDelayed(focusTask, 200L);
                postButton.setOnClickListener(new CommentDialogClickListener(this.activity, binding, popupAdd, 0));
                inputField.addTextChangedListener(new InputTextWatcher(this.activity, binding, 1));
                popupAdd.show();
        }
    }
}
