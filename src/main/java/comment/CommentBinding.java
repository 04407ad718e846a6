/*
 * Inflates the write-a-comment dialog layout without a parent and looks up its required views
 * straight away. A layout missing any of them fails at construction rather than at first use, with
 * the missing id's resource name in the message.
 */
package comment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the write-a-comment dialog (layout comment_dialog): the text field, its character
 * counter and the post button.
 */
public class CommentBinding {
    public final LinearLayout root;
    public final TextInputEditText inputField;
    public final TextView counterText;
    public final TextView postButton;

    protected CommentBinding(View root) {
        // comment_dialog's root element must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.root = (LinearLayout) root;
        this.inputField = (TextInputEditText) require(root, R.id.inputField);
        this.counterText = (TextView) require(root, R.id.counterText);
        this.postButton = (TextView) require(root, R.id.postButton);
    }

    public static CommentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back, and its
        // layout parameters are not applied.
        return new CommentBinding(inflater.inflate(R.layout.comment_dialog, null, false));
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
