/*
 * Wraps the editor's tab bar and its panels around a root view inflated elsewhere, rather than
 * inflating one itself; the constructor looks up the filter list, four buttons, five panels and
 * five tabs under that root once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of layout_edit_tabs.xml, written as the generated one would be.
 */
public final class LayoutEditTabsBinding {
    /**
     * Every lookup in the constructor is scoped to this view, so a view outside it is not found.
     */
    public final View root;
    public final RecyclerView filterList;
    public final Button btnStickers;
    public final Button btnAdjust;
    public final Button btnAddText;
    public final Button btnTextOptions;
    public final LinearLayout filterPanel;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final LinearLayout fifthPanel;
    /**
     * No tab is tied to a panel here, and the names do not pair one to one: there is a secondPanel
     * but no secondTab, and a fourthTab but no fourthPanel.
     */
    public final TextView filterTab;
    public final TextView firstTab;
    public final TextView thirdTab;
    public final TextView fourthTab;
    public final TextView fifthTab;

    public LayoutEditTabsBinding(View root) {
        this.root = root;
        filterList = root.findViewById(R.id.filterList);
        btnStickers = root.findViewById(R.id.btnStickers);
        btnAdjust = root.findViewById(R.id.btnAdjust);
        btnAddText = root.findViewById(R.id.btnAddText);
        btnTextOptions = root.findViewById(R.id.btnTextOptions);
        filterPanel = root.findViewById(R.id.filterPanel);
        firstPanel = root.findViewById(R.id.firstPanel);
        secondPanel = root.findViewById(R.id.secondPanel);
        thirdPanel = root.findViewById(R.id.thirdPanel);
        fifthPanel = root.findViewById(R.id.fifthPanel);
        filterTab = root.findViewById(R.id.filterTab);
        firstTab = root.findViewById(R.id.firstTab);
        thirdTab = root.findViewById(R.id.thirdTab);
        fourthTab = root.findViewById(R.id.fourthTab);
        fifthTab = root.findViewById(R.id.fifthTab);
    }
}
