/*
 * Adds no fields or methods of its own. The four-view constructor hands its views unchanged to the
 * app.notifications.binding.NotificationItemBinding base, and the three-argument constructor gives
 * that base four nulls.
 */
package notifications;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import classfile.AnnotationArgumentVisitor;
import names.Name;

/**
 * The notification row binding as MultiViewAdapter builds it: root, type icon, person picture and
 * text. It is the binding type VideoItemHolder keeps.
 *
 * The same class is also the argument visitor ListItemBinding.visitAnnotation returns (built
 * with the annotation loader, the argument name and the visiting ListItemBinding); it has no
 * views then.
 */
public final class NotificationItemBinding extends app.notifications.binding.NotificationItemBinding
        implements AnnotationArgumentVisitor {

    public NotificationItemBinding(LinearLayout root, ImageView icon, ImageView personImage, TextView personName) {
        super(root, icon, personImage, personName);
    }

    public NotificationItemBinding(Object loader, Name name, Object owner) {
        super(null, null, null, null);
    }
}
