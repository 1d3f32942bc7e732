/*
 * Toggles select-all on the creations list. When every image is already selected it clears the
 * selection, otherwise it selects every item; either way the adapter listener is then told with a
 * null path.
 */
package app.editor.listeners;

import android.view.View;

import app.ui.adapter.CreationAdapter;

import comm.injuryface.faceeditor.activity.CreationActivity;

public class CreationSelectAllListener implements View.OnClickListener {
    public final CreationActivity activity;

    public CreationSelectAllListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the counts are compared: 5 selected of 5 paths clears the selection, while 4 of 5
        // selects all.
        if (activity.adapter.selectedPaths.size() == activity.imagePaths.size()) {
            // Everything is selected: clear the selection
            CreationAdapter adapter = activity.adapter;
            adapter.selectedPositions.clear();
            adapter.selectedPaths.clear();
            adapter.notifyDataSetChanged();
            adapter.listener.onSelectionChanged(null, adapter.selectionMode);
        } else {
            // Select every item
            CreationAdapter adapter = activity.adapter;
            adapter.selectedPositions.clear();
            adapter.selectedPaths.clear();
            adapter.notifyDataSetChanged();
            // The selection is cleared first, so selectedPaths then holds only adapter.paths, and
            // positions 0 to size-1 are marked true to match.
            adapter.selectedPaths.addAll(adapter.paths);
            for (int i = 0; i < adapter.paths.size(); i++) {
                adapter.selectedPositions.put(i, true);
            }
            adapter.notifyDataSetChanged();
            adapter.listener.onSelectionChanged(null, adapter.selectionMode);
        }
    }
}
