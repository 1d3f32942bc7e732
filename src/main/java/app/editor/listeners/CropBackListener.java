/*
 * Click handler that sends a tap to CropActivity.onBackPressed, giving the button the same effect
 * as the system back key.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.CropActivity;

public class CropBackListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropBackListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
