/*
 * Selects the filter tab in the editor's tab bar and shows its panel. The other four tabs are
 * marked unselected and four other panels are hidden.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

public class EditFilterTabListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditFilterTabListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Selection state and panel visibility are set in the same click, so the highlighted tab
        // and the visible panel change together.
        activity.binding.tabsBinding.filterTab.setSelected(true);
        activity.binding.tabsBinding.thirdTab.setSelected(false);
        activity.binding.tabsBinding.fourthTab.setSelected(false);
        activity.binding.tabsBinding.fifthTab.setSelected(false);
        activity.binding.tabsBinding.firstTab.setSelected(false);

        // Hidden panels use GONE, so they take no layout space and the filter panel can fill it.
        activity.binding.tabsBinding.filterPanel.setVisibility(View.VISIBLE);
        activity.binding.tabsBinding.thirdPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.secondPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.fifthPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.firstPanel.setVisibility(View.GONE);
    }
}
