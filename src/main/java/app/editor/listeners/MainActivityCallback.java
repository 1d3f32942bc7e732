/*
 * Callback for MainActivity that ignores its activity argument and does nothing when onCompleted
 * delivers a result.
 */
package app.editor.listeners;

import callbacks.BaseCallback;
import callbacks.CallbackResult;
import comm.injuryface.faceeditor.activity.MainActivity;

public class MainActivityCallback extends BaseCallback {
    public MainActivityCallback(final MainActivity activity) {}

    @Override
    public void onCompleted(CallbackResult result) {}
}
