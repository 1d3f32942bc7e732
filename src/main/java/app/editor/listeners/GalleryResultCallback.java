/*
 * Turns a gallery pick result into a local file path and opens the crop screen with it. The URI is
 * resolved by its provider. External storage documents map to the primary volume. Download
 * documents and plain content URIs query the data column through FileUtils. Media documents are
 * looked up by ID in the matching MediaStore table, and file URIs use their own path. The path
 * must then end in a known image extension and decode as a bitmap before CropActivity starts; each
 * failure shows its own toast.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.activity.MainActivity;

import files.FileUtils;

public class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public GalleryResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or missing data does nothing.
        if (data == null || result.getResultCode() != Activity.RESULT_OK) return;

        Context context = activity.context;
        Uri uri = data.getData();
        String filePath = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // IDs have the form "primary:DCIM/a.jpg", which gives the external storage root
                // plus "/DCIM/a.jpg". Any other volume leaves the path null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // A non-numeric download ID, such as "msf:12", leaves the path null for the error toast.
                try {
                    // The download ID is appended to the public downloads URI as a number, and the
                    // path is then read from that row's data column.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    filePath = FileUtils.getDataColumn(context, uri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media IDs have the form "image:42": split[0] picks the MediaStore table and
                // split[1] is bound to the _id selection. A type other than image, video or audio
                // leaves baseUri null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri baseUri = null;
                if ("image".equals(type)) {
                    baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                filePath = FileUtils.getDataColumn(context, baseUri, "_id=?", new String[]{split[1]});
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority the last path segment is taken as the path as it is.
                filePath = uri.getLastPathSegment();
            } else {
                filePath = FileUtils.getDataColumn(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }

        if (filePath != null) {
            // Case matters per pair: ".jpg" and ".JPG" pass, but ".Jpg" gets the
            // unsupported-format toast.
            if (filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".jpeg") || filePath.endsWith(".webp") ||
                    filePath.endsWith(".JPG") || filePath.endsWith(".PNG") || filePath.endsWith(".JPEG") || filePath.endsWith(".WEBP")) {

                // The bitmap is decoded only to prove the file is readable. CropActivity gets the
                // path, not the bitmap, and the bitmap is recycled right after the start request.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    Intent intent = new Intent(activity.context, CropActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.select_image_path), filePath);
                    activity.startActivity(intent);
                    bitmap.recycle();
                } else {
                    Toast.makeText(activity.context, "Image is corrupted", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.context, "Unsupported file format", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null path means no branch produced one: an unhandled authority, a non-primary
            // volume or a non-numeric download ID.
            Toast.makeText(activity.context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
