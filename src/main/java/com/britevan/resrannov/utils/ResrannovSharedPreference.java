package com.britevan.resrannov.utils;

/**
 * Held by the home fragment, which calls nothing on it.
 */
public class ResrannovSharedPreference {
}
