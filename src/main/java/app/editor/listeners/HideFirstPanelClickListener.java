package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Click handler that passes 4 to C on the sticker list sheet.
 */
public class HideFirstPanelClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public HideFirstPanelClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerListSheet.C(4);
    }
}
