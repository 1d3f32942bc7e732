/*
 * Click handler that passes the code "L" to EditActivity.applyGravityToTexts. It then selects only
 * the left align button and clears the centre and right ones, so the three buttons show one
 * choice.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class AlignLeftClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public AlignLeftClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity.applyGravityToTexts(activity, "L");
        activity.binding.panels.alignLeftButton.setSelected(true);
        activity.binding.panels.alignCenterButton.setSelected(false);
        activity.binding.panels.alignRightButton.setSelected(false);
    }
}
