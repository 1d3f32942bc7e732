package callbacks;

import comm.injuryface.faceeditor.activity.EditActivity;

import listeners.FontSelectionListener;

/**
 * Holds the edit activity whose canvas the font list changes.
 */
public class FontSelectionCallback implements FontSelectionListener {
    /**
     * The only state kept is the activity it was built with.
     */
    public final EditActivity activity;

    public FontSelectionCallback(EditActivity activity) {
        this.activity = activity;
    }
}
