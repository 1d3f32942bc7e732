package callbacks;

import comm.injuryface.faceeditor.activity.EditActivity;

import listeners.FilterSelectionListener;

/**
 * Holds the edit activity whose canvas the filter list changes.
 */
public class FilterSelectionCallback implements FilterSelectionListener {
    /**
     * The only state kept is the activity it was built with.
     */
    public final EditActivity activity;

    public FilterSelectionCallback(EditActivity activity) {
        this.activity = activity;
    }
}
