/*
 * BindCallback implementation that keeps the EditActivity it was created for in a final field.
 */
package app.editor.listeners;

import callbacks.BindCallback;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditBindListener implements BindCallback {
    public final EditActivity activity;

    public EditBindListener(EditActivity activity) {
        this.activity = activity;
    }
}
