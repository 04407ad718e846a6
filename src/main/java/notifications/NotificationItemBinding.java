package notifications;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The notification row binding as MultiViewAdapter builds it: root, type icon, person picture and
 * text. It is the binding type VideoItemHolder keeps.
 */
public final class NotificationItemBinding extends app.notifications.binding.NotificationItemBinding {

    public NotificationItemBinding(LinearLayout root, ImageView icon, ImageView personImage, TextView personName) {
        super(root, icon, personImage, personName);
    }
}
