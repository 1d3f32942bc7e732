package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Despite the name this expands the sticker edit sheet.
 */
public class EditSheetHideListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditSheetHideListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerEditSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
