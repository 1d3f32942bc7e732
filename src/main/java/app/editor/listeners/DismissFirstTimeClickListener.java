/*
 * Click handler that stores FIRST_TIME as false in the activity's shared preferences and then
 * hides the first-time view.
 */
package app.editor.listeners;

import android.content.SharedPreferences;
import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class DismissFirstTimeClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public DismissFirstTimeClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.prefs.sharedPreferences.edit();
        editor.putBoolean("FIRST_TIME", false);
        editor.commit();
        editor.apply();
        // Uses GONE rather than INVISIBLE, so the hidden view no longer takes space in the layout.
        activity.binding.firstTimeView.setVisibility(View.GONE);
    }
}
