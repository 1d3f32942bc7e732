/*
 * Click handler that opens PreviewActivity from PreviewDetailsActivity. It passes the activity's
 * imagePath and a from-creation flag of false, both under keys read from string resources.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.PreviewActivity;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

public class OpenPreviewClickListener implements View.OnClickListener {
    public final PreviewDetailsActivity activity;

    public OpenPreviewClickListener(final PreviewDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(
                new Intent(activity.context, PreviewActivity.class)
                        .putExtra(
                                activity.getResources().getString(R.string.save_image_path),
                                activity.imagePath)
                        .putExtra(
                                activity.getResources().getString(R.string.from_creation), false));
        // Runs after startActivity, so the preview is launched first and this screen then leaves
        // the back stack, which keeps back from returning to it.
        activity.finish();
    }
}
