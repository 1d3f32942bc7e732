/*
 * Asks for confirmation before deleting the previewed image file. On Yes it deletes the file, sets
 * RESULT_OK and leaves the preview, first starting the creations list unless the preview was
 * opened from it.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CreationActivity;
import comm.injuryface.faceeditor.activity.PreviewActivity;

import java.io.File;

public class PreviewDeleteListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewDeleteListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.MyProgressDialogTheme);
        builder.setMessage("Do you want to delete?");

        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the file is already gone, Yes does nothing: no result is set and the preview
                // stays open.
                if (new File(activity.imagePath).exists()) {
                    new File(activity.imagePath).delete();
                    // Tells the caller something changed.
                    activity.setResult(Activity.RESULT_OK);
                    dialog.dismiss();
                    // When the preview came from CreationActivity, finishing simply returns there
                    // with RESULT_OK; otherwise a new CreationActivity is started before
                    // finishing.
                    if (!activity.fromCreation) {
                        activity.startActivity(new Intent(activity.context, CreationActivity.class));
                    }
                    activity.finish();
                }
            }
        };

        builder.setPositiveButton("Yes", yesListener);

        // No extra work is needed for No, because AlertDialog dismisses itself after any of its
        // buttons is clicked.
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        };

        builder.setNegativeButton("No", noListener);

        builder.create().show();
    }
}
