/*
 * Starts selection mode on a long press, with the pressed card as the first selected item, then
 * refreshes all rows and notifies the callback. When selection mode is already on, a long press
 * changes nothing.
 */
package app.ui.adapter;

import android.view.View;

public class CreationItemLongClickListener implements View.OnLongClickListener {
    public final CreationAdapter adapter;
    public final int position;
    public final String filePath;

    public CreationItemLongClickListener(CreationAdapter adapter, int position, String filePath) {
        this.adapter = adapter;
        this.position = position;
        this.filePath = filePath;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!adapter.selectionMode) {
            adapter.selectionMode = true;
            adapter.selectedPositions.put(position, true);
            adapter.selectedPaths.add(filePath);
            adapter.notifyDataSetChanged();
            adapter.listener.onSelectionChanged(filePath, adapter.selectionMode);
        }
        // Returning true consumes the long press even when nothing changed, so no normal click
        // follows it.
        return true;
    }
}
