/*
 * Wraps the preview details layout: inflate builds it unattached, with no parent, and the
 * constructor finds the back button, the image view and the preview button under the root once, so
 * each field keeps the view it found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of activity_preview_details.xml, written as the generated one would be.
 */
public final class ActivityPreviewDetailsBinding {
    public final View root;
    public final Button btnBack;
    public final ImageView ivImage;
    public final Button btnPreview;

    /**
     * An id missing from the layout leaves its field null.
     */
    public ActivityPreviewDetailsBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        ivImage = root.findViewById(R.id.ivImage);
        btnPreview = root.findViewById(R.id.btnPreview);
    }

    public static ActivityPreviewDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityPreviewDetailsBinding(inflater.inflate(R.layout.activity_preview_details, null, false));
    }
}
