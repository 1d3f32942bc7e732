/*
 * Handles the rate button. It writes rate_count as 1 through the given preferences editor, opens
 * the app's store page, then closes the rate dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;
    public final MainMenuClickListener.MenuItemListener parent;

    public RateAppClickListener(MainMenuClickListener.MenuItemListener parent, SharedPreferences.Editor editor, Dialog dialog) {
        this.parent = parent;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null editor skips the write, but the store page still opens; commit saves the value
        // synchronously before the app is left.
        if (editor != null) {
            editor.putInt("rate_count", 1);
            editor.commit();
        }
        // The market scheme needs a store app to handle it. When none is found,
        // ActivityNotFoundException leads to the web details URL for the same package, followed by
        // a toast.
        Uri uri = Uri.parse("market://details?id=" + parent.outer.activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            parent.outer.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If Play Store not found, fallback to web
            parent.outer.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + parent.outer.activity.getPackageName())));
            Toast.makeText(parent.outer.activity.context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed on both paths, whether the market link or the web link was used.
        dialog.dismiss();
    }
}
