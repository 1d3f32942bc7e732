package app.editor.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.MainActivity;

import menu.CompatMenuInflater;

/**
 * Shows the main overflow menu anchored to the clicked view.
 */
public class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity.context, v);
        new CompatMenuInflater(activity.context).inflate(R.menu.main_menu, popup.mMenu);
        popup.mMenuItemClickListener = new RateAppDialog();
        // tryShow is false when there is no anchor; that case throws instead of failing silently.
        if (popup.mPopup.tryShow()) return;
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

    /**
     * Menu item handler; it returns false for every item, leaving them unhandled here.
     */
    class RateAppDialog implements PopupMenu.OnMenuItemClickListener {
        public final MainMenuClickListener outer = MainMenuClickListener.this;

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }
}
