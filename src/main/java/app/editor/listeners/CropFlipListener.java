/*
 * Flips the crop view's flipped flag and rebuilds its image matrix at the view's current width and
 * height, so the change shows at once.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.crop.CropImageView;

public class CropFlipListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropFlipListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropImageView cropView = activity.binding.cropImageView;
        cropView.flipped = !cropView.flipped;
        cropView.updateImageMatrix(cropView.getWidth(), cropView.getHeight(), true, false);
    }
}
