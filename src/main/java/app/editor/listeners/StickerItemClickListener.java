/*
 * Each item of the sticker list holds one of these with its image file path. A click decodes the
 * file into a BorderedImageView, lets EditActivity.addSticker place it centred with a touch
 * listener, and collapses stickerListSheet.
 */
package app.editor.listeners;

import android.graphics.BitmapFactory;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

import sticker.BorderedImageView;

/**
 * Adds the sticker image of this list item to the canvas and closes the sticker list.
 */
public class StickerItemClickListener implements View.OnClickListener {
    public final EditActivity activity;
    public final String path;

    public StickerItemClickListener(EditActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        BorderedImageView sticker = new BorderedImageView(activity.context, BitmapFactory.decodeFile(path));
        sticker.setOnClickListener(new EditStickerEditExpandListener(activity));
        // 120 dp converted to pixels and rounded; for example density 2.0 gives 240 px and density
        // 2.625 gives 315 px, the side of the square sticker.
        int size = Math.round(120 * activity.getResources().getDisplayMetrics().density);
        activity.addSticker(sticker, size);
        activity.stickerListSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
