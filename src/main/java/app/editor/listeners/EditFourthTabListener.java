/*
 * Makes fourthTab the only selected tab of the five and shows secondPanel, hiding filterPanel,
 * firstPanel, thirdPanel and fifthPanel. The tabs and panels written here are the same ones the
 * other tab listeners write.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Selects the adjust tab and shows only its panel.
 */
public class EditFourthTabListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditFourthTabListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.tabsBinding.filterTab.setSelected(false);
        activity.binding.tabsBinding.thirdTab.setSelected(false);
        activity.binding.tabsBinding.fourthTab.setSelected(true);
        activity.binding.tabsBinding.fifthTab.setSelected(false);
        activity.binding.tabsBinding.firstTab.setSelected(false);

        activity.binding.tabsBinding.filterPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.thirdPanel.setVisibility(View.GONE);
        // fourthTab pairs with secondPanel: that is the one panel made visible by this click.
        activity.binding.tabsBinding.secondPanel.setVisibility(View.VISIBLE);
        activity.binding.tabsBinding.fifthPanel.setVisibility(View.GONE);
        activity.binding.tabsBinding.firstPanel.setVisibility(View.GONE);
    }
}
