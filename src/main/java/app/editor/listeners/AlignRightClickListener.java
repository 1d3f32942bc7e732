/*
 * Click handler that passes the code "R" to EditActivity.applyGravityToTexts. It then selects only
 * the right align button and clears the left and centre ones, so the three buttons show one
 * choice.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class AlignRightClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public AlignRightClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity.applyGravityToTexts(activity, "R");
        activity.binding.panels.alignLeftButton.setSelected(false);
        activity.binding.panels.alignCenterButton.setSelected(false);
        activity.binding.panels.alignRightButton.setSelected(true);
    }
}
