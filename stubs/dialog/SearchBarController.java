// Stand-in for the Giphy dialog's sheet controller: the opening animator and the sheet's offset.
package dialog;

import android.animation.ValueAnimator;

public class SearchBarController {
    public final ValueAnimator openAnimator = new ValueAnimator();
    public float sheetOffset;
}
