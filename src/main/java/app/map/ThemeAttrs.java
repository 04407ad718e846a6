/*
 * Two static helpers that share only the class; each returns its answer or signals absence, one
 * with null and one with an exception.
 */
package app.map;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;

/**
 * Two lookups: a theme attribute's value (GiphyUiUtils) and a cursor column by name
 * (MetaDataDao_Impl).
 */
public final class ThemeAttrs {
    // The attribute's value in the context's theme, or null when the theme does not set it.
    public static TypedValue resolveTypedValue(Context context, int attr) {
        TypedValue value = new TypedValue();
        // true follows references, so an attribute that points at another resource resolves to the
        // final value.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    // The column's index; a name the query did not return throws.
    public static int columnIndexOf(String name, Cursor cursor) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            // Example: for "id" it tries id, then `id` in backticks, and throws only if both
            // return -1.
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
