/*
 * Selection callback that shows the action and select-all buttons while selection mode is on. It
 * swaps the select-all icon depending on whether every image is selected.
 */
package app.editor.listeners;

import android.view.View;

import callbacks.SelectionCallback;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.CreationActivity;

public class CreationSelectionUpdater implements SelectionCallback {
    public final CreationActivity activity;

    public CreationSelectionUpdater(CreationActivity activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(String path, boolean isSelected) {
        // The second argument is the adapter's selectionMode, as CreationSelectAllListener passes
        // it. False hides both buttons with GONE, so they take no layout space.
        int visibility = isSelected ? View.VISIBLE : View.GONE;
        activity.binding.actionButton.setVisibility(visibility);
        activity.binding.selectAllButton.setVisibility(visibility);

        if (activity.imagePaths.size() == activity.adapter.selectedPaths.size()) {
            activity.binding.selectAllButton.setImageResource(R.drawable.ic_selecte_all);
        } else {
            activity.binding.selectAllButton.setImageResource(R.drawable.ic_unselect_all);
        }
    }
}
