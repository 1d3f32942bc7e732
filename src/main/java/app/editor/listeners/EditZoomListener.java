/*
 * ZoomLayout zoom-change listener that holds the EditActivity it was created with in a final
 * field.
 */
package app.editor.listeners;

import comm.injuryface.faceeditor.activity.EditActivity;
import comm.injuryface.faceeditor.utils.ZoomLayout;

public class EditZoomListener implements ZoomLayout.ZoomChangeListener {
    public final EditActivity activity;

    public EditZoomListener(EditActivity activity) {
        this.activity = activity;
    }
}
