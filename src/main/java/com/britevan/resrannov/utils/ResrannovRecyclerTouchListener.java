/*
 * Watches the touches on a RecyclerView without consuming them and feeds each one to a
 * GestureDetector. onInterceptTouchEvent reports taps when the detector confirms a single tap up,
 * and the detector's own onLongPress reports long presses; both look up the row under the touch
 * point.
 */
package com.britevan.resrannov.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a ClickListener of a tap or a long press on a RecyclerView row, with the row's view and
 * adapter position.
 */
public class ResrannovRecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public ResrannovRecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                          final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true on the up
                // event of a tap, which onInterceptTouchEvent takes as its click signal.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A long press on empty space between rows finds no child and reports nothing.
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The row is looked up for every event, but only the event the detector reports as a
        // single tap up leads to onClick.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a row whose adapter
            // entry is being removed, so listeners have to allow for -1.
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never takes over the gesture, so the list still scrolls and the rows
        // still receive their own touches.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
