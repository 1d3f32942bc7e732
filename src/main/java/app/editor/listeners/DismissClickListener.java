/*
 * Click handler that dismisses the activity's add-text dialog. Unlike TextConfirmClickListener, it
 * adds no sticker and does not itself clear the edit text.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class DismissClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public DismissClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addTextDialog.dismiss();
    }
}
