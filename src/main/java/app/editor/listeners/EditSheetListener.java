/*
 * SheetCallback implementation that stores the EditActivity passed to its constructor in a final
 * field.
 */
package app.editor.listeners;

import callbacks.SheetCallback;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditSheetListener implements SheetCallback {
    public final EditActivity activity;

    public EditSheetListener(EditActivity activity) {
        this.activity = activity;
    }
}
