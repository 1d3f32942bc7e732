/*
 * Wraps the layers sheet around an already inflated root, finding the list of layers and the view
 * that shows in the list's place when there are none.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of layout_layers.xml, written as the generated one would be.
 */
public final class LayoutLayersBinding {
    public final View root;
    public final RecyclerView layersList;
    public final TextView emptyView;

    public LayoutLayersBinding(View root) {
        this.root = root;
        layersList = root.findViewById(R.id.layersList);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
