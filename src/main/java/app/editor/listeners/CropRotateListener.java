/*
 * Rotates the image in the crop view by 90 on each tap, through CropImageView.rotateImage.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.CropActivity;

public class CropRotateListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropRotateListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.cropImageView.rotateImage(90);
    }
}
