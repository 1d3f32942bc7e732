/*
 * Writes the crop view's bitmap as a PNG to one fixed file in the cache dir, then starts
 * EditActivity with that file's absolute path under the select_image_path key and finishes the
 * crop screen. A failed write shows a toast and keeps the user on the crop screen.
 */
package app.editor.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.activity.EditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the cropped image to the cache dir and opens the edit screen with its path.
 */
public class CropDoneClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropDoneClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fixed name means each crop overwrites the previous one.
        File file = new File(activity.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream before EditActivity can read the file.
            activity.binding.cropImageView.getCroppedBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity.context, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(activity.context, EditActivity.class)
                .putExtra(activity.getResources().getString(R.string.select_image_path), file.getAbsolutePath()));
        // Finishing here means back from the editor does not return to the crop screen.
        activity.finish();
    }
}
