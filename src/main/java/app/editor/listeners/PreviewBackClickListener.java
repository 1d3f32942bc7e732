/*
 * Click handler that hands a tap to PreviewDetailsActivity.onBackPressed, so the tap takes the
 * same path as the system back action.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

public class PreviewBackClickListener implements View.OnClickListener {
    public final PreviewDetailsActivity activity;

    public PreviewBackClickListener(final PreviewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
