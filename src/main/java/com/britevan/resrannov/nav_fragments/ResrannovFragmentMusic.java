package com.britevan.resrannov.nav_fragments;

/**
 * The music tab: the songs on the device, as the saved tab lists them, so it works with no
 * network.
 */
public class ResrannovFragmentMusic extends ResrannovFragmentSave {
}
