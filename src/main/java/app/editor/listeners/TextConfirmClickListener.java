/*
 * Click handler for the add-text dialog. When the field holds more than whitespace, it adds a text
 * sticker, closes the dialog and clears the field; otherwise it shows a short toast.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import comm.injuryface.faceeditor.activity.EditActivity;

public class TextConfirmClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public TextConfirmClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimming is only for this check: "   " fails, while " a " passes and is added untrimmed.
        if (activity.addTextBinding.editText.getText().toString().trim().length() > 0) {
            // When isEditingText is set the selected sticker is passed, otherwise null.
            activity.addTextSticker(
                    activity.addTextBinding.editText.getText().toString(),
                    "",
                    Color.BLACK,
                    activity.isEditingText ? activity.selectedTextSticker : null);

            activity.addTextDialog.dismiss();
            activity.addTextBinding.editText.setText("");
        } else {
            Toast.makeText(activity.context, "Enter text", Toast.LENGTH_SHORT).show();
        }
    }
}
