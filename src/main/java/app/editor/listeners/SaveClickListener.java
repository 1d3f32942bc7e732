/*
 * Hides sticker borders, captures binding.imageContainer into a bitmap and writes it as a PNG to a
 * new timestamped file in CreationActivity.creationsDir, the folder the creations grid reads. On
 * success it shows the interstitial when one is loaded and opens PreviewDetailsActivity with the
 * path under the save_image_path key; the editor stays open beneath it.
 */
package app.editor.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CreationActivity;
import comm.injuryface.faceeditor.activity.EditActivity;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the canvas, stickers included and borders hidden, as a PNG into the creations folder,
 * then opens its details.
 */
public class SaveClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public SaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This must come before the capture, or the selection border would be drawn into the saved
        // image.
        activity.hideBorders();
        File dir = CreationActivity.creationsDir(activity.context);
        // mkdirs returns false when the folder already exists and that result is ignored; a folder
        // that cannot be made shows up as an IOException from the stream below, which ends in the
        // toast.
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            activity.captureView(activity.binding.imageContainer).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity.context, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        activity.startActivity(new Intent(activity.context, PreviewDetailsActivity.class)
                .putExtra(activity.getResources().getString(R.string.save_image_path), file.getAbsolutePath()));
    }
}
