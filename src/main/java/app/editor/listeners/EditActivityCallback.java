/*
 * EditCallback implementation that keeps the EditActivity it is constructed with in a final field.
 */
package app.editor.listeners;

import callbacks.EditCallback;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditActivityCallback implements EditCallback {
    public final EditActivity activity;

    public EditActivityCallback(EditActivity activity){
        this.activity=activity;
    }
}
