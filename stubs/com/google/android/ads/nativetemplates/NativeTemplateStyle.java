package com.google.android.ads.nativetemplates;

/** Stand-in for the native templates of Google Mobile Ads (not served here): a style. */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
