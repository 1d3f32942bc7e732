/*
 * Holds four views of one creation grid item in final fields set once by the constructor; it
 * neither inflates nor looks up views, so the caller supplies all four.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_creation_item.xml, written as the generated one would be.
 */
public final class CreationItemBinding {
    public final ConstraintLayout root;
    public final CardView cvCreation;
    public final ImageView ivPreview;
    public final LinearLayout llSelected;

    public CreationItemBinding(ConstraintLayout root, CardView cvCreation, ImageView ivPreview, LinearLayout llSelected) {
        this.root = root;
        this.cvCreation = cvCreation;
        this.ivPreview = ivPreview;
        this.llSelected = llSelected;
    }
}
