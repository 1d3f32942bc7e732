/*
 * Finds every view of the edit screen once, in the constructor, and keeps each in a final field;
 * inflate builds the layout with no parent and wraps it. The tabs, text panels and layers are
 * reached through three nested bindings, each built over the included view with its id. Their
 * views are found by their own binding classes rather than here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.utils.ZoomLayout;

/**
 * Binding of activity_edit.xml, written as the generated one would be.
 */
public final class ActivityEditBinding {
    public final View root;

    public final Button btnBack;
    public final Button btnLayers;
    public final Button btnSave;
    /**
     * The pinch-zoom frame scales only its first child, between 1 and 4 times, and leaves
     * one-finger touches to the child's views.
     */
    public final ZoomLayout zoomLayout;
    public final RelativeLayout imageContainer;
    public final ImageView imageView;
    public final RelativeLayout overlayContainer;
    public final View bottomOverlay;
    /**
     * The sheets below are plain LinearLayouts or FrameLayouts. This binding only finds them and
     * sets nothing on them, such as visibility.
     */
    public final LinearLayout stickerListSheet;
    public final Button btnCloseStickers;
    public final LinearLayout stickerList;
    public final LinearLayout stickerEditSheet;
    public final Button btnCloseStickerEdit;
    /**
     * No SeekBar gets a listener or a range here; none is set in this class.
     */
    public final SeekBar sbStickerAlpha;
    public final LinearLayout stickerColors;
    public final LinearLayout textEditSheet;
    public final Button btnEditText;
    public final Button btnTextStyle;
    public final LinearLayout textOptionsSheet;
    public final Button btnCloseTextOptions;
    public final LinearLayout adjustSheet;
    public final Button btnCloseAdjust;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final LinearLayout filterSheet;
    public final Button btnCloseLayers;
    public final FrameLayout firstTimeView;
    public final TextView hintLayout;
    public final TextView guideLayout;
    public final LayoutEditTabsBinding tabsBinding;
    public final LayoutTextPanelsBinding panels;
    public final LayoutLayersBinding layersBinding;

    public ActivityEditBinding(View root) {
        this.root = root;
        // Each lookup searches the whole subtree under root, so an id must be unique in
        // activity_edit.xml or the first match found is taken.
        btnBack = root.findViewById(R.id.btnBack);
        btnLayers = root.findViewById(R.id.btnLayers);
        btnSave = root.findViewById(R.id.btnSave);
        zoomLayout = root.findViewById(R.id.zoomLayout);
        imageContainer = root.findViewById(R.id.imageContainer);
        imageView = root.findViewById(R.id.imageView);
        overlayContainer = root.findViewById(R.id.overlayContainer);
        bottomOverlay = root.findViewById(R.id.bottomOverlay);
        stickerListSheet = root.findViewById(R.id.stickerListSheet);
        btnCloseStickers = root.findViewById(R.id.btnCloseStickers);
        stickerList = root.findViewById(R.id.stickerList);
        stickerEditSheet = root.findViewById(R.id.stickerEditSheet);
        btnCloseStickerEdit = root.findViewById(R.id.btnCloseStickerEdit);
        sbStickerAlpha = root.findViewById(R.id.sbStickerAlpha);
        stickerColors = root.findViewById(R.id.stickerColors);
        textEditSheet = root.findViewById(R.id.textEditSheet);
        btnEditText = root.findViewById(R.id.btnEditText);
        btnTextStyle = root.findViewById(R.id.btnTextStyle);
        textOptionsSheet = root.findViewById(R.id.textOptionsSheet);
        btnCloseTextOptions = root.findViewById(R.id.btnCloseTextOptions);
        adjustSheet = root.findViewById(R.id.adjustSheet);
        btnCloseAdjust = root.findViewById(R.id.btnCloseAdjust);
        sbBrightness = root.findViewById(R.id.sbBrightness);
        sbContrast = root.findViewById(R.id.sbContrast);
        sbSaturation = root.findViewById(R.id.sbSaturation);
        filterSheet = root.findViewById(R.id.filterSheet);
        btnCloseLayers = root.findViewById(R.id.btnCloseLayers);
        firstTimeView = root.findViewById(R.id.firstTimeView);
        hintLayout = root.findViewById(R.id.hintLayout);
        guideLayout = root.findViewById(R.id.guideLayout);
        // These three ids mark included layouts. Each nested binding constructor gets that view,
        // and a missing id passes null to it.
        tabsBinding = new LayoutEditTabsBinding(root.findViewById(R.id.tabsBinding));
        panels = new LayoutTextPanelsBinding(root.findViewById(R.id.panels));
        layersBinding = new LayoutLayersBinding(root.findViewById(R.id.layersBinding));
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        // Same inflation as the other bindings: there is no parent, so setContentView or another
        // parent must take root.
        return new ActivityEditBinding(inflater.inflate(R.layout.activity_edit, null, false));
    }
}
