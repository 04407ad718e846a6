/*
 * Holds a map pointer card's five views under generic field names, so code written against those
 * names can fill this card.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a map pointer card (layout map_pointer_item): the address line is the description and
 * the distance line is the action button.
 */
public final class CommentBinding {
    public final TextView descriptionText;
    public final ImageView coverImage;
    public final TextView actionButton;
    public final TextView nameText;
    public final TextView tagsText;

    // The int is the binding kind MapPointerAdapter passes (4); there is only the one kind.
    public CommentBinding(TextView address, ImageView cover, TextView dist, TextView name, TextView tags, int kind) {
        this.descriptionText = address;
        this.coverImage = cover;
        this.actionButton = dist;
        this.nameText = name;
        this.tagsText = tags;
    }
}
