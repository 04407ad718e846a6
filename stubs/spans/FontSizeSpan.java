// Stand-in for React Native ReactAbsoluteSizeSpan under a renamed package: a font size in pixels.
package spans;

import android.text.style.AbsoluteSizeSpan;

public class FontSizeSpan extends AbsoluteSizeSpan {
    public FontSizeSpan(int size) {
        super(size);
    }
}
