/*
 * Single callback that adjusts a page view for its scroll position.
 */
package app.pager;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float position);
}
