/*
 * EditActivity attaches this to btnAdjust; adjustSheet is read only at click time, which works
 * because onCreate assigns that sheet after wiring this listener but before any click can arrive.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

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
        activity.adjustSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
