/*
 * Records that the first-run guide has been seen by storing FIRST_TIME as false in the activity's
 * preferences, then hides the guide layout.
 */
package app.editor.listeners;

import android.content.SharedPreferences;
import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditFirstTimeListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditFirstTimeListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = activity.prefs.sharedPreferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FIRST_TIME", false);
        // commit writes synchronously, so the flag is saved before the guide is hidden.
        editor.commit();
        editor.apply();
        activity.binding.guideLayout.setVisibility(View.GONE);
    }
}
