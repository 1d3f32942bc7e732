/*
 * Sets the activity's stickerEditSheet behaviour to STATE_COLLAPSED on each tap. The sheet is
 * collapsed, not hidden, so it stays at its peek height and can be dragged up again.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Click handler that collapses the sticker edit sheet.
 */
public class HideSecondPanelClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public HideSecondPanelClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerEditSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
