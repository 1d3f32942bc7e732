/*
 * CreationActivity.onCreate registers this for its preview launcher; only a RESULT_OK result calls
 * loadImages, so a preview closed with any other code, a cancel included, leaves the grid as it
 * is.
 */
package app.editor.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import comm.injuryface.faceeditor.activity.CreationActivity;

/**
 * Reloads the creations when the preview reports a change (an image was deleted).
 */
public class CreationPreviewResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CreationActivity activity;

    public CreationPreviewResultCallback(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.loadImages();
        }
    }
}
