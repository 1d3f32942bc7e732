/*
 * Bottom sheet callback that shows the bottom overlay view while the filter sheet is fully
 * expanded. In every other state, including dragging and settling, it sets the overlay to GONE.
 */
package app.editor.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final EditActivity activity;

    public BottomSheetStateListener(final EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Slide offsets are ignored, so the overlay changes only when a sheet reports a new state.
     */
    @Override
    public void onSlide(View view, float slideOffset) {}

    @Override
    public void onStateChanged(View view, int newState) {
        // Reads filterSheet's state rather than newState, so it follows that sheet whichever sheet
        // changed.
        activity.binding.bottomOverlay.setVisibility(
                activity.filterSheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? View.VISIBLE
                        : View.GONE);
    }
}
