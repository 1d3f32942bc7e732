/*
 * Seek bar listener that sends the bar's progress to setTextAlpha on each BorderedTextView in the
 * overlay container whose border is visible. Other children, and text views without a visible
 * border, are left unchanged.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.SeekBar;

import comm.injuryface.faceeditor.activity.EditActivity;
import textsticker.BorderedTextView;

public class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public TextAlphaSeekBarListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Scans only the container's direct children, by index. It runs on every progress change,
        // including ones set from code, because fromUser is not checked.
        int count = activity.binding.overlayContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = activity.binding.overlayContainer.getChildAt(i);
            if (child instanceof BorderedTextView) {
                final BorderedTextView textView = (BorderedTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setTextAlpha(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
