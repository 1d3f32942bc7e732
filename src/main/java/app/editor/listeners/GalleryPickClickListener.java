package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import comm.injuryface.faceeditor.activity.MainActivity;

/**
 * Opens the gallery to pick an image; the result goes to the gallery launcher's callback.
 */
public class GalleryPickClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GalleryPickClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No launch options are passed; the picked image comes back through the launcher's
        // callback.
        activity.galleryLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null);
        // The picker dialog is dismissed once the gallery has been launched.
        activity.pickerDialog.dismiss();
    }
}
