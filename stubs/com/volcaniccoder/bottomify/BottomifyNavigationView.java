package com.volcaniccoder.bottomify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Bottomify's bottom navigation (not served here): a row whose child views, as the
 * layout gives them, are the tabs. A tap on the tab at position i makes it the active one (drawn
 * opaque, the others faded) and tells the listener.
 */
public class BottomifyNavigationView extends LinearLayout {

    private OnNavigationItemChangeListener listener;

    public BottomifyNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final NavigationItem item = new NavigationItem(i);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActiveNavigationIndex(item.getPosition());
                    if (listener != null) {
                        listener.onNavigationItemChanged(item);
                    }
                }
            });
        }
    }

    public void setActiveNavigationIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    public void setOnNavigationItemChangedListener(OnNavigationItemChangeListener listener) {
        this.listener = listener;
    }

    public static class NavigationItem {
        private final int position;

        NavigationItem(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
