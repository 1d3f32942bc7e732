/*
 * Holds the crop screen's views, found by id in the inflated root: four buttons and the
 * CropImageView, which draws the frame and cuts out the image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;


import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.crop.CropImageView;

/**
 * Binding of activity_crop.xml, written as the generated one would be.
 */
public final class ActivityCropBinding {
    public final View root;
    public final Button btnBack;
    public final Button btnRotate;
    public final Button btnFlip;
    public final Button btnDone;
    public final CropImageView cropImageView;

    public ActivityCropBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        btnRotate = root.findViewById(R.id.btnRotate);
        btnFlip = root.findViewById(R.id.btnFlip);
        btnDone = root.findViewById(R.id.btnDone);
        // findViewById casts to the field's type, so a layout view of another class throws
        // ClassCastException here. A missing id leaves the field null.
        cropImageView = root.findViewById(R.id.cropImageView);
    }

    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        return new ActivityCropBinding(inflater.inflate(R.layout.activity_crop, null, false));
    }
}
