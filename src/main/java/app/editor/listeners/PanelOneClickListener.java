/*
 * Works on the tab and panel set inside binding.panels, apart from the tabsBinding set that the
 * other tab listeners use. It selects tabOne and shows panelOne, writing all five tabs and all
 * five panels so one pair is left whatever was active before. EditActivity.onCreate selects tabOne
 * at start, matching this state.
 */
package app.editor.listeners;

import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

/**
 * Selects the first tab and shows only the first panel, hiding the other four.
 */
public class PanelOneClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public PanelOneClickListener(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.panels.tabOne.setSelected(true);
        activity.binding.panels.tabTwo.setSelected(false);
        activity.binding.panels.tabThree.setSelected(false);
        activity.binding.panels.tabFour.setSelected(false);
        activity.binding.panels.tabFive.setSelected(false);
        activity.binding.panels.panelOne.setVisibility(View.VISIBLE);
        activity.binding.panels.panelTwo.setVisibility(View.GONE);
        activity.binding.panels.panelThree.setVisibility(View.GONE);
        activity.binding.panels.panelFour.setVisibility(View.GONE);
        activity.binding.panels.panelFive.setVisibility(View.GONE);
    }
}
