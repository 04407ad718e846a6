// Stand-in for androidx RecyclerView: one holder per item, made and bound through the adapter, laid out by the layout manager; scrolling reports to the scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final Runnable adapterObserver = this::syncHolders;
    private final int touchSlop;
    private Adapter adapter;
    private LayoutManager layout;
    private boolean hasFixedSize;
    private boolean syncing;
    private boolean syncAgain;
    private int scrollState = SCROLL_STATE_IDLE;
    private int scrollOffset;
    private int contentLength;
    private int laneSize;
    private int[] starts = new int[0];
    private int[] lanes = new int[0];
    private int firstVisible = -1;
    private int lastVisible = -1;
    private int downPos;
    private int lastPos;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            setLayoutManagerFromXml(attrs);
        }
    }

    // app:layoutManager, app:spanCount and android:orientation, as the library reads them.
    private void setLayoutManagerFromXml(AttributeSet attrs) {
        String name = null;
        int spanCount = 1;
        int orientation = LinearLayoutManager.VERTICAL;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            if ("layoutManager".equals(attr)) {
                name = attrs.getAttributeValue(i);
            } else if ("spanCount".equals(attr)) {
                spanCount = attrs.getAttributeIntValue(i, 1);
            } else if ("orientation".equals(attr)) {
                orientation = attrs.getAttributeIntValue(i, LinearLayoutManager.VERTICAL);
            }
        }
        if (name == null) {
            return;
        }
        String simple = name.substring(name.lastIndexOf('.') + 1);
        if (simple.equals("LinearLayoutManager")) {
            setLayoutManager(new LinearLayoutManager(orientation));
        } else if (simple.equals("GridLayoutManager")) {
            GridLayoutManager grid = new GridLayoutManager(getContext(), spanCount);
            grid.setOrientation(orientation);
            setLayoutManager(grid);
        } else if (simple.equals("StaggeredGridLayoutManager")) {
            setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(adapterObserver);
        }
        while (!holders.isEmpty()) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        this.adapter = adapter;
        scrollOffset = 0;
        if (adapter != null) {
            adapter.observable.registerObserver(adapterObserver);
        }
        syncHolders();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == this.layout) {
            return;
        }
        if (layout != null && layout.recyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout
                    + " is already attached to a RecyclerView: " + layout.recyclerView);
        }
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        scrollOffset = 0;
        syncHolders();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    // No view is recycled here: every item keeps its own view, so there is no cache to size.
    public void setItemViewCacheSize(int size) {
    }

    // addOnScrollListener
    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    // Creates a holder for each item whose view type changed or that has none yet, binds every
    // item at its position and drops the holders past the end.
    private void syncHolders() {
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        try {
            do {
                syncAgain = false;
                int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
                for (int position = 0; position < count; position++) {
                    int type = adapter.getItemViewType(position);
                    ViewHolder holder = position < holders.size() ? holders.get(position) : null;
                    if (holder == null || holder.itemViewType != type) {
                        ViewHolder created = adapter.onCreateViewHolder(this, type);
                        created.itemViewType = type;
                        if (holder != null) {
                            removeView(holder.itemView);
                            holders.set(position, created);
                        } else {
                            holders.add(created);
                        }
                        addView(created.itemView, position);
                        holder = created;
                    }
                    adapter.onBindViewHolder(holder, position);
                }
                while (holders.size() > count) {
                    removeView(holders.remove(holders.size() - 1).itemView);
                }
            } while (syncAgain);
        } finally {
            syncing = false;
        }
        if (hasFixedSize && isLaidOut() && !isLayoutRequested()) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        } else {
            requestLayout();
        }
        invalidate();
    }

    private boolean vertical() {
        return layout.orientation == LinearLayoutManager.VERTICAL;
    }

    private int mainSize() {
        return vertical() ? getHeight() : getWidth();
    }

    private int mainPadding() {
        return vertical() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
    }

    private static int mainStartMargin(View child, boolean vertical) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof MarginLayoutParams)) {
            return 0;
        }
        MarginLayoutParams m = (MarginLayoutParams) lp;
        return vertical ? m.topMargin : m.leftMargin;
    }

    private static int mainMargins(View child, boolean vertical) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof MarginLayoutParams)) {
            return 0;
        }
        MarginLayoutParams m = (MarginLayoutParams) lp;
        return vertical ? m.topMargin + m.bottomMargin : m.leftMargin + m.rightMargin;
    }

    private static int crossStartMargin(View child, boolean vertical) {
        return mainStartMargin(child, !vertical);
    }

    private static int crossMargins(View child, boolean vertical) {
        return mainMargins(child, !vertical);
    }

    // Measure spec along the scrolling direction: a wrapped item gets all the room it wants.
    private static int scrollingChildSpec(int parentSize, int parentMode, int margins, int dimension) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, parentSize - margins), parentMode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = vertical();
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainAvailable = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding());
        int mainMode = MeasureSpec.getMode(mainSpec);
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvailable = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int spans = layout.spanCount;
        int count = holders.size();

        int laneSpec;
        if (crossMode == MeasureSpec.UNSPECIFIED) {
            laneSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else if (spans > 1) {
            laneSpec = MeasureSpec.makeMeasureSpec(crossAvailable / spans, MeasureSpec.EXACTLY);
        } else {
            laneSpec = MeasureSpec.makeMeasureSpec(crossAvailable, crossMode);
        }
        int widestItem = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int crossDimension = vertical ? lp.width : lp.height;
            int mainDimension = vertical ? lp.height : lp.width;
            int childCross = getChildMeasureSpec(laneSpec, crossMargins(child, vertical), crossDimension);
            int childMain = scrollingChildSpec(mainAvailable, mainMode, mainMargins(child, vertical), mainDimension);
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            int itemCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight())
                    + crossMargins(child, vertical);
            widestItem = Math.max(widestItem, itemCross);
        }
        laneSize = crossMode == MeasureSpec.UNSPECIFIED || (spans == 1 && crossMode != MeasureSpec.EXACTLY)
                ? widestItem : crossAvailable / spans;

        // Each item goes in a lane: the next one in row order for lists and grids, the lane that
        // ends first for a staggered grid.
        starts = new int[count];
        lanes = new int[count];
        int[] laneEnds = new int[spans];
        int rowStart = 0;
        for (int position = 0; position < count; position++) {
            View child = holders.get(position).itemView;
            int lane;
            int start;
            if (layout.staggered) {
                lane = 0;
                for (int i = 1; i < spans; i++) {
                    if (laneEnds[i] < laneEnds[lane]) {
                        lane = i;
                    }
                }
                start = laneEnds[lane];
            } else {
                lane = position % spans;
                if (lane == 0) {
                    rowStart = 0;
                    for (int end : laneEnds) {
                        rowStart = Math.max(rowStart, end);
                    }
                }
                start = rowStart;
            }
            int size = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins(child, vertical);
            starts[position] = start;
            lanes[position] = lane;
            laneEnds[lane] = start + size;
        }
        contentLength = 0;
        for (int end : laneEnds) {
            contentLength = Math.max(contentLength, end);
        }

        int measuredMain = resolveSize(contentLength + mainPadding(), mainSpec);
        int measuredCross = resolveSize(laneSize * spans + crossPadding, crossSpec);
        if (vertical) {
            setMeasuredDimension(measuredCross, measuredMain);
        } else {
            setMeasuredDimension(measuredMain, measuredCross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        boolean vertical = vertical();
        int maxOffset = Math.max(0, contentLength + mainPadding() - mainSize());
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset));
        int mainPaddingStart = vertical ? getPaddingTop() : getPaddingLeft();
        int crossPaddingStart = vertical ? getPaddingLeft() : getPaddingTop();
        int count = Math.min(holders.size(), starts.length);
        for (int position = 0; position < count; position++) {
            View child = holders.get(position).itemView;
            int main = mainPaddingStart + starts[position] - scrollOffset + mainStartMargin(child, vertical);
            int cross = crossPaddingStart + lanes[position] * laneSize + crossStartMargin(child, vertical);
            if (vertical) {
                child.layout(cross, main, cross + child.getMeasuredWidth(), main + child.getMeasuredHeight());
            } else {
                child.layout(main, cross, main + child.getMeasuredWidth(), cross + child.getMeasuredHeight());
            }
        }
        // As in the library, a layout that changes the visible range is reported as a scroll of 0, 0.
        if (updateVisibleRange()) {
            dispatchOnScrolled(0, 0);
        }
    }

    private boolean isVisible(View child) {
        if (vertical()) {
            return child.getBottom() > 0 && child.getTop() < getHeight();
        }
        return child.getRight() > 0 && child.getLeft() < getWidth();
    }

    private boolean updateVisibleRange() {
        int first = -1;
        int last = -1;
        for (int position = 0; position < holders.size(); position++) {
            if (isVisible(holders.get(position).itemView)) {
                if (first < 0) {
                    first = position;
                }
                last = position;
            }
        }
        boolean changed = first != firstVisible || last != lastVisible;
        firstVisible = first;
        lastVisible = last;
        return changed;
    }

    int visibleChildCount() {
        int visible = 0;
        for (ViewHolder holder : holders) {
            if (isVisible(holder.itemView)) {
                visible++;
            }
        }
        return visible;
    }

    View visibleChildAt(int index) {
        for (ViewHolder holder : holders) {
            if (isVisible(holder.itemView) && index-- == 0) {
                return holder.itemView;
            }
        }
        return null;
    }

    int firstVisiblePosition() {
        for (int position = 0; position < holders.size(); position++) {
            if (isVisible(holders.get(position).itemView)) {
                return position;
            }
        }
        return -1;
    }

    // True when an item does not start where the one before it in its lane ends.
    boolean hasGaps() {
        boolean vertical = vertical();
        int count = Math.min(holders.size(), lanes.length);
        int[] laneEnds = new int[layout.spanCount];
        boolean[] seen = new boolean[layout.spanCount];
        for (int position = 0; position < count; position++) {
            View child = holders.get(position).itemView;
            int lane = lanes[position];
            int start = (vertical ? child.getTop() : child.getLeft()) - mainStartMargin(child, vertical);
            if (seen[lane] && start != laneEnds[lane]) {
                return true;
            }
            seen[lane] = true;
            laneEnds[lane] = (vertical ? child.getBottom() : child.getRight())
                    + mainMargins(child, vertical) - mainStartMargin(child, vertical);
        }
        return false;
    }

    // Moves the content by delta pixels along the layout's orientation, within the content's
    // bounds, and returns the distance moved.
    private int scrollContent(int delta) {
        if (layout == null || !isLaidOut()) {
            return 0;
        }
        int maxOffset = Math.max(0, contentLength + mainPadding() - mainSize());
        int target = Math.max(0, Math.min(scrollOffset + delta, maxOffset));
        int consumed = target - scrollOffset;
        if (consumed == 0) {
            return 0;
        }
        scrollOffset = target;
        boolean vertical = vertical();
        for (ViewHolder holder : holders) {
            if (vertical) {
                holder.itemView.offsetTopAndBottom(-consumed);
            } else {
                holder.itemView.offsetLeftAndRight(-consumed);
            }
        }
        updateVisibleRange();
        invalidate();
        return consumed;
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) {
            return;
        }
        boolean vertical = vertical();
        int consumed = scrollContent(vertical ? y : x);
        if (consumed != 0) {
            dispatchOnScrolled(vertical ? 0 : consumed, vertical ? consumed : 0);
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        ArrayList<OnScrollListener> listeners = new ArrayList<>(scrollListeners);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        ArrayList<OnScrollListener> listeners = new ArrayList<>(scrollListeners);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onScrollStateChanged(this, state);
        }
    }

    private int touchPosition(MotionEvent e) {
        return (int) ((vertical() ? e.getY() : e.getX()) + 0.5f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (layout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = touchPosition(e);
                lastPos = downPos;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(touchPosition(e) - downPos) > touchSlop) {
                    lastPos = touchPosition(e);
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return scrollState == SCROLL_STATE_DRAGGING;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (layout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = touchPosition(e);
                lastPos = downPos;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int pos = touchPosition(e);
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(pos - downPos) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    scrollBy(vertical() ? 0 : lastPos - pos, vertical() ? lastPos - pos : 0);
                    lastPos = pos;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return layout != null && vertical() ? scrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return layout != null && vertical() ? contentLength + mainPadding() : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return layout != null && !vertical() ? scrollOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return layout != null && !vertical() ? contentLength + mainPadding() : 0;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) lp);
        }
        return new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    public abstract static class Adapter {
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        // The list binds every row again on any change, so an insertion, a removal or a change of
        // some rows is reported as a change of all.
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observable.notifyChanged();
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            observable.notifyChanged();
        }
    }

    // Tells the lists showing an adapter that its data changed.
    static final class AdapterDataObservable extends Observable<Runnable> {
        void notifyChanged() {
            synchronized (mObservers) {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).run();
                }
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation;
        int spanCount;
        final boolean staggered;

        protected LayoutManager(int orientation, int spanCount, boolean staggered) {
            if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
                throw new IllegalArgumentException("invalid orientation:" + orientation);
            }
            if (spanCount < 1) {
                throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
            }
            this.orientation = orientation;
            this.spanCount = spanCount;
            this.staggered = staggered;
        }

        protected void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        // The children on screen.
        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.visibleChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.visibleChildAt(index);
        }

        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }
    }
}
