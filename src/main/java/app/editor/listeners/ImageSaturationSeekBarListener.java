/*
 * Seek bar listener that stores the progress divided by 256 as the activity's saturation. It then
 * redraws the main image from createAdjustedBitmap, using the stored contrast, brightness and
 * saturation.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import comm.injuryface.faceeditor.activity.EditActivity;

public class ImageSaturationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public ImageSaturationSeekBarListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division, so progress 128 gives 0.5 and progress 256 gives 1.0. Each change builds
        // a new bitmap from all three stored values.
        activity.saturation = progress / 256f;
        activity.binding.imageView.setImageBitmap(
                activity.createAdjustedBitmap(
                        activity.contrast, activity.brightness, activity.saturation));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
