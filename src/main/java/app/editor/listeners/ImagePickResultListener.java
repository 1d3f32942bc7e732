package app.editor.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.activity.MainActivity;

/**
 * Activity result handler. If the result is OK, starts CropActivity with the path of the
 * activity's image file.
 */
public class ImagePickResultListener implements ActivityResultCallback<ActivityResult> {

    /**
     * Holds the activity whose image file path is forwarded to CropActivity.
     */
    public final MainActivity activity;

    public ImagePickResultListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts CropActivity for the image file when the result is OK.
     *
     * @param result The activity result.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, including cancel, does nothing; the result intent is not read, so
        // the image must already be in the activity's file.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The path extra key comes from a string resource, so CropActivity must read the same
            // resource string.
            activity.startActivity(
                    new Intent(activity.context, CropActivity.class)
                            .putExtra(
                                    activity.getResources()
                                            .getString(R.string.select_image_path),
                                    activity.photoFile.getAbsolutePath()));
        }
    }
}
