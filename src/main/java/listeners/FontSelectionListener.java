package listeners;

/**
 * Marker for the font list's selection holder; it defines no methods.
 */
public interface FontSelectionListener {
}
