/*
 * Opens the saved-creations screen. Above Android 10 (Q) it starts the screen directly; on Q and
 * lower the write-storage permission must be granted first.
 */
package app.editor.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import comm.injuryface.faceeditor.activity.CreationActivity;
import comm.injuryface.faceeditor.activity.MainActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class CreationOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public CreationOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent = new Intent(activity, CreationActivity.class);
        } else {
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (EasyPermissions.hasPermissions(activity.context, permission)) {
                intent = new Intent(activity, CreationActivity.class);
            } else {
                // Without the permission the click only requests it, under request code 3 so the
                // permission result can be matched to this request, and returns without starting
                // CreationActivity.
                EasyPermissions.requestPermissions(activity, "", 3, permission);
                return;
            }
        }

        activity.startActivity(intent);
    }
}
