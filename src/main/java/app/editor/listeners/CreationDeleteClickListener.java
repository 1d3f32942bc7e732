/*
 * Deletes each file in the adapter's selectedPaths, then clears the selection and calls
 * loadImages, which rereads the folder so the grid shows the files that still exist.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.CreationActivity;

import java.io.File;

/**
 * Deletes the selected creations, ends the selection and lists what is left.
 */
public class CreationDeleteClickListener implements View.OnClickListener {
    public final CreationActivity activity;

    public CreationDeleteClickListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (String path : activity.adapter.selectedPaths) {
            // The boolean result of delete is ignored, so a file that could not be removed stays
            // on disk and shows again after the reload.
            new File(path).delete();
        }
        activity.adapter.clearSelection();
        activity.loadImages();
    }
}
