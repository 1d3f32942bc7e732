/*
 * LifecycleCallback implementation that keeps a final reference to the EditActivity it is
 * constructed for.
 */
package app.editor.listeners;

import callbacks.LifecycleCallback;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditLifecycleCallback implements LifecycleCallback {
    public final EditActivity activity;

    public EditLifecycleCallback(EditActivity activity) {
        this.activity = activity;
    }
}
