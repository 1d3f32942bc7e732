/*
 * Wraps the add-text dialog's layout: inflate builds it with no parent, so the root is attached
 * nowhere until a caller adds it, and the constructor finds the text field and the cancel and done
 * buttons once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import comm.injuryface.faceeditor.R;

/**
 * Binding of dialog_add_text.xml, written as the generated one would be.
 */
public final class DialogAddTextBinding {
    public final View root;
    public final EditText editText;
    public final Button btnCancel;
    public final Button btnDone;

    /**
     * A field stays null when its id is absent.
     */
    public DialogAddTextBinding(View root) {
        this.root = root;
        editText = root.findViewById(R.id.editText);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnDone = root.findViewById(R.id.btnDone);
    }

    public static DialogAddTextBinding inflate(LayoutInflater inflater) {
        return new DialogAddTextBinding(inflater.inflate(R.layout.dialog_add_text, null, false));
    }
}
