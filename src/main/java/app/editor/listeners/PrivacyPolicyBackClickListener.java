/*
 * Click handler that hands a tap to PrivacyPolicyActivity.onBackPressed, so the tap takes the same
 * path as the system back action.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.PrivacyPolicyActivity;

public class PrivacyPolicyBackClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyBackClickListener(final PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
