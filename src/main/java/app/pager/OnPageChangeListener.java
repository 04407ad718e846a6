/*
 * Callbacks for pager scroll offsets, scroll state changes and page selection.
 */
package app.pager;

public interface OnPageChangeListener {
    void onPageScrolled(float offset, int position);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
