package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Opens the add-text dialog filled with the selected text, so that confirming changes it.
 */
public class EditTextStickerClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditTextStickerClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the dialog shows, so confirming changes this text instead of
        // adding one.
        activity.isEditingText = true;
        // A text must have been tapped first: selectedTextSticker is only set by
        // TextStickerSelectListener.
        activity.addTextBinding.editText.setText(activity.selectedTextSticker.getText());
        activity.addTextDialog.show();
    }
}
