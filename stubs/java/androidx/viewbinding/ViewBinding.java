// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A generated binding of one layout: getRoot is the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
