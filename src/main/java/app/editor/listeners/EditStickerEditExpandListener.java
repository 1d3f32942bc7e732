/*
 * Click handler for the editor. Setting STATE_EXPANDED lets BottomSheetBehavior animate
 * stickerEditSheet open, and a tap while it is already expanded changes nothing.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Expands the sticker edit sheet.
 */
public class EditStickerEditExpandListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditStickerEditExpandListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerEditSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
