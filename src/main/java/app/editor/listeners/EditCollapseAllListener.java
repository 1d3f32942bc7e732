/*
 * Opens the editor's layers view. It collapses any editing sheet that is expanded and rebuilds the
 * layers adapter from the overlay container's current children. It then shows either the list or
 * the empty view, and finally expands the filter sheet.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.adapter.LockAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditCollapseAllListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditCollapseAllListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Collapse sheets only if they are currently expanded
        if (activity.textOptionsSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.textOptionsSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Each sheet is checked on its own, so any number of them can be collapsed in one tap;
        // sheets that are not expanded keep their state.
        if (activity.textEditSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.textEditSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (activity.stickerListSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.stickerListSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (activity.adjustSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.adjustSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (activity.stickerEditSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.stickerEditSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Update views in adapter
        LockAdapter adapter = activity.layersAdapter;
        RelativeLayout layout = activity.binding.overlayContainer;

        // The list is rebuilt from scratch on every click, in child order with index 0 first.
        // Views removed from the canvas since the last open drop out, and new ones appear.
        adapter.views.clear();

        // The guard only skips the loop: with zero children the adapter stays empty, and the empty
        // view is shown below.
        if (layout.getChildCount() != 0) {
            for (int k = 0; k < layout.getChildCount(); k++) {
                adapter.views.add(layout.getChildAt(k));
            }
        }
        adapter.notifyDataSetChanged();

        // Update visibility of views
        if (adapter.views.size() > 0) {
            // The list and the empty view are kept mutually exclusive: three overlay children show
            // the list, none shows the empty view.
            activity.binding.layersBinding.layersList.setVisibility(View.VISIBLE);
            activity.binding.layersBinding.emptyView.setVisibility(View.GONE);
        } else {
            activity.binding.layersBinding.layersList.setVisibility(View.GONE);
            activity.binding.layersBinding.emptyView.setVisibility(View.VISIBLE);
        }
        // Expand filterSheet
        activity.filterSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
