// Stand-in for AndroidX RecyclerView (own small code over android.view.ViewGroup): see README, stubs/.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Shows every item of its adapter as a child, in the grid of its GridLayoutManager, and scrolls along the grid's
 * orientation by drag or scrollBy. Item views are made and bound once, when the adapter is set (no recycling).
 */
public class RecyclerView extends ViewGroup {

    /** Makes item holders (makeViewHolder) and binds them to positions (onBindViewHolder). */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH makeViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private Adapter<?> adapter;
    private GridLayoutManager layoutManager;
    private boolean hasFixedSize;
    private int cellSize;
    private int[] lineStarts = new int[0];
    private int contentLength;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Stored but never read here; AndroidX uses it to avoid resizing the RecyclerView itself when
     * the adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /**
     * A null layout manager here means a vertical grid of three columns, through vertical and
     * spanCount; AndroidX's RecyclerView lays out no children without a layout manager.
     */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** Replaces the items by the adapter's: each one made with makeViewHolder(this), bound to its position and added. */
    public void setAdapter(Adapter<?> adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            addItems(adapter);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    private <VH extends ViewHolder> void addItems(Adapter<VH> adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.makeViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    private boolean vertical() {
        return layoutManager == null || layoutManager.orientation != GridLayoutManager.HORIZONTAL;
    }

    private int spanCount() {
        return layoutManager == null ? GridLayoutManager.DEFAULT_SPAN_COUNT : layoutManager.spanCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = vertical();
        int spans = spanCount();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean crossUnspecified = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED;
        // Integer division leaves the remainder unused here, so 100 pixels across 3 spans gives
        // cells of 33 with 1 pixel spare; AndroidX spreads leftover pixels over the spans.
        cellSize = crossUnspecified ? 0 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spans;
        int cellSpec = crossUnspecified ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int count = getChildCount();
        lineStarts = new int[(count + spans - 1) / spans];
        int content = 0;
        int line = 0;
        int widestCell = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int horizontalMargins = lp.leftMargin + lp.rightMargin;
            int verticalMargins = lp.topMargin + lp.bottomMargin;
            if (vertical) {
                child.measure(getChildMeasureSpec(cellSpec, horizontalMargins, lp.width),
                        getChildMeasureSpec(freeSpec, verticalMargins, lp.height));
                line = Math.max(line, child.getMeasuredHeight() + verticalMargins);
                widestCell = Math.max(widestCell, child.getMeasuredWidth() + horizontalMargins);
            } else {
                child.measure(getChildMeasureSpec(freeSpec, horizontalMargins, lp.width),
                        getChildMeasureSpec(cellSpec, verticalMargins, lp.height));
                line = Math.max(line, child.getMeasuredWidth() + horizontalMargins);
                widestCell = Math.max(widestCell, child.getMeasuredHeight() + verticalMargins);
            }
            if (i % spans == spans - 1 || i == count - 1) {
                lineStarts[i / spans] = content;
                content += line;
                line = 0;
            }
        }
        if (crossUnspecified) {
            cellSize = widestCell;
        }
        contentLength = content;
        int cross = crossUnspecified ? cellSize * spans + crossPadding : MeasureSpec.getSize(crossSpec);
        int main = resolveSize(content + mainPadding, vertical ? heightMeasureSpec : widthMeasureSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int spans = spanCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int lineStart = i / spans < lineStarts.length ? lineStarts[i / spans] : 0;
            int cellStart = (i % spans) * cellSize;
            int left = getPaddingLeft() + lp.leftMargin + (vertical ? cellStart : lineStart);
            int top = getPaddingTop() + lp.topMargin + (vertical ? lineStart : cellStart);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        scrollTo(getScrollX(), getScrollY());
    }

    /** Keeps the scroll inside the content, along the grid's orientation only. */
    @Override
    public void scrollTo(int x, int y) {
        // AndroidX's RecyclerView ignores scrollTo and only logs a warning; here it scrolls,
        // clamped to the content.
        if (vertical()) {
            int max = Math.max(0, contentLength + getPaddingTop() + getPaddingBottom() - getHeight());
            super.scrollTo(0, Math.max(0, Math.min(y, max)));
        } else {
            int max = Math.max(0, contentLength + getPaddingLeft() + getPaddingRight() - getWidth());
            super.scrollTo(Math.max(0, Math.min(x, max)), 0);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength + getPaddingTop() + getPaddingBottom() : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentLength + getPaddingLeft() + getPaddingRight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragAlongGrid(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragAlongGrid(event)) {
                    scrollBy(Math.round(lastX - event.getX()), Math.round(lastY - event.getY()));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            default:
                // Lifting or cancelling only ends the drag here, with no fling; AndroidX flings on
                // release when the velocity is high enough.
                dragging = false;
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = lastX = event.getX();
        downY = lastY = event.getY();
        dragging = false;
    }

    private boolean startDragAlongGrid(MotionEvent event) {
        float along = vertical() ? Math.abs(event.getY() - downY) : Math.abs(event.getX() - downX);
        float across = vertical() ? Math.abs(event.getX() - downX) : Math.abs(event.getY() - downY);
        if (!dragging && along > touchSlop && along > across) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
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
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
