/*
 * inflate builds edit_field_dialog with no parent and without attaching it, then passes the root
 * to the parent binding's constructor; the private constructor leaves inflate as the only way in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrebex.aima.R;

/**
 * Views of the edit-one-field dialog of the profile editor (layout edit_field_dialog). It has the
 * views of the comment dialog, so the shared text watcher reads it as a comment.CommentBinding.
 */
public final class CommentBinding extends comment.CommentBinding {

    private CommentBinding(View root) {
        super(root);
    }

    public static CommentBinding inflate(LayoutInflater inflater) {
        return new CommentBinding(inflater.inflate(R.layout.edit_field_dialog, null, false));
    }
}
