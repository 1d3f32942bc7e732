/*
 * Click handler that passes a tap to CreationActivity.onBackPressed, so the on-screen button acts
 * like the system back key.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.CreationActivity;

public class CreationBackListener implements View.OnClickListener {
    public final CreationActivity activity;

    public CreationBackListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
