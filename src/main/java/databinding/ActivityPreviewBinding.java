/*
 * Wraps the preview screen's layout: inflate builds it with no parent, so the root is attached
 * nowhere until a caller adds it, and the constructor looks up the back and delete buttons and the
 * image view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of activity_preview.xml, written as the generated one would be.
 */
public final class ActivityPreviewBinding {
    public final View root;
    public final Button btnBack;
    public final Button btnDelete;
    public final ImageView ivImage;

    /**
     * Any id the layout lacks leaves its field null.
     */
    public ActivityPreviewBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        btnDelete = root.findViewById(R.id.btnDelete);
        ivImage = root.findViewById(R.id.ivImage);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityPreviewBinding(inflater.inflate(R.layout.activity_preview, null, false));
    }
}
