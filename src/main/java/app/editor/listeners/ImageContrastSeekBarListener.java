/*
 * Seek bar listener that stores a tenth of the progress as the activity's contrast. It then
 * redraws the main image from createAdjustedBitmap, using the stored contrast, brightness and
 * saturation.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import comm.injuryface.faceeditor.activity.EditActivity;

public class ImageContrastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public ImageContrastSeekBarListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 10 gives contrast 1.0 and progress 25 gives 2.5. No range check is
        // made, so every position is stored and drawn.
        activity.contrast = progress * 0.1f;
        activity.binding.imageView.setImageBitmap(
                activity.createAdjustedBitmap(
                        activity.contrast, activity.brightness, activity.saturation));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
