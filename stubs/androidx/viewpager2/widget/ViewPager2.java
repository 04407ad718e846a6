// Stand-in for androidx ViewPager2: shows the adapter's items as full-size pages in a RecyclerView, keeps the current page and reports page changes to the callbacks in c.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends ViewGroup {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    // The registered page change callbacks.
    public final CompositeOnPageChangeCallback c = new CompositeOnPageChangeCallback();
    // User input (swiping) enabled.
    public boolean H = true;
    private final Pages pages;
    private final boolean vertical;
    private int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        int orientation = attrs == null ? LinearLayoutManager.HORIZONTAL
                : attrs.getAttributeIntValue(ANDROID_NS, "orientation", LinearLayoutManager.HORIZONTAL);
        vertical = orientation == LinearLayoutManager.VERTICAL;
        pages = new Pages(context, this);
        pages.setLayoutManager(new LinearLayoutManager(orientation));
        pages.h(new PageScrollListener());
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pages.setAdapter(adapter);
        currentItem = 0;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // setCurrentItemInternal
    public void d(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = pages.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && scrollState == SCROLL_STATE_IDLE) {
            return;
        }
        currentItem = item;
        // Smooth or not, the page jumps at once and the state returns to idle; the library
        // animates the scroll and stays settling until it ends.
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        c.c(item);
        scrollToCurrent();
        setScrollState(SCROLL_STATE_IDLE);
    }

    private int pageSize() {
        return vertical ? pages.getHeight() : pages.getWidth();
    }

    private int pageOffset() {
        return vertical ? pages.computeVerticalScrollOffset() : pages.computeHorizontalScrollOffset();
    }

    private void scrollToCurrent() {
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        int delta = currentItem * size - pageOffset();
        if (delta != 0) {
            if (vertical) {
                pages.scrollBy(0, delta);
            } else {
                pages.scrollBy(delta, 0);
            }
        }
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            c.a(state);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChild(pages, widthSpec, heightSpec);
        int width = Math.max(pages.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(pages.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        pages.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        RecyclerView.Adapter adapter = pages.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0 && currentItem > count - 1) {
            currentItem = count - 1;
            c.c(currentItem);
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollToCurrent();
        }
    }

    // Reports the pages' scrolling as page scrolls and, when a drag ends, settles on the nearest page.
    private final class PageScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int size = pageSize();
            if (size <= 0) {
                return;
            }
            int offset = pageOffset();
            int position = offset / size;
            int pixels = offset - position * size;
            c.b(position, pixels / (float) size, pixels);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == SCROLL_STATE_DRAGGING) {
                setScrollState(SCROLL_STATE_DRAGGING);
            } else if (newState == SCROLL_STATE_IDLE && scrollState == SCROLL_STATE_DRAGGING) {
                setScrollState(SCROLL_STATE_SETTLING);
                int size = pageSize();
                // Rounds the offset to the nearest page, so half a page decides: offset 540 on
                // 1000-pixel pages gives page 1; the library's PagerSnapHelper also follows fling
                // direction and animates the snap.
                int target = size <= 0 ? currentItem : (pageOffset() + size / 2) / size;
                if (target != currentItem) {
                    currentItem = target;
                    c.c(target);
                }
                scrollToCurrent();
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    }

    // The pages' list; it takes touches only while user input is enabled.
    private static final class Pages extends RecyclerView {
        private final ViewPager2 owner;

        Pages(Context context, ViewPager2 owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return owner.H && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return owner.H && super.onTouchEvent(e);
        }
    }
}
