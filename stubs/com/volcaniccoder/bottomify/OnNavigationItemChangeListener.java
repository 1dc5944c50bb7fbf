package com.volcaniccoder.bottomify;

/** Stand-in for Bottomify (not served here): told of the tab that the user picks. */
public interface OnNavigationItemChangeListener {
    void onNavigationItemChanged(BottomifyNavigationView.NavigationItem navigationItem);
}
