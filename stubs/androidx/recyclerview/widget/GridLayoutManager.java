// Stand-in for AndroidX GridLayoutManager (own small code; RecyclerView lays out by it): see README, stubs/.
package androidx.recyclerview.widget;

/** Grid arrangement of a RecyclerView: spanCount cells across, scrolling along orientation (0 horizontal, 1 vertical). */
public class GridLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    static final int DEFAULT_SPAN_COUNT = 3;

    final int spanCount;
    final int orientation;

    /** A vertical grid of three columns. */
    public GridLayoutManager() {
        this(DEFAULT_SPAN_COUNT, VERTICAL);
    }

    public GridLayoutManager(int spanCount, int orientation) {
        // A spanCount below 1 becomes 1 here; AndroidX throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }
}
