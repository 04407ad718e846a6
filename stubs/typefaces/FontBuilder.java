// Stand-in for androidx TypefaceCompat's implementation under a renamed package: makes a Typeface from the file of the first font a provider returned.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fontrequest.FontFetchResult;

public class FontBuilder {
    public static final FontBuilder impl = new FontBuilder();

    public Typeface createFromFontInfo(Context context, FontFetchResult[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        // Takes the first font and ignores style, whereas TypefaceCompat picks the font closest in
        // weight and slant.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r")) {
            if (fd == null) {
                return null;
            }
            return new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
