/*
 * Builds the editor in onCreate: decodes the image named by the select_image_path extra, then
 * wires tabs, bottom sheets, swatch rows, seek bars, the layers list and the add-text dialog to
 * listeners that each hold this activity and use its public fields. Stickers and texts are
 * children of binding.overlayContainer; addSticker and addTextSticker put them there, hideBorders
 * clears the selection marks, and captureView renders the canvas for saving. Text editing state is
 * shared: TextStickerSelectListener sets selectedTextSticker, EditTextStickerClickListener sets
 * isEditingText and opens the dialog, and AddTextDismissListener clears the flag.
 */
package comm.injuryface.faceeditor.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.editor.listeners.AddTextDismissListener;
import app.editor.listeners.AlignCenterClickListener;
import app.editor.listeners.AlignLeftClickListener;
import app.editor.listeners.AlignRightClickListener;
import app.editor.listeners.BackPressClickListener;
import app.editor.listeners.BorderAlphaSeekBarListener;
import app.editor.listeners.BottomSheetStateListener;
import app.editor.listeners.ColorFilterListener;
import app.editor.listeners.ColorSwatchClickListener;
import app.editor.listeners.DismissClickListener;
import app.editor.listeners.DismissFirstTimeClickListener;
import app.editor.listeners.EditActivityCallback;
import app.editor.listeners.EditAdjustExpandListener;
import app.editor.listeners.EditClearTextListener;
import app.editor.listeners.EditCollapseAllListener;
import app.editor.listeners.EditCollapseListener;
import app.editor.listeners.EditFifthTabListener;
import app.editor.listeners.EditFilterTabListener;
import app.editor.listeners.EditFirstTabListener;
import app.editor.listeners.EditFirstTimeListener;
import app.editor.listeners.EditFourthTabListener;
import app.editor.listeners.EditHintDismissListener;
import app.editor.listeners.EditResultCallback;
import app.editor.listeners.EditTextOptionsExpandListener;
import app.editor.listeners.EditSheetExpandListener;
import app.editor.listeners.EditTextStickerClickListener;
import app.editor.listeners.EditThirdTabListener;
import app.editor.listeners.EditZoomListener;
import app.editor.listeners.HideFirstPanelClickListener;
import app.editor.listeners.HideFourthPanelClickListener;
import app.editor.listeners.HideSecondPanelClickListener;
import app.editor.listeners.HideThirdPanelClickListener;
import app.editor.listeners.ImageBrightnessSeekBarListener;
import app.editor.listeners.ImageContrastSeekBarListener;
import app.editor.listeners.ImageSaturationSeekBarListener;
import app.editor.listeners.LayoutSizeRunnable;
import app.editor.listeners.PanelFiveClickListener;
import app.editor.listeners.PanelFourClickListener;
import app.editor.listeners.PanelOneClickListener;
import app.editor.listeners.PanelThreeClickListener;
import app.editor.listeners.PanelTwoClickListener;
import app.editor.listeners.SaveClickListener;
import app.editor.listeners.StickerItemClickListener;
import app.editor.listeners.StickerTouchListener;
import app.editor.listeners.TextAlphaSeekBarListener;
import app.editor.listeners.TextColorListener;
import app.editor.listeners.TextConfirmClickListener;
import app.editor.listeners.TextShadowColorListener;
import app.editor.listeners.TextStickerSelectListener;
import app.ui.adapter.FilterAdapter;
import app.ui.adapter.FontAdapter;
import app.ui.adapter.LockAdapter;

import callbacks.FilterSelectionCallback;
import callbacks.FontSelectionCallback;

import color.ColorListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.R;
import comm.injuryface.faceeditor.utils.PrefManager;

import databinding.ActivityEditBinding;
import databinding.DialogAddTextBinding;

import interstitial.InterstitialAdHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import sticker.BorderedImageView;

import textsticker.BorderedTextView;

/**
 * Edits the cropped image: filters, adjustments, stickers and texts on a zoomable canvas.
 */
public class EditActivity extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate; listeners use it to build views, toasts and intents.
     */
    public Context context;
    public ActivityEditBinding binding;
    public DialogAddTextBinding addTextBinding;
    public Dialog addTextDialog;
    public PrefManager prefs;
    /**
     * The six sheet behaviours stay null until onCreate reaches BottomSheetBehavior.from;
     * listeners read them only when their events fire, after that.
     */
    public BottomSheetBehavior<View> stickerListSheet;
    public BottomSheetBehavior<View> stickerEditSheet;
    public BottomSheetBehavior<View> textEditSheet;
    public BottomSheetBehavior<View> textOptionsSheet;
    public BottomSheetBehavior<View> adjustSheet;
    public BottomSheetBehavior<View> filterSheet;
    public LockAdapter layersAdapter;
    public String[] filterColors;
    /**
     * Decoded once and never drawn over; createAdjustedBitmap starts from it each time, so
     * repeated adjustments do not stack.
     */
    public Bitmap originalBitmap;
    public InterstitialAdHolder interstitialAd;
    /** True while the add-text dialog edits selectedTextSticker instead of adding a text. */
    public boolean isEditingText;
    /**
     * Null until TextStickerSelectListener assigns a tapped text; EditTextStickerClickListener
     * reads its text into the dialog, so a text must have been tapped first.
     */
    public BorderedTextView selectedTextSticker;
    /**
     * Neutral start values: brightness 0, contrast 1 and saturation 1 give an identity matrix in
     * createAdjustedBitmap, leaving the image unchanged.
     */
    public float brightness = 0;
    public float contrast = 1;
    public float saturation = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new PrefManager(context);
        InterstitialAdHolder.load(context, new EditResultCallback(this));

        // CropDoneClickListener sends the cropped PNG's path under this key; decodeFile returns
        // null when the file cannot be decoded.
        originalBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(getResources().getString(R.string.select_image_path)));
        binding.imageView.setImageBitmap(originalBitmap);
        // Posted so LayoutSizeRunnable runs later on the main thread, not during onCreate, when
        // imageView has not been measured yet.
        binding.imageView.post(new LayoutSizeRunnable(this));
        // StickerTouchListener separately reads zoomLayout.scale to turn finger motion into canvas
        // motion.
        binding.zoomLayout.zoomChangeListener = new EditZoomListener(this);

        // A FIRST_TIME key that was never written counts as true, so the guide overlay shows.
        if (prefs.sharedPreferences.getBoolean("FIRST_TIME", true)) {
            binding.firstTimeView.setVisibility(View.VISIBLE);
        }
        binding.hintLayout.setOnClickListener(new EditHintDismissListener(this));
        binding.guideLayout.setOnClickListener(new EditFirstTimeListener(this));
        binding.firstTimeView.setOnClickListener(new DismissFirstTimeClickListener(this));

        binding.tabsBinding.filterTab.setSelected(true);
        binding.tabsBinding.filterTab.setOnClickListener(new EditFilterTabListener(this));
        binding.tabsBinding.firstTab.setOnClickListener(new EditFirstTabListener(this));
        binding.tabsBinding.thirdTab.setOnClickListener(new EditThirdTabListener(this));
        binding.tabsBinding.fourthTab.setOnClickListener(new EditFourthTabListener(this));
        binding.tabsBinding.fifthTab.setOnClickListener(new EditFifthTabListener(this));
        filterColors = getResources().getStringArray(R.array.filterColors);
        binding.tabsBinding.filterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.tabsBinding.filterList.setAdapter(new FilterAdapter(context, filterColors, originalBitmap, new FilterSelectionCallback(this)));
        binding.tabsBinding.btnStickers.setOnClickListener(new EditSheetExpandListener(this));
        binding.tabsBinding.btnAdjust.setOnClickListener(new EditAdjustExpandListener(this));
        binding.tabsBinding.btnAddText.setOnClickListener(new EditClearTextListener(this));
        // EditTextOptionsExpandListener is attached to btnTextOptions here and to btnTextStyle
        // below, so both buttons act alike.
        binding.tabsBinding.btnTextOptions.setOnClickListener(new EditTextOptionsExpandListener(this));

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with a BottomSheetBehavior, so each sheet view needs one in the
        // layout. Listeners wired above, such as the one on btnAdjust, read these fields only when
        // clicked, after this assignment.
        stickerListSheet = BottomSheetBehavior.from(binding.stickerListSheet);
        stickerEditSheet = BottomSheetBehavior.from(binding.stickerEditSheet);
        textEditSheet = BottomSheetBehavior.from(binding.textEditSheet);
        textOptionsSheet = BottomSheetBehavior.from(binding.textOptionsSheet);
        adjustSheet = BottomSheetBehavior.from(binding.adjustSheet);
        filterSheet = BottomSheetBehavior.from(binding.filterSheet);
        filterSheet.addBottomSheetCallback(new BottomSheetStateListener(this));

        loadStickers();
        binding.btnCloseStickers.setOnClickListener(new HideFirstPanelClickListener(this));
        binding.sbStickerAlpha.setOnSeekBarChangeListener(new BorderAlphaSeekBarListener(this));
        // The sticker colour row calls ColorFilterListener; the text and shadow rows below reuse
        // the same palette with other listeners.
        addSwatches(binding.stickerColors, new ColorFilterListener(this));
        binding.btnCloseStickerEdit.setOnClickListener(new HideSecondPanelClickListener(this));

        binding.btnEditText.setOnClickListener(new EditTextStickerClickListener(this));
        binding.btnTextStyle.setOnClickListener(new EditTextOptionsExpandListener(this));
        binding.btnCloseTextOptions.setOnClickListener(new HideThirdPanelClickListener(this));
        // tabOne starts selected, the same state PanelOneClickListener sets on a click.
        binding.panels.tabOne.setSelected(true);
        binding.panels.tabOne.setOnClickListener(new PanelOneClickListener(this));
        binding.panels.tabTwo.setOnClickListener(new PanelTwoClickListener(this));
        binding.panels.tabThree.setOnClickListener(new PanelThreeClickListener(this));
        binding.panels.tabFour.setOnClickListener(new PanelFourClickListener(this));
        binding.panels.tabFive.setOnClickListener(new PanelFiveClickListener(this));
        ArrayList<Typeface> fonts = new ArrayList<>(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE));
        binding.panels.fontList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.panels.fontList.setAdapter(new FontAdapter(context, fonts, new FontSelectionCallback(this)));
        addSwatches(binding.panels.textColors, new TextColorListener(this));
        addSwatches(binding.panels.shadowColors, new TextShadowColorListener(this));
        binding.panels.sbTextAlpha.setOnSeekBarChangeListener(new TextAlphaSeekBarListener(this));
        binding.panels.alignLeftButton.setOnClickListener(new AlignLeftClickListener(this));
        binding.panels.alignCenterButton.setOnClickListener(new AlignCenterClickListener(this));
        binding.panels.alignRightButton.setOnClickListener(new AlignRightClickListener(this));

        binding.sbBrightness.setOnSeekBarChangeListener(new ImageBrightnessSeekBarListener(this));
        binding.sbContrast.setOnSeekBarChangeListener(new ImageContrastSeekBarListener(this));
        binding.sbSaturation.setOnSeekBarChangeListener(new ImageSaturationSeekBarListener(this));
        binding.btnCloseAdjust.setOnClickListener(new HideFourthPanelClickListener(this));

        layersAdapter = new LockAdapter(context, new EditActivityCallback(this));
        binding.layersBinding.layersList.setLayoutManager(new LinearLayoutManager(context));
        binding.layersBinding.layersList.setAdapter(layersAdapter);
        binding.btnLayers.setOnClickListener(new EditCollapseAllListener(this));
        binding.btnCloseLayers.setOnClickListener(new EditCollapseListener(this));

        // The dialog and its binding are made once and reused for every add or edit;
        // EditTextStickerClickListener fills editText before each show.
        addTextBinding = DialogAddTextBinding.inflate(getLayoutInflater());
        addTextDialog = new Dialog(context);
        addTextDialog.setContentView(addTextBinding.root);
        // Whatever closes the dialog, its dismiss runs AddTextDismissListener, which clears
        // isEditingText so the next open adds a new text.
        addTextDialog.setOnDismissListener(new AddTextDismissListener(this));
        addTextBinding.btnDone.setOnClickListener(new TextConfirmClickListener(this));
        addTextBinding.btnCancel.setOnClickListener(new DismissClickListener(this));

        binding.btnSave.setOnClickListener(new SaveClickListener(this));
        binding.btnBack.setOnClickListener(new BackPressClickListener(this));
    }

    /** Lists the sticker images that the main screen unpacked. */
    private void loadStickers() {
        // The folder is in app-private internal storage; listFiles returns null when it is missing
        // or not a directory, and then no sticker items are added.
        File[] files = new File(getFilesDir(), "Hairstyle_Assets").listFiles();
        if (files == null) {
            return;
        }
        // Arrays.sort on File objects orders them by pathname, so items follow file-name order
        // within this one folder.
        Arrays.sort(files);
        // 72 dp converted to pixels and rounded, e.g. density 3.0 gives 216 px per side for each
        // list item.
        int size = Math.round(72 * getResources().getDisplayMetrics().density);
        for (File file : files) {
            ImageView item = new ImageView(context);
            item.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            // The listener keeps only the path, so a click decodes the file again for the sticker
            // rather than reusing this thumbnail bitmap.
            item.setOnClickListener(new StickerItemClickListener(this, file.getPath()));
            binding.stickerList.addView(item, new LinearLayout.LayoutParams(size, size));
        }
    }

    /** Fills a row with one swatch per colour of swatchColors. */
    private void addSwatches(LinearLayout row, ColorListener listener) {
        for (String name : getResources().getStringArray(R.array.swatchColors)) {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on an unknown string; for example "#FF0000" becomes
            // 0xFFFF0000.
            int color = Color.parseColor(name);
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new ColorSwatchClickListener(listener, color));
            // In a horizontal row, width 0 with weight 1 splits the width equally, e.g. ten
            // swatches in a 1000 px row get 100 px each, and each fills the row's height.
            row.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Puts a sticker in the middle of the canvas, selected; size 0 keeps its own size. */
    public void addSticker(View sticker, int size) {
        // Clears the borders of stickers already on the canvas; the new one keeps whatever border
        // state it was created with.
        hideBorders();
        // A positive size gives a square of that many pixels, as with the 120 dp image stickers;
        // 0, used for texts, or a negative value lets the view size itself with WRAP_CONTENT.
        int side = size > 0 ? size : RelativeLayout.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(side, side);
        // The rule always centres the view; StickerTouchListener drags by translation, so the
        // on-screen position is this centre plus the translation offset.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Each sticker gets its own StickerTouchListener, so drag state is never shared between
        // stickers.
        sticker.setOnTouchListener(new StickerTouchListener(this));
        // Added last, so it draws above every earlier sticker in the container.
        binding.overlayContainer.addView(sticker, params);
    }

    /** Adds a text sticker, or changes the text of existing when it is given. */
    public void addTextSticker(String text, String font, int color, BorderedTextView existing) {
        // When editing, only the text changes; the font and colour arguments are ignored and the
        // view keeps its place, style and listeners.
        if (existing != null) {
            existing.setText(text);
            return;
        }
        BorderedTextView sticker = new BorderedTextView(context);
        sticker.setText(text);
        sticker.setTextColor(color);
        // font must not be null, since isEmpty is called on it; an empty name skips setTextFont,
        // otherwise Typeface.create looks the family up by name in NORMAL style.
        if (!font.isEmpty()) {
            sticker.setTextFont(Typeface.create(font, Typeface.NORMAL));
        }
        // A tap without a drag reaches this listener through StickerTouchListener's performClick,
        // which records the text as selectedTextSticker.
        sticker.setOnClickListener(new TextStickerSelectListener(this));
        addSticker(sticker, 0);
    }

    /** Hides the border of every sticker, so that none is selected. */
    public void hideBorders() {
        // Checks every child of overlayContainer; children of any other type are left untouched.
        for (int i = 0; i < binding.overlayContainer.getChildCount(); i++) {
            View child = binding.overlayContainer.getChildAt(i);
            if (child instanceof BorderedImageView) {
                ((BorderedImageView) child).setBorderVisibility(false);
            } else if (child instanceof BorderedTextView) {
                ((BorderedTextView) child).setBorderVisibility(false);
            }
        }
    }

    /** Aligns the selected texts: "L" left, "C" centre, "R" right. */
    public static void applyGravityToTexts(EditActivity activity, String gravity) {
        // Anything other than "L" or "R", null included, gives centre; for example "R" gives
        // Gravity.RIGHT and "X" gives Gravity.CENTER.
        int value = "L".equals(gravity) ? Gravity.LEFT : "R".equals(gravity) ? Gravity.RIGHT : Gravity.CENTER;
        for (int i = 0; i < activity.binding.overlayContainer.getChildCount(); i++) {
            View child = activity.binding.overlayContainer.getChildAt(i);
            // A visible border is the selection mark StickerTouchListener sets on a tap, so only
            // texts showing one are realigned and image stickers are skipped.
            if (child instanceof BorderedTextView && ((BorderedTextView) child).getBorderVisibility()) {
                ((BorderedTextView) child).setTextGravity(value);
            }
        }
    }

    /** Draws a laid-out view into a new bitmap of its size. */
    public Bitmap captureView(View view) {
        // The view must already be laid out, since Bitmap.createBitmap throws
        // IllegalArgumentException for a width or height of 0; ARGB_8888 takes 4 bytes per pixel,
        // so 1080 × 1350 needs about 5.8 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The original image with the contrast factor, brightness offset and saturation applied. */
    public Bitmap createAdjustedBitmap(float contrast, float brightness, float saturation) {
        // Each colour channel becomes contrast × value + brightness on the 0–255 scale, clamped,
        // with alpha kept; for example contrast 1.2 and brightness 10 turn a channel of 100 into
        // 130.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(saturation);
        // postConcat applies the saturation matrix after contrast and brightness; saturation 0
        // gives grey and 1 leaves colour as it is.
        matrix.postConcat(saturationMatrix);
        // A new bitmap the size of the original on every call; originalBitmap is only read. The
        // parameters shadow the fields of the same names, so the caller decides which values
        // apply.
        Bitmap adjusted = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(adjusted).drawBitmap(originalBitmap, 0, 0, paint);
        return adjusted;
    }
}
