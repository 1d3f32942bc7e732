/*
 * Starts the system camera so that it saves a photo into the app's private files directory. The
 * file and its FileProvider URI are kept on the activity, and the picker dialog is closed
 * afterwards.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import comm.injuryface.faceeditor.activity.MainActivity;

import java.io.File;

public class CameraCaptureListener implements View.OnClickListener {
    public final MainActivity activity;

    public CameraCaptureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click reuses the fixed name "temp_photo.jpeg", so a new capture replaces the
        // previous one.
        activity.photoFile = new File(activity.getFilesDir(), "temp_photo.jpeg");
        activity.photoUri = FileProvider.getUriForFile(activity.context, "comm.injuryface.faceeditor.provider", activity.photoFile);
        // The "output" extra tells the camera app to write the full-size image to photoUri.
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        takePictureIntent.putExtra("output", activity.photoUri);
        activity.cameraLauncher.launch(takePictureIntent, null);
        activity.pickerDialog.dismiss();
    }
}
