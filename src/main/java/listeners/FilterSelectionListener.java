package listeners;

/**
 * Marker for the filter list's selection holder; it defines no methods.
 */
public interface FilterSelectionListener {
}
