package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditCollapseListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditCollapseListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
        activity.filterSheet.setState(4); // COLLAPSE STATE
    }
}
