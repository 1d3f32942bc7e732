package callbacks;

/**
 * Marker for a holder of the edit activity; it defines no methods.
 */
public interface LifecycleCallback {
}
