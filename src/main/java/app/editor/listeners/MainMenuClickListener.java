/*
 * Shows the main menu as a popup anchored to the tapped view and handles its items. The rate item
 * builds a dialog whose buttons get RateAppClickListener and DialogDismissListener. The privacy
 * item starts PrivacyPolicyActivity.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.MainActivity;
import comm.injuryface.faceeditor.activity.PrivacyPolicyActivity;

import androidx.appcompat.view.SupportMenuInflater;

public class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity.context, v);
        // A new popup is built and the menu inflated into it on every click, so no menu state
        // carries over between taps.
        new SupportMenuInflater(activity.context).inflate(R.menu.main_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemListener());
        // show throws IllegalStateException when there is no anchor.
        popup.show();
    }

    /**
     * Menu item handler: the rate item opens the rate dialog, the privacy item the policy screen.
     */
    class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
        /**
         * Exposes the enclosing listener, so that RateAppClickListener reaches the activity
         * through parent.outer.
         */
        public final MainMenuClickListener outer = MainMenuClickListener.this;

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.rate) {
                Dialog dialog = new Dialog(activity.context);
                dialog.setContentView(R.layout.dialog_rate);
                // The editor is for private preferences named after the package. It is passed to
                // the rate button, which stores rate_count through it.
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
                dialog.findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener(this, editor, dialog));
                dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
                // Returning true marks the item as handled.
                return true;
            } else if (item.getItemId() == R.id.privacy) {
                activity.startActivity(new Intent(activity.context, PrivacyPolicyActivity.class));
                return true;
            }
            // Any other item ID is reported as not handled.
            return false;
        }
    }
}
