package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Expands the adjust sheet.
 */
public class EditAdjustExpandListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditAdjustExpandListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 3 is STATE_EXPANDED.
        activity.adjustSheet.setState(3);
    }
}
