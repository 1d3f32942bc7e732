/*
 * Seek bar listener that sends the bar's progress to setAlphaProg on each BorderedImageView in the
 * overlay container whose border is visible. Other children, and image views without a visible
 * border, keep their current alpha.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.SeekBar;

import comm.injuryface.faceeditor.activity.EditActivity;
import sticker.BorderedImageView;

public class BorderAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public BorderAlphaSeekBarListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Scans only the container's direct children, by index. It runs on every progress change,
        // including ones set from code, because fromUser is not checked.
        int count = activity.binding.overlayContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = activity.binding.overlayContainer.getChildAt(i);
            if (child instanceof BorderedImageView) {
                final BorderedImageView imageView = (BorderedImageView) child;
                if (imageView.getBorderVisibility()) {
                    imageView.setAlphaProg(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
