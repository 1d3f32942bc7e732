/*
 * Handles a tap on a creation card. In selection mode it toggles the card in both the position set
 * and the path list, leaves selection mode when the last path is removed, and reports the path and
 * mode to the callback. Outside selection mode it opens PreviewActivity for the file through the
 * host activity's launcher.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.editor.listeners.CreationSelectionUpdater;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.activity.PreviewActivity;

public class CreationItemClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;
    public final String filePath;

    public CreationItemClickListener(CreationAdapter adapter, int position, String filePath) {
        this.adapter = adapter;
        this.position = position;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionMode) {
            // The card is already selected, so this tap deselects it.
            if (adapter.selectedPositions.get(position)) {
                adapter.selectedPaths.remove(filePath);
                adapter.selectedPositions.delete(position);

                // Removing the last path ends selection mode. Every row is then refreshed because
                // later taps will open previews again.
                if (adapter.selectedPaths.isEmpty()) {
                    adapter.selectionMode = false;
                    adapter.notifyDataSetChanged();
                } else {
                    // A range of one rebinds only this row, which is enough to hide its overlay.
                    adapter.notifyItemRangeChanged(position, 1);
                }
            } else {
                adapter.selectedPaths.add(filePath);
                adapter.selectedPositions.put(position, true);
                adapter.notifyItemRangeChanged(position, 1);
            }

            // Runs for both select and deselect, and after the mode may have switched off, so a
            // false mode tells the callback that selection ended.
            adapter.listener.onSelectionChanged(filePath, adapter.selectionMode);

        } else {
            // This cast needs the adapter's listener to be a CreationSelectionUpdater; any other
            // SelectionCallback throws ClassCastException here.
            CreationSelectionUpdater callback = (CreationSelectionUpdater) adapter.listener;
            // The extra keys come from string resources, and the boolean extra marks the preview
            // as opened from the creation list.
            callback.activity.previewLauncher.launch(new Intent(callback.activity.context, PreviewActivity.class)
                    .putExtra(callback.activity.getResources().getString(R.string.save_image_path), filePath)
                    .putExtra(callback.activity.getResources().getString(R.string.from_creation), true), null);
            callback.activity.onPreviewOpened();
        }
    }
}
