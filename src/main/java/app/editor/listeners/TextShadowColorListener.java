/*
 * Colour listener that sets the picked colour as the text shadow colour of each BorderedTextView
 * in the overlay container whose border is visible. Other text views keep their shadow colour.
 */
package app.editor.listeners;

import android.view.View;

import color.ColorListener;
import comm.injuryface.faceeditor.activity.EditActivity;
import textsticker.BorderedTextView;

public class TextShadowColorListener implements ColorListener {
    public final EditActivity activity;

    public TextShadowColorListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int textShadowColor) {
        // Only direct children are checked, and image views and other views are skipped by the
        // instanceof test.
        int count = activity.binding.overlayContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = activity.binding.overlayContainer.getChildAt(i);
            if (child instanceof BorderedTextView) {
                final BorderedTextView textView = (BorderedTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setTextShadowColor(textShadowColor);
                }
            }
        }
    }
}
