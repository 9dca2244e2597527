// Stand-in for androidx.viewbinding.ViewBinding (Maven Central does not serve androidx.viewbinding),
// written from its callers in app.viewbinding and binding.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout: gives the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
