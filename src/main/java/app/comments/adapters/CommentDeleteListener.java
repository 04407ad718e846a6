/*
 * Handles a click in a comment's popup menu: for the matching item it removes
 * comments/<postId>/<commentId> from the adapter's Firebase database and hands completion to
 * DeleteCommentCompleteListener with the adapter, comment and row position. If the database or
 * either id is null, it shows a toast instead.
 */
package app.comments.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.dorrebex.aima.Models.CommentModel;
import com.google.firebase.database.FirebaseDatabase;

public final class CommentDeleteListener implements PopupMenu.OnMenuItemClickListener {
    public final MultiViewAdapter adapter;
    public final CommentModel comment;
    /**
     * Row position captured when the listener is built; it is passed on unchanged to the
     * completion listener.
     */
    public final int position;

    public CommentDeleteListener(MultiViewAdapter adapter, CommentModel comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MultiViewAdapter adapter = this.adapter;
        // delete menu entry
        if (item.getItemId() == 2131362097) {
            FirebaseDatabase database = adapter.database;
            if (database != null) {
                CommentModel comment = this.comment;
                if (comment.getPostId() != null && comment.getCommentId() != null) {
                    database.getReference().child("comments").child(comment.getPostId()).child(comment.getCommentId())
                            .removeValue()
                            .addOnCompleteListener(new DeleteCommentCompleteListener(adapter, comment, this.position));
                    // Returns right after starting the removal, so the toast below appears only
                    // when the database or an id is missing.
                    return true;
                }
            }
            Toast.makeText(adapter.activity, "Unable to delete comment. Invalid data.", Toast.LENGTH_SHORT).show();
        }
        // Every menu item, matched or not, is reported as handled.
        return true;
    }
}
