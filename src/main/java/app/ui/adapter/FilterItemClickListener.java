/*
 * Handles a tap on a filter thumbnail. It moves the border by storing the holder's adapter
 * position and refreshing every row, then tints the EditActivity image view. Position 0 removes
 * the tint and puts originalBitmap back; any other position multiplies the image by that entry of
 * the activity's color array.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import callbacks.FilterSelectionCallback;

import comm.injuryface.faceeditor.activity.EditActivity;

public class FilterItemClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final FilterAdapter.FilterViewHolder holder;

    public FilterItemClickListener(FilterAdapter adapter, FilterAdapter.FilterViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int lastSelected = adapter.selectedPosition;
        // getAdapterPosition gives the holder's current position, while position is the value
        // captured at bind time.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        Color.parseColor(adapter.filterColors[position]);
        // The cast needs the adapter's listener to be a FilterSelectionCallback to reach the
        // activity.
        FilterSelectionCallback callback = (FilterSelectionCallback) adapter.listener;
        EditActivity activity = callback.activity;
        // The color is read from the activity's own filterColors by the same index, so that array
        // must line up with the adapter's array.
        if (position > 0) {
            activity.binding.imageView.setColorFilter(Color.parseColor(activity.filterColors[position]), PorterDuff.Mode.MULTIPLY);
        } else {
            activity.binding.imageView.setColorFilter(null);
            callback.activity.binding.imageView.setImageBitmap(callback.activity.originalBitmap);
        }
    }
}
