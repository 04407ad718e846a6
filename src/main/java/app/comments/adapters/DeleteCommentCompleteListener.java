/*
 * Registered on the delete task with the adapter, the comment object and its row position. On
 * success it drops that object from adapter.items with remove(Object), which removes the first
 * element equal to it, redraws the list and toasts; on failure it toasts the exception's message
 * and leaves the list unchanged.
 */
package app.comments.adapters;

import android.widget.Toast;

import com.dorrebex.aima.Models.CommentModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The end of a comment's removal from the database: a removed comment leaves the list, a failure
 * is told in a toast.
 */
public final class DeleteCommentCompleteListener implements OnCompleteListener<Void> {
    public final MultiViewAdapter adapter;
    public final CommentModel comment;
    public final int position;

    public DeleteCommentCompleteListener(MultiViewAdapter adapter, CommentModel comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // The comments listener may have rebuilt the list already, so the comment is removed
            // by identity rather than by position.
            adapter.items.remove(comment);
            // A full redraw, since the stored position may no longer match the comment's row.
            adapter.notifyDataSetChanged();
            Toast.makeText(adapter.activity, "Comment deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
