// Stand-in for ViewPager.PageTransformer under the name pager.PageTransform.
package pager;

import android.view.View;

public interface PageTransform {
    void transformPage(View page, float position);
}
