/*
 * Binds a gallery card's five views from the card's root. If the layout lacks an id, binding
 * throws a NullPointerException naming that id's resource instead of leaving a field null.
 */
package commentbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of a gallery card (layout gallery_item): caption, date and the first three images.
 */
public final class CommentItemBinding {
    public final TextView captionText;
    public final TextView timeText;
    /**
     * Always exactly three entries, indexed 0 to 2 in the order one, two, three, so callers can
     * address the image slots by position.
     */
    public final ImageView[] images;

    private CommentItemBinding(TextView captionText, TextView timeText, ImageView[] images) {
        this.captionText = captionText;
        this.timeText = timeText;
        this.images = images;
    }

    public static CommentItemBinding bind(View root) {
        // The images are looked up before the texts, so a card missing both an image and a text
        // reports the image's id.
        ImageView[] images = {
                (ImageView) require(root, R.id.galleryImageOne),
                (ImageView) require(root, R.id.galleryImageTwo),
                (ImageView) require(root, R.id.galleryImageThree)
        };
        return new CommentItemBinding((TextView) require(root, R.id.galleryCaption),
                (TextView) require(root, R.id.galleryTime), images);
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
