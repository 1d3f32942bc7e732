/*
 * Empties the add-text input and then shows the add-text dialog, so each new text entry starts
 * from a blank field.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditClearTextListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditClearTextListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addTextBinding.editText.setText("");
        activity.addTextDialog.show();
    }
}
