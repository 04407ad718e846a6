// Stand-in for androidx ViewPager: its children are pages side by side, one page wide each, scrolled to the current one.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager(Context context) {
        super(context);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getChildCount();
        // The page count here is the child count, and nothing happens without children; ViewPager
        // counts its adapter's pages.
        if (count == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, count - 1));
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
            // No animation: the jump waits one message-loop turn, where ViewPager scrolls smoothly
            // with a scroller.
            post(() -> {
                setScrollState(SCROLL_STATE_IDLE);
                p();
            });
        } else {
            p();
        }
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    // populate: brings the current page into view.
    public void p() {
        scrollTo(currentItem * pageWidth(), 0);
        invalidate();
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + i * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            p();
        }
    }
}
