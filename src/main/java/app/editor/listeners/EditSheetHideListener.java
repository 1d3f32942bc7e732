package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Despite the name this expands the sticker edit sheet; 3 is STATE_EXPANDED.
 */
public class EditSheetHideListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditSheetHideListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerEditSheet.setState(3); // STATE_EXPANDED
    }
}
