/*
 * Writes a count into a text view, shortening it with a one-decimal K or M suffix once it reaches
 * a thousand.
 */
package format;

import android.widget.TextView;

import java.util.Locale;

/**
 * Profile counts (followers, following, posts) in short form: up to 999 as they are, then one
 * decimal with K or M, e.g. 1500 as "1.5K" and 2500000 as "2.5M".
 */
public final class CountFormatter {
    public static void setCount(TextView countView, int count) {
        String text;
        // Locale.US keeps the decimal point a dot on every device. Rounding happens before the
        // suffix, so 999999 shows as "1000.0K", and negative counts stay plain, e.g. "-1".
        if (count >= 1_000_000) {
            text = String.format(Locale.US, "%.1fM", count / 1_000_000.0);
        } else if (count >= 1000) {
            text = String.format(Locale.US, "%.1fK", count / 1000.0);
        } else {
            text = String.valueOf(count);
        }
        countView.setText(text);
    }
}
