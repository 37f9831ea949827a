// Stand-in for androidx.viewbinding:viewbinding (ViewBinding).
package androidx.viewbinding;

import android.view.View;

/** A generated binding: the root view of the layout it was inflated from. */
public interface ViewBinding {
    View getRoot();
}
