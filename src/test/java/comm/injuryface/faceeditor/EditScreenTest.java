/*
 * Drives EditActivity under Robolectric with native graphics, on a 200 by 200 orange picture and
 * one black sticker image in the app's files. The helpers open the screen, press its buttons, send
 * raw touches and wait on the main looper. Each test checks a feature by pixel colours, view
 * visibility, bottom sheet states or the children of the overlay container. The helpers rely on
 * each new sticker or text being appended as the overlay container's last child.
 */
package comm.injuryface.faceeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FilterAdapter;
import app.ui.adapter.LockAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import comm.injuryface.faceeditor.activity.EditActivity;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import sticker.BorderedImageView;

import textsticker.BorderedTextView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditScreenTest {
    /**
     * Its three channels, 200, 100 and 50, all differ, so a shift, a scaling and a greying each
     * leave a pixel that tells them apart.
     */
    private static final int ORANGE = Color.rgb(200, 100, 50);

    /** Opens the editor on a 200 by 200 orange image, with one unpacked sticker image. */
    private static EditActivity open() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The sticker list is expected to offer this single black 64 by 64 image, which is why a
        // saved picture is black where a sticker lies.
        new File(files, "Hairstyle_Assets").mkdirs();
        write(new File(files, "Hairstyle_Assets/hair.png"), 64, Color.BLACK);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        write(image, 200, ORANGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.select_image_path), image.getPath());
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Lets posted work and sheet animations run before a test touches the screen.
        idle();
        return activity;
    }

    private static void write(File file, int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Two seconds of looper time let the sheets finish settling, so their states can be read
     * straight after.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Sends one event to the view itself, so x and y are in that view's coordinates, not the
     * screen's.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * A tap at (10, 10), followed by an idle, so any sheet it opens or closes has settled.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        idle();
    }

    /**
     * Moves horizontally by dx only, and does not idle before the translation is read.
     */
    private static void drag(View view, float dx) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10);
        touch(view, MotionEvent.ACTION_UP, 10 + dx, 10);
    }

    private static int shownPixel(EditActivity activity) {
        // Reads the bitmap held by the image view's drawable rather than what is drawn, so it
        // shows edits written into the pixels but not a colour filter set on the view.
        return ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap().getPixel(100, 100);
    }

    private static BorderedTextView addText(EditActivity activity, String text) {
        activity.binding.tabsBinding.btnAddText.performClick();
        activity.addTextBinding.editText.setText(text);
        activity.addTextBinding.btnDone.performClick();
        idle();
        // The text just added is taken to be the overlay container's last child.
        return (BorderedTextView) activity.binding.overlayContainer.getChildAt(activity.binding.overlayContainer.getChildCount() - 1);
    }

    private static BorderedImageView addSticker(EditActivity activity) {
        activity.binding.tabsBinding.firstTab.performClick();
        activity.binding.tabsBinding.btnStickers.performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.stickerListSheet.getState());
        activity.binding.stickerList.getChildAt(0).performClick();
        idle();
        // The picked sticker is taken to be the overlay container's last child.
        return (BorderedImageView) activity.binding.overlayContainer.getChildAt(activity.binding.overlayContainer.getChildCount() - 1);
    }

    @Test
    public void firstRunShowsTheHintUntilTheGuideIsDone() throws Exception {
        EditActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.firstTimeView.getVisibility());
        activity.binding.hintLayout.performClick();
        assertEquals(View.VISIBLE, activity.binding.guideLayout.getVisibility());
        activity.binding.guideLayout.performClick();
        assertEquals(View.GONE, activity.binding.guideLayout.getVisibility());
        activity.binding.firstTimeView.performClick();
        assertEquals(View.GONE, activity.binding.firstTimeView.getVisibility());
        // A second EditActivity in the same test opens without the hint, so finishing the guide is
        // remembered beyond the first instance.
        assertEquals(View.GONE, open().binding.firstTimeView.getVisibility());
    }

    @Test
    public void filterTintsTheImageAndEntryZeroRestoresIt() throws Exception {
        EditActivity activity = open();
        // Opening filters replaces whichever panel was open: after the third tab, the filter panel
        // shows and the third panel is hidden.
        activity.binding.tabsBinding.thirdTab.performClick();
        activity.binding.tabsBinding.filterTab.performClick();
        assertEquals(View.VISIBLE, activity.binding.tabsBinding.filterPanel.getVisibility());
        assertEquals(View.GONE, activity.binding.tabsBinding.thirdPanel.getVisibility());
        RecyclerView list = activity.binding.tabsBinding.filterList;
        ((FilterAdapter.FilterViewHolder) list.findViewHolderForAdapterPosition(2)).binding.ivFilter.performClick();
        idle();
        // captureView renders the view with its colour filter included, which shownPixel would
        // miss.
        int tinted = activity.captureView(activity.binding.imageView).getPixel(100, 100);
        assertNotEquals(ORANGE, tinted);
        ((FilterAdapter.FilterViewHolder) list.findViewHolderForAdapterPosition(0)).binding.ivFilter.performClick();
        // Entry 0 removes the view's colour filter outright rather than setting a neutral one, and
        // the rendered centre is orange again.
        assertNull(activity.binding.imageView.getColorFilter());
        assertEquals(ORANGE, activity.captureView(activity.binding.imageView).getPixel(100, 100));
    }

    @Test
    public void adjustSeekBarsChangeThePixels() throws Exception {
        EditActivity activity = open();
        activity.binding.tabsBinding.fourthTab.performClick();
        activity.binding.tabsBinding.btnAdjust.performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.adjustSheet.getState());
        // Progress 60 raises each orange channel by 51, from 200, 100, 50 to 251, 151, 101: ten
        // steps above 50 at 5.1 a step, the same rate that makes progress 95 the 229.5 of the
        // comment below.
        activity.binding.sbBrightness.setProgress(60);
        int brighter = shownPixel(activity);
        assertEquals(Color.rgb(251, 151, 101), brighter);
        // Progress 95 is a brightness of 229.5, outside the window: the image stays.
        activity.binding.sbBrightness.setProgress(95);
        assertEquals(brighter, shownPixel(activity));
        // Brightness back at 50 adds nothing, so contrast 5 acts alone and halves each channel,
        // from 200, 100, 50 to 100, 50, 25.
        activity.binding.sbBrightness.setProgress(50);
        activity.binding.sbContrast.setProgress(5);
        assertEquals(Color.rgb(100, 50, 25), shownPixel(activity));
        activity.binding.sbContrast.setProgress(10);
        // Saturation 0 turns the pixel grey, which the test checks by its red and blue channels
        // being equal.
        activity.binding.sbSaturation.setProgress(0);
        int grey = shownPixel(activity);
        assertEquals(Color.red(grey), Color.blue(grey));
        activity.binding.btnCloseAdjust.performClick();
        idle();
        // Closing the adjust panel collapses its sheet.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.adjustSheet.getState());
    }

    @Test
    public void stickersAreAddedDraggedSelectedAndLocked() throws Exception {
        EditActivity activity = open();
        BorderedImageView sticker = addSticker(activity);
        // Picking a sticker closes the list sheet.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.stickerListSheet.getState());
        drag(sticker, 30);
        // On an unscaled canvas, the 30-unit finger move becomes a translation of exactly 30.
        assertEquals(30, sticker.getTranslationX(), 0.01);

        BorderedImageView other = addSticker(activity);
        // Adding the second sticker takes the border, the selection mark, off the first one.
        assertTrue(!sticker.getBorderVisibility());
        tap(sticker);
        assertTrue(sticker.getBorderVisibility());
        assertTrue(!other.getBorderVisibility());
        // Selecting a sticker opens its edit sheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.stickerEditSheet.getState());
        activity.binding.sbStickerAlpha.setProgress(100);
        ((LinearLayout) activity.binding.stickerColors).getChildAt(2).performClick();
        // Child 1 of a BorderedImageView is its image. Opacity 100 and the colour reach only the
        // selected sticker, while the other keeps opacity 255 and no filter.
        assertEquals(100, ((android.widget.ImageView) sticker.getChildAt(1)).getImageAlpha());
        assertNotNull(((android.widget.ImageView) sticker.getChildAt(1)).getColorFilter());
        assertEquals(255, ((android.widget.ImageView) other.getChildAt(1)).getImageAlpha());
        assertNull(((android.widget.ImageView) other.getChildAt(1)).getColorFilter());

        activity.binding.btnLayers.performClick();
        idle();
        // Layer row 0 is the first sticker added.
        LockAdapter.LockViewHolder first = (LockAdapter.LockViewHolder) activity.binding.layersBinding.layersList.findViewHolderForAdapterPosition(0);
        first.binding.llLockUnlock.performClick();
        assertTrue(sticker.locked);
        // The row's lock icon shows the lock through its selected state.
        assertTrue(first.binding.ivLockUnlock.isSelected());
        drag(sticker, 50);
        // A locked sticker ignores drags, so it stays at the earlier 30.
        assertEquals(30, sticker.getTranslationX(), 0.01);
        // Records all six sheets' states, so the test can show that the next tap changes none of
        // them.
        BottomSheetBehavior<?>[] sheets = {activity.stickerListSheet, activity.stickerEditSheet, activity.textEditSheet,
                activity.textOptionsSheet, activity.adjustSheet, activity.filterSheet};
        int[] states = new int[sheets.length];
        for (int i = 0; i < sheets.length; i++) {
            states[i] = sheets[i].getState();
        }
        tap(sticker);
        for (int i = 0; i < sheets.length; i++) {
            assertEquals(states[i], sheets[i].getState());
        }
        // The tap does not select the locked sticker either.
        assertTrue(!sticker.getBorderVisibility());
    }

    @Test
    public void textIsAddedEditedAndStyledWhenSelected() throws Exception {
        EditActivity activity = open();
        activity.binding.tabsBinding.thirdTab.performClick();
        activity.binding.tabsBinding.btnAddText.performClick();
        activity.addTextBinding.btnDone.performClick();
        // Done with an empty field shows the Enter text toast and adds nothing.
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.binding.overlayContainer.getChildCount());

        BorderedTextView first = addText(activity, "Hello");
        assertEquals("Hello", first.getText());
        tap(first);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.textEditSheet.getState());
        // Editing refills the dialog with the selected text and, on done, changes that sticker in
        // place, leaving one child.
        activity.binding.btnEditText.performClick();
        assertEquals("Hello", activity.addTextBinding.editText.getText().toString());
        activity.addTextBinding.editText.setText("Bye");
        activity.addTextBinding.btnDone.performClick();
        idle();
        assertEquals("Bye", first.getText());
        assertEquals(1, activity.binding.overlayContainer.getChildCount());

        // The second text is styled without a tap, so the options act on the text just added.
        BorderedTextView second = addText(activity, "Two");
        assertEquals(2, activity.binding.overlayContainer.getChildCount());
        activity.binding.btnTextStyle.performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.textOptionsSheet.getState());
        // A BorderedTextView's child 2 is the text and child 1 is its shadow.
        TextView text = (TextView) second.getChildAt(2);
        TextView shadow = (TextView) second.getChildAt(1);
        TextView untouched = (TextView) first.getChildAt(2);

        activity.binding.panels.tabTwo.performClick();
        activity.binding.panels.textColors.getChildAt(2).performClick();
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());
        activity.binding.panels.tabThree.performClick();
        activity.binding.panels.shadowColors.getChildAt(6).performClick();
        assertEquals(Color.parseColor("#2196F3"), shadow.getCurrentTextColor());
        activity.binding.panels.tabFour.performClick();
        activity.binding.panels.sbTextAlpha.setProgress(51);
        // Progress 51 out of 255 gives an alpha of 51 / 255 = 0.2 on the text view.
        assertEquals(0.2f, text.getAlpha(), 0.01);
        activity.binding.panels.tabOne.performClick();
        // Idles so the font list lays out its items before entry 3 is looked up.
        idle();
        activity.binding.panels.fontList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvFontTab).performClick();
        // Font list entry 3 applies the monospace typeface.
        assertEquals(Typeface.MONOSPACE, text.getTypeface());
        activity.binding.panels.tabFive.performClick();
        assertEquals(View.VISIBLE, activity.binding.panels.panelFive.getVisibility());
        assertEquals(View.GONE, activity.binding.panels.panelOne.getVisibility());
        activity.binding.panels.alignRightButton.performClick();
        // Only the horizontal bits of the gravity are compared.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The alignment buttons act as a group: the chosen one is selected and left is not.
        assertTrue(activity.binding.panels.alignRightButton.isSelected());
        assertTrue(!activity.binding.panels.alignLeftButton.isSelected());

        // The first text keeps black, full opacity, its font and its alignment, so every style
        // went only to the text just added.
        assertEquals(Color.BLACK, untouched.getCurrentTextColor());
        assertEquals(1f, untouched.getAlpha(), 0.01);
        assertNotEquals(Typeface.MONOSPACE, untouched.getTypeface());
        assertNotEquals(Gravity.RIGHT, untouched.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        activity.binding.btnCloseTextOptions.performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.textOptionsSheet.getState());
    }

    @Test
    public void layersSheetShowsItsEmptyViewOrTheStickers() throws Exception {
        EditActivity activity = open();
        activity.binding.btnLayers.performClick();
        idle();
        // The layers list opens in the sheet held as filterSheet, with bottomOverlay shown
        // alongside it.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.filterSheet.getState());
        assertEquals(View.VISIBLE, activity.binding.bottomOverlay.getVisibility());
        // With nothing on the canvas, the empty view shows.
        assertEquals(View.VISIBLE, activity.binding.layersBinding.emptyView.getVisibility());
        activity.binding.btnCloseLayers.performClick();
        idle();
        // Closing the layers sheet hides the overlay again.
        assertEquals(View.GONE, activity.binding.bottomOverlay.getVisibility());

        addText(activity, "Layer");
        activity.binding.btnLayers.performClick();
        idle();
        assertEquals(View.GONE, activity.binding.layersBinding.emptyView.getVisibility());
        // A text counts as a layer, so one text gives one row.
        assertEquals(1, activity.layersAdapter.getItemCount());
    }

    @Test
    public void pinchZoomsTheCanvasAndDragsFollowTheFinger() throws Exception {
        EditActivity activity = open();
        View zoom = activity.binding.zoomLayout;
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // These are the x positions of the two fingers for each event, at y 100: the second finger
        // lands 200 away, then the span grows to 240 and 320 before it lifts.
        float[][] spans = {{60, 260}, {60, 260}, {40, 280}, {0, 320}, {0, 320}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = spans[i][0];
            coords[1].x = spans[i][1];
            coords[0].y = coords[1].y = 100;
            // Only the first event, the first finger's down, carries a single pointer.
            int count = i == 0 ? 1 : 2;
            zoom.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, actions[i], count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        float scale = activity.binding.zoomLayout.getChildAt(0).getScaleX();
        // The expected 320 / 240 ≈ 1.33 compares the last span with that of the first move, not
        // with the 200 at the second finger's down.
        assertEquals(320f / 240, scale, 0.01);
        // On the zoomed canvas a sticker still follows the finger.
        BorderedImageView sticker = addSticker(activity);
        drag(sticker, 30);
        // On the canvas scaled by about 1.33, a 30-unit finger move gives a translation of 30 /
        // 1.33 = 22.5, which shows as 30 on screen.
        assertEquals(30, sticker.getTranslationX() * scale, 0.01);
    }

    @Test
    public void saveWritesThePictureWithItsStickersAndOpensTheDetails() throws Exception {
        EditActivity activity = open();
        addSticker(activity);
        activity.binding.btnSave.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewDetailsActivity.class.getName(), details.getComponent().getClassName());
        String path = details.getStringExtra(activity.getString(R.string.save_image_path));
        assertTrue(path.endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The picture is saved at the source image's 200-pixel width; the sticker makes the centre
        // black while the corner at (5, 5) stays orange.
        assertEquals(200, saved.getWidth());
        assertEquals(Color.BLACK, saved.getPixel(100, 100));
        assertEquals(ORANGE, saved.getPixel(5, 5));
    }

    @Test
    public void backFinishes() throws Exception {
        EditActivity activity = open();
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
