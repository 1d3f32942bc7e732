package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_text_font_item.xml, written as the generated one would be.
 */
public final class LayoutTextFontItemBinding {
    public final ConstraintLayout root;
    public final TextView tvFontTab;

    /**
     * Stores the row's root and label as given; nothing is looked up or checked.
     */
    public LayoutTextFontItemBinding(ConstraintLayout root, TextView tvFontTab) {
        this.root = root;
        this.tvFontTab = tvFontTab;
    }
}
