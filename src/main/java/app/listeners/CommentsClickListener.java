package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.Activities.Comments_Post;
import com.google.android.material.textfield.TextInputEditText;

import comment.CommentBinding;
import runnables.DelayedTask;

/**
 * Mode 0 goes back. Any other mode opens the comment dialog.
 */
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

            default:
                CommentBinding binding = CommentBinding.inflate(this.activity.getLayoutInflater());
                Dialog popupAdd = new Dialog(this.activity);
                popupAdd.setContentView((LinearLayout) binding.root);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and as
                // tall as its content. Colour 0 is transparent, and gravity 80 is BOTTOM.
                popupAdd.getWindow().setLayout(-1, -2);
                popupAdd.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                popupAdd.getWindow().setGravity(80);

                TextView postButton = (TextView) binding.postButton;
                // Posting starts disabled. The mode 1 watcher below enables it as text is typed.
                postButton.setEnabled(false);
                DelayedTask focusTask = new DelayedTask(7, this.activity, binding, false);
                TextInputEditText inputField = (TextInputEditText) binding.inputField;
                // The task is delayed 200 ms, so it runs after popupAdd.show() below has already
                // been called.
                inputField.postDelayed(focusTask, 200L);
                postButton.setOnClickListener(new CommentDialogClickListener(this.activity, binding, popupAdd, 0));
                // Mode 1 must pair with this CommentBinding and the Comments_Post host.
                inputField.addTextChangedListener(new InputTextWatcher(this.activity, binding, 1));
                popupAdd.show();
        }
    }
}
