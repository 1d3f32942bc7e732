/*
 * Callback for PreviewDetailsActivity that ignores its activity argument and does nothing when
 * onCompleted delivers a result.
 */
package app.editor.listeners;

import callbacks.BaseCallback;
import callbacks.CallbackResult;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

public class PreviewDetailsCallback extends BaseCallback {
    public PreviewDetailsCallback(final PreviewDetailsActivity activity) {}

    @Override
    public void onCompleted(CallbackResult result) {}
}
