/*
 * Guards the gallery picker. It checks the storage permission that fits the Android version, then
 * starts the activity's AssetTask if the asset zip is missing from the files directory, or shows
 * the picker dialog otherwise.
 */
package app.editor.listeners;

import android.os.Build;
import android.view.View;

import comm.injuryface.faceeditor.activity.MainActivity;

import java.io.File;

import pub.devrel.easypermissions.EasyPermissions;

public class GalleryPermissionListener implements View.OnClickListener {
    public final MainActivity activity;

    public GalleryPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String permission;
        // Above Android 10 (Q) only read permission is checked; on Q and lower write permission is
        // needed. Without it the click requests it under code 1 and returns, so nothing else runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
            if (!EasyPermissions.hasPermissions(activity.context, permission)) {
                EasyPermissions.requestPermissions(activity, "", 1, permission);
                return;
            }
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (!EasyPermissions.hasPermissions(activity.context, permission)) {
                EasyPermissions.requestPermissions(activity, "", 1, permission);
                return;
            }
        }

        File assetFile = new File(activity.getFilesDir() + "/Hairstyle_Assets.zip");
        // Whether Hairstyle_Assets.zip exists decides the branch: when it is present the task is
        // skipped and the picker opens directly.
        if (!assetFile.exists()) {
            activity.new AssetTask("Hairstyle_Assets.zip", "123", "Hairstyle_Assets.zip").execute(new String[0]);
        } else {
            activity.pickerDialog.show();
        }
    }
}
