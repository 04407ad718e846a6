package comments;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a comment row (layout comment_item): commenter picture, comment text, commenter name,
 * remove button and options button.
 */
public final class CommentItemBinding {
    public final ImageView commenterImage;
    public final TextView commentText;
    public final TextView nameText;
    public final ImageView removeButton;
    public final ImageView optionsButton;

    public CommentItemBinding(ImageView commenterImage, TextView commentText, TextView nameText,
                              ImageView removeButton, ImageView optionsButton) {
        this.commenterImage = commenterImage;
        this.commentText = commentText;
        this.nameText = nameText;
        this.removeButton = removeButton;
        this.optionsButton = optionsButton;
    }
}
