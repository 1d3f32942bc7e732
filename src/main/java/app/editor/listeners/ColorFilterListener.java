/*
 * Colour listener that applies the picked colour through setCustomColorFilter to each
 * BorderedImageView in the overlay container whose border is visible. Image views without a
 * visible border keep their filter.
 */
package app.editor.listeners;

import android.view.View;

import color.ColorListener;
import comm.injuryface.faceeditor.activity.EditActivity;
import sticker.BorderedImageView;

public class ColorFilterListener implements ColorListener {
    public final EditActivity activity;

    public ColorFilterListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int filterColor) {
        // Only direct children are checked, and text views and other views are skipped by the
        // instanceof test.
        int count = activity.binding.overlayContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = activity.binding.overlayContainer.getChildAt(i);
            if (child instanceof BorderedImageView) {
                final BorderedImageView imageView = (BorderedImageView) child;
                if (imageView.getBorderVisibility()) {
                    imageView.setCustomColorFilter(filterColor);
                }
            }
        }
    }
}
