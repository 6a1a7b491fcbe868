/*
 * Stand-in for androidx.viewbinding:viewbinding (served by no registry here): the interface that
 * every generated binding class implements.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
