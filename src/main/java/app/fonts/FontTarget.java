// Stand-in for androidx ResourcesCompat.FontCallback under an app name: given the font once it is loaded.
package app.fonts;

import android.graphics.Typeface;

public interface FontTarget {
    /**
     * Takes the loaded Typeface as its only argument and returns nothing.
     */
    void applyTypeface(Typeface typeface);
}
