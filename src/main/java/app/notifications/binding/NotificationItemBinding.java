/*
 * Holds the four views of one notification row, so an adapter can fill a row without looking its
 * views up again each time. The constructor only stores the references it is given, so the caller
 * must pass views that were already found in the inflated row.
 */
package app.notifications.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a notification row (layout notification_item): the row, its type icon, the picture of
 * the person who caused it and its text.
 */
public class NotificationItemBinding {
    public final LinearLayout container;
    public final ImageView iconView;
    public final ImageView personImage;
    public final TextView titleText;

    public NotificationItemBinding(LinearLayout container, ImageView iconView, ImageView personImage, TextView titleText) {
        this.container = container;
        this.iconView = iconView;
        this.personImage = personImage;
        this.titleText = titleText;
    }
}
