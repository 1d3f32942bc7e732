/*
 * Click handler bound to EditActivity that changes only textOptionsSheet. EditCollapseAllListener
 * collapses this sheet again, but only when it finds it expanded.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Expands the text options sheet.
 */
public class EditTextOptionsExpandListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditTextOptionsExpandListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textOptionsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
