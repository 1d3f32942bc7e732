/*
 * Wraps the text styling panels around an already inflated root: the constructor finds, once, the
 * font list, the text and shadow colour rows, the opacity seek bar, three alignment buttons, five
 * panels and five tabs.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of layout_text_panels.xml, written as the generated one would be.
 */
public final class LayoutTextPanelsBinding {
    /**
     * All lookups in the constructor search only under this view.
     */
    public final View root;
    public final RecyclerView fontList;
    /**
     * Rows whose child views are colour swatches, one row for the text and one for its shadow; a
     * swatch is picked by its child index.
     */
    public final LinearLayout textColors;
    public final LinearLayout shadowColors;
    public final SeekBar sbTextAlpha;
    public final Button alignLeftButton;
    public final Button alignCenterButton;
    public final Button alignRightButton;
    /**
     * Panels and tabs are numbered alike, one to five, but nothing in this class joins a tab to
     * its panel.
     */
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout panelThree;
    public final LinearLayout panelFour;
    public final LinearLayout panelFive;
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;
    public final TextView tabFour;
    public final TextView tabFive;

    /**
     * A view the layout lacks leaves its field null.
     */
    public LayoutTextPanelsBinding(View root) {
        this.root = root;
        fontList = root.findViewById(R.id.fontList);
        textColors = root.findViewById(R.id.textColors);
        shadowColors = root.findViewById(R.id.shadowColors);
        sbTextAlpha = root.findViewById(R.id.sbTextAlpha);
        alignLeftButton = root.findViewById(R.id.alignLeftButton);
        alignCenterButton = root.findViewById(R.id.alignCenterButton);
        alignRightButton = root.findViewById(R.id.alignRightButton);
        panelOne = root.findViewById(R.id.panelOne);
        panelTwo = root.findViewById(R.id.panelTwo);
        panelThree = root.findViewById(R.id.panelThree);
        panelFour = root.findViewById(R.id.panelFour);
        panelFive = root.findViewById(R.id.panelFive);
        tabOne = root.findViewById(R.id.tabOne);
        tabTwo = root.findViewById(R.id.tabTwo);
        tabThree = root.findViewById(R.id.tabThree);
        tabFour = root.findViewById(R.id.tabFour);
        tabFive = root.findViewById(R.id.tabFive);
    }
}
