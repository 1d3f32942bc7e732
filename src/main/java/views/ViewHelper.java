package views;

/**
 * Holds the callback type that the sheet's inset handling is given.
 */
public class ViewHelper {
    /**
     * Marker for an inset callback; it defines no methods.
     */
    public interface Callback {
    }
}
