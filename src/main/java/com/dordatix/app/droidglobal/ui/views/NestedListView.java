/*
 * A ListView that, when its height is not fixed, measures itself tall enough to show every row, up
 * to a cap of MAXIMUM_LIST_ITEMS_VIEWABLE rows. It acts as its own scroll and touch listener. Both
 * listeners scroll the list by one pixel only when the adapter holds more rows than the cap and
 * the stored touch action equals ACTION_MOVE; the touch listener scrolls down and the scroll
 * listener scrolls up.
 */
package com.dordatix.app.droidglobal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {
    /**
     * Upper bound on rows summed in onMeasure, and the row count above which the one-pixel scroll
     * nudges apply.
     */
    private static final int MAXIMUM_LIST_ITEMS_VIEWABLE = 99999;
    private int listViewTouchAction;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listViewTouchAction = MotionEvent.INVALID_POINTER_ID;
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        if (getAdapter() == null ) {
            return;
        }
        if (getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE && listViewTouchAction == MotionEvent.ACTION_MOVE) {
            scrollBy(0,-1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        // With an exact height spec, the height super.onMeasure already computed is kept.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = getMeasuredHeight();
        }else {
            // Sum the heights of all rows so the list shows every item without scrolling
            ListAdapter listAdapter = getAdapter();
            height = 0;
            if (listAdapter != null && !listAdapter.isEmpty()){
                int listPosition;
                for(listPosition = 0; listPosition < listAdapter.getCount() && listPosition < MAXIMUM_LIST_ITEMS_VIEWABLE; ++listPosition) {
                    // A null convertView makes the adapter build a new row view for each position
                    // on every measure pass.
                    View view = listAdapter.getView(listPosition, null, this);
                    if (view instanceof ViewGroup) {
                        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
                        view.setLayoutParams(layoutParams);
                    }
                    // Rows are measured with the list's own specs, so under AT_MOST each row is
                    // bounded by the list's available height.
                    view.measure(widthMeasureSpec, heightMeasureSpec);
                    height += view.getMeasuredHeight();
                }

                // One divider is added per measured row, not one fewer: 3 rows of 40px with a 2px
                // divider give 120 + 6 = 126.
                height += getDividerHeight() * listPosition;
            }

            // Under AT_MOST the sum is clamped to the offered size; under UNSPECIFIED the full sum
            // is kept.
            if (heightMode == MeasureSpec.AT_MOST && height > heightSize) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event){
        if (getAdapter() == null ) {
            return false;
        }
        if (getAdapter().getCount() > MAXIMUM_LIST_ITEMS_VIEWABLE && listViewTouchAction == MotionEvent.ACTION_MOVE) {
            scrollBy(0,1);
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and handles
        // clicks normally.
        return false;
    }
}
