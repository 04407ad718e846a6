/*
 * Writes a count into a view as decimal text, e.g. 12 becomes "12".
 */
package app.views;

import android.widget.TextView;

/**
 * Badge text of the home screen: the number of new items.
 */
public final class ViewUtils {
    public static void setCount(TextView countView, int count) {
        countView.setText(String.valueOf(count));
    }
}
