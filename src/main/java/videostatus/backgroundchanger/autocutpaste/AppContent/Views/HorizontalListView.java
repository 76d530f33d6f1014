/*
 * Shows adapter items in one horizontal row that scrolls by drag, rebuilding every child on each
 * layout pass. Scroll gestures and data changes only change scrollOffset or request layout.
 * onLayout then measures item 0, clamps the offset and creates views only for positions that
 * overlap the visible width. Taps are matched to a child by x and reported with its adapter
 * position.
 */
package videostatus.backgroundchanger.autocutpaste.AppContent.Views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its items out in a row and scrolls sideways. The items are taken to be as wide
 * as the first one, so only those in view are built. A tap on an item goes to the item click
 * listener, and a change of the adapter's data lays the row out again.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels scrolled from the row's start. onLayout keeps it between 0 and count * itemWidth -
     * width, or at 0 when the whole row fits.
     */
    private int scrollOffset;
    /**
     * Adapter position of child 0, which the tap handler adds to the child index.
     */
    private int firstPosition;
    private final GestureDetector gestureDetector;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive as the finger moves left, which brings later items in. Its
                // fraction is dropped on each event.
                scrollOffset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Half-open, so an x on a shared edge belongs to the right-hand child.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        int position = firstPosition + i;
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataObserver);
        scrollOffset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each pass starts with no children, without triggering another layout.
        removeAllViewsInLayout();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        // Item 0 is built here only to be measured. The width is kept at least 1 so the division
        // below never divides by zero.
        int itemWidth = Math.max(1, addItem(0, 0, height).getMeasuredWidth());
        removeAllViewsInLayout();
        // Ten items of 200 px in a 720 px row allow offsets up to 2000 - 720 = 1280.
        scrollOffset = Math.max(0, Math.min(scrollOffset, adapter.getCount() * itemWidth - width));
        firstPosition = scrollOffset / itemWidth;
        // An offset of 450 gives first position 2 at x = 400 - 450 = -50. x then runs 150, 350 and
        // 550, and 750 ends the loop, so items 2 to 5 are built.
        for (int position = firstPosition, x = firstPosition * itemWidth - scrollOffset;
                position < adapter.getCount() && x < width; position++, x += itemWidth) {
            addItem(position, x, height);
        }
    }

    private View addItem(int position, int x, int height) {
        View child = adapter.getView(position, null, this);
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // Adds the child without requesting another layout from inside this one.
        addViewInLayout(child, -1, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        // Children are placed itemWidth apart, but each is as wide as its own measurement.
        child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
        return child;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
