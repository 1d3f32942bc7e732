/*
 * Action callback for PreviewDetailsActivity that keeps no reference to the activity and does
 * nothing when onDismissed is reported.
 */
package app.editor.listeners;

import callbacks.ActionCallbacks;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

public class PreviewDetailsActionListener extends ActionCallbacks.ActionCallback {
    public PreviewDetailsActionListener(final PreviewDetailsActivity activity) {}

    @Override
    public void onDismissed() {}
}
