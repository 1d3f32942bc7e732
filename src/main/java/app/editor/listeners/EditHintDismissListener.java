/*
 * Moves the editor from the hint overlay to the guide: the hint layout is hidden with GONE and the
 * guide layout is made visible.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditHintDismissListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditHintDismissListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.hintLayout.setVisibility(View.GONE);
        activity.binding.guideLayout.setVisibility(View.VISIBLE);
    }
}
