// Stand-in for AndroidX ViewPager (own small code over android.view.ViewGroup): see README, stubs/.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of its adapter at a time, filling the pager. A horizontal swipe moves one page (right to left:
 * the next one). On the first layout and on every settle the listeners get onScrolled(0f, position), and
 * onPageSelected(position) when the page changed.
 */
public class ViewPager extends ViewGroup {

    /** The scroll state while no drag is going on. */
    public static final int SCROLL_STATE_IDLE = 0;
    /** The scroll state while the user drags the pages. */
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Page change listener: the selected page, the scroll state, and the offset scrolled to from a position. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        /**
         * AndroidX calls onPageScrolled(position, positionOffset, positionOffsetPixels) on every
         * scroll frame; here only an offset of 0f arrives, at first layout and on settle.
         */
        void onScrolled(float positionOffset, int position);
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private int shownPosition = -1;
    private Object shownObject;
    private PageTransformer transformer;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private boolean firstLayout = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null && shownObject != null) {
            this.adapter.destroyItem(this, shownPosition, shownObject);
        }
        shownObject = null;
        shownPosition = -1;
        this.adapter = adapter;
        currentItem = 0;
        firstLayout = true;
        populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Moves to item (clamped to the adapter's pages); ignored while there is no adapter. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        if (!firstLayout) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onScrolled(0f, item);
            }
        }
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Sets the page transformer and applies it to the shown page. */
    public void setTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        transformShownPage();
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Shows the current item: destroys the page shown before and instantiates the current one. */
    private void populate() {
        if (adapter == null || adapter.getCount() <= 0 || shownPosition == currentItem) {
            return;
        }
        if (shownObject != null) {
            adapter.destroyItem(this, shownPosition, shownObject);
        }
        // Only the current page is instantiated; AndroidX also keeps offscreenPageLimit pages
        // (default 1) on each side and calls startUpdate, setPrimaryItem and finishUpdate around
        // this.
        shownObject = adapter.instantiateItem(this, currentItem);
        shownPosition = currentItem;
        transformShownPage();
    }

    private View shownPage() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (shownObject != null && adapter.isViewFromObject(child, shownObject)) {
                return child;
            }
        }
        return null;
    }

    private void transformShownPage() {
        View page = shownPage();
        if (transformer != null && page != null) {
            // Always 0f and only for the shown page; AndroidX passes every attached page its
            // offset from the current position on each scroll frame.
            transformer.transformPage(page, 0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        transformShownPage();
        if (firstLayout && adapter != null && adapter.getCount() > 0) {
            firstLayout = false;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onScrolled(0f, currentItem);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfHorizontal(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(event);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // A release here jumps one page at once with no animation; AndroidX picks the
                    // target from fling velocity and drag distance, scrolls there and reports
                    // SCROLL_STATE_SETTLING first.
                    setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfHorizontal(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(SCROLL_STATE_DRAGGING);
            }
        }
        return dragging;
    }

    private void endDrag() {
        if (dragging) {
            dragging = false;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }
}
