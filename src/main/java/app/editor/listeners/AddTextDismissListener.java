package app.editor.listeners;

import android.content.DialogInterface;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Ends editing an existing text when the add-text dialog closes, so the next one adds a text.
 */
public class AddTextDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Kept so the dismiss can clear the edit flag on the same activity that set it.
     */
    public final EditActivity activity;

    public AddTextDismissListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismiss (confirm, cancel or back), so no edit state survives the
        // dialog.
        activity.isEditingText = false;
    }
}
