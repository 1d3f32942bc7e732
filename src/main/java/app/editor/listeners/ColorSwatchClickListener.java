/*
 * Binds one fixed colour to one ColorListener; EditActivity.addSwatches creates one per swatch, so
 * swatches in a row share a listener while each reports its own colour.
 */
package app.editor.listeners;

import android.view.View;

import color.ColorListener;

/**
 * Hands a swatch's colour to its row's colour listener.
 */
public class ColorSwatchClickListener implements View.OnClickListener {
    public final ColorListener listener;
    public final int color;

    public ColorSwatchClickListener(ColorListener listener, int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        listener.onColorSelected(color);
    }
}
