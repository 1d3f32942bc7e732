/*
 * Action callback for MainActivity that keeps no reference to the activity and does nothing when
 * onDismissed is reported.
 */
package app.editor.listeners;

import callbacks.ActionCallbacks;
import comm.injuryface.faceeditor.activity.MainActivity;

public class MainActivityActionListener extends ActionCallbacks.ActionCallback {
    public MainActivityActionListener(final MainActivity activity) {}

    @Override
    public void onDismissed() {}
}
