/*
 * Click handler that passes a tap to PreviewActivity.onBackPressed, so the on-screen back button
 * matches the system back key.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.PreviewActivity;

public class PreviewBackListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewBackListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
