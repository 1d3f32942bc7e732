package app.editor.listeners;

import android.widget.SeekBar;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Maps progress to a brightness offset and redraws the image with all three adjustments.
 */
public class ImageBrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public ImageBrightnessSeekBarListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives -255, 50 gives 0, 100 gives 255.
        final float brightness = progress * 5.1f - 255.0f;
        // Outside -170 to 220 the value is neither stored nor drawn; e.g. progress 20 gives -153
        // and redraws, 94 gives 224.4 and keeps the last brightness shown.
        if (brightness >= -170.0f && brightness <= 220.0f) {
            activity.brightness = brightness;
            activity.binding.imageView.setImageBitmap(
                    activity.createAdjustedBitmap(
                            activity.contrast, activity.brightness, activity.saturation));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
