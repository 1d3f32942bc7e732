/*
 * Click handler that hands a tap to EditActivity.onBackPressed, so the tap takes the same path as
 * the system back action.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class BackPressClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public BackPressClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
