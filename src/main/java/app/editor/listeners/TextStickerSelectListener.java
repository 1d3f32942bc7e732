package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

import textsticker.BorderedTextView;

/**
 * Makes the tapped text the one the text edit sheet works on, and expands that sheet.
 */
public class TextStickerSelectListener implements View.OnClickListener {
    public final EditActivity activity;

    public TextStickerSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because this listener is only set on BorderedTextView stickers, in
        // addTextSticker.
        activity.selectedTextSticker = (BorderedTextView) v;
        // The tapped text becomes the target of the edit buttons before its sheet opens.
        activity.textEditSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
