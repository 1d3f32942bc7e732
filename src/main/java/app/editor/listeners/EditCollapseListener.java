/*
 * Collapses the editor's filter sheet on tap; this is the reverse of the expand step at the end of
 * EditCollapseAllListener.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditCollapseListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditCollapseListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
