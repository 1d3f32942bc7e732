/*
 * Holds one filter list item's views, passed in already found rather than looked up, so the caller
 * decides which views fill root, the CircleView and the filter image.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Binding of layout_filter_item.xml, written as the generated one would be.
 */
public final class LayoutFilterItemBinding {
    public final LinearLayout root;
    public final CircleView cv;
    public final ImageView ivFilter;

    public LayoutFilterItemBinding(LinearLayout root, CircleView cv, ImageView ivFilter) {
        this.root = root;
        this.cv = cv;
        this.ivFilter = ivFilter;
    }
}
