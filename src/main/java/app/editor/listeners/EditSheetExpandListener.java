/*
 * Expands the sticker list bottom sheet on tap. Other sheets keep their state until
 * EditCollapseAllListener collapses them.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditSheetExpandListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditSheetExpandListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerListSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
