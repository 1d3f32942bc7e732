package callbacks;

/**
 * Told when a path is selected or deselected; a null path means the whole selection changed.
 */
public interface SelectionCallback {
    /**
     * isSelected is the new state of path after the change.
     */
    void onSelectionChanged(String path, boolean isSelected);
}
