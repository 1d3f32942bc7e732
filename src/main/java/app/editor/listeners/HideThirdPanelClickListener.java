package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Click handler that collapses the text options sheet.
 */
public class HideThirdPanelClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public HideThirdPanelClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textOptionsSheet.setState(4);
    }
}
