/*
 * Makes thirdTab the only selected tab of the five and thirdPanel the only visible panel. Like the
 * other tab listeners it rewrites every tab and panel, so each click leaves one consistent pair
 * regardless of what was shown before.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Selects the text tab and shows only its panel.
 */
public class EditThirdTabListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditThirdTabListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // filterTab is cleared too, since EditActivity.onCreate selects it at start.
        activity.binding.tabsBinding.filterTab.setSelected(false);
        activity.binding.tabsBinding.thirdTab.setSelected(true);
        activity.binding.tabsBinding.fourthTab.setSelected(false);
        activity.binding.tabsBinding.fifthTab.setSelected(false);
        activity.binding.tabsBinding.firstTab.setSelected(false);

        activity.binding.tabsBinding.filterPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.thirdPanel.setVisibility(View.VISIBLE);
        activity.binding.tabsBinding.secondPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.fifthPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.firstPanel.setVisibility(View.GONE);
    }
}
