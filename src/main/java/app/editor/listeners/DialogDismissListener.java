/*
 * Click handler that closes the dialog it was built with; it is used as the rate dialog's cancel
 * button.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainMenuClickListener.MenuItemListener menuItemListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
