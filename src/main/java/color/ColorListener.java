package color;

/**
 * Told the colour of the swatch that was clicked.
 */
public interface ColorListener {
    /**
     * color is an ARGB int produced by Color.parseColor.
     */
    void onColorSelected(int color);
}
