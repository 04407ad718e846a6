/*
 * Binds a plain list row's four views from its root view and throws with the resource name of a
 * missing id rather than leaving a field null.
 */
package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of a plain list row (layout simple_item): icon, title, subtitle and an action button.
 */
public final class SimpleItemBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView actionButton;

    private SimpleItemBinding(ImageView iconView, TextView titleText, TextView subtitleText, ImageView actionButton) {
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    public static SimpleItemBinding bind(View root) {
        // Java evaluates arguments left to right, so when several ids are missing the icon's is
        // reported first, then the title, subtitle and action. A view of the wrong type fails its
        // cast here with ClassCastException.
        return new SimpleItemBinding((ImageView) require(root, R.id.simpleIcon), (TextView) require(root, R.id.simpleTitle),
                (TextView) require(root, R.id.simpleSubtitle), (ImageView) require(root, R.id.simpleAction));
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
