// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one call
// that the hand-written bindings make.
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Returns plain View; androidx's version is generic.
 */
public class ViewBindings {
    /** The first view with the id among the children of rootView, depth first, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
