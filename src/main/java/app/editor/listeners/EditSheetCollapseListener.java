package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Despite the name this expands the text options sheet; 3 is STATE_EXPANDED.
 */
public class EditSheetCollapseListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditSheetCollapseListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textOptionsSheet.setState(3); // STATE_EXPANDED
    }
}
