// Stand-in replacement for androidx.viewbinding.ViewBinding, whose library is unavailable here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding object that holds the views of one inflated layout. */
public interface ViewBinding {
    /** Returns the outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
