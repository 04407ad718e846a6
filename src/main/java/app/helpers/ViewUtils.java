/*
 * Forwards each call to CountFormatter.setCount unchanged, adding nothing of its own to the count
 * or the view.
 */
package app.helpers;

import android.widget.TextView;

import format.CountFormatter;

/**
 * Profile counts as TaggedCallback shows them; the same short form as CountFormatter.
 */
public final class ViewUtils {
    public static void setCount(TextView countView, int count) {
        CountFormatter.setCount(countView, count);
    }
}
