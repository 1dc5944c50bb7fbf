package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served here): a binding of a layout, with its root. */
public interface ViewBinding {
    View getRoot();
}
