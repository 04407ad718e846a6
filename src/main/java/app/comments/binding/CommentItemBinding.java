/*
 * Looks up the three row views once by ID in bind and keeps them in final fields, so row code
 * reads them without further searches. Every view is required: if one is missing, require throws a
 * NullPointerException naming the missing ID's resource name, so a layout without it fails when
 * the row is bound.
 */
package app.comments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of a keyword row (layout keyword_item): the type icon, the keyword and its type.
 */
public final class CommentItemBinding {
    public final ImageView iconView;
    public final TextView keywordText;
    public final TextView typeText;

    private CommentItemBinding(ImageView iconView, TextView keywordText, TextView typeText) {
        this.iconView = iconView;
        this.keywordText = keywordText;
        this.typeText = typeText;
    }

    public static CommentItemBinding bind(View root) {
        return new CommentItemBinding((ImageView) require(root, R.id.keywordIcon),
                (TextView) require(root, R.id.keywordText), (TextView) require(root, R.id.keywordType));
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
