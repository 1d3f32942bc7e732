/*
 * Click handler that passes the code "C" to EditActivity.applyGravityToTexts. It then selects only
 * the centre align button and clears the left and right ones, so the three buttons always show a
 * single choice.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class AlignCenterClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public AlignCenterClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity.applyGravityToTexts(activity, "C");
        activity.binding.panels.alignLeftButton.setSelected(false);
        activity.binding.panels.alignCenterButton.setSelected(true);
        activity.binding.panels.alignRightButton.setSelected(false);
    }
}
