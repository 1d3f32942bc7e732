/*
 * Handles a tap on a font tab. It marks the tab as selected, refreshes the list, and sets the
 * chosen typeface on the text overlays in the editor's overlay container.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

import callbacks.FontSelectionCallback;

import textsticker.BorderedTextView;

public class FontItemClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontItemClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // A full refresh is used so that the tab selected before also loses its selected state.
        adapter.notifyDataSetChanged();
        Typeface typeface = adapter.fonts.get(position);
        // The cast needs the adapter's listener to be a FontSelectionCallback.
        FontSelectionCallback callback = (FontSelectionCallback) adapter.listener;
        // Apply the font to every text view that currently shows its border
        int childCount = callback.activity.binding.overlayContainer.getChildCount();
        // Children of other types are skipped. If no text view currently shows its border, only
        // the tab selection changes.
        for (int index = 0; index < childCount; index++) {
            View child = callback.activity.binding.overlayContainer.getChildAt(index);
            if (child instanceof BorderedTextView) {
                BorderedTextView textView = (BorderedTextView) child;
                if (textView.getBorderVisibility()) {
                    textView.setTextFont(typeface);
                }
            }
        }
    }
}
