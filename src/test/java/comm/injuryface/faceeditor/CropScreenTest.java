/*
 * Drives CropActivity under Robolectric with native graphics, so bitmaps are really drawn, encoded
 * and decoded. openTwoColourImage saves a small image whose colours tell its quarters apart and
 * opens the crop screen on it. Each test then presses a button or drags the crop frame. It reads
 * colours at known spots of getCroppedBitmap to tell which part of the image the crop holds, and
 * which way round.
 */
package comm.injuryface.faceeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.activity.EditActivity;
import comm.injuryface.faceeditor.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {
    /**
     * Writes a 200 by 100 image, red on its left half but green on its top left quarter, and blue
     * on its right half, and opens it.
     */
    static CropActivity openTwoColourImage() throws Exception {
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // The right half turns blue; on the left half only the rows with y below 50 turn
                // green, so the bottom left quarter keeps the red fill.
                if (x >= 100 || y < 50) {
                    image.setPixel(x, y, x >= 100 ? Color.BLUE : Color.GREEN);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's path travels as an extra keyed by the select_image_path string resource.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.select_image_path), file.getPath());
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    /**
     * Down, move and up are 10 ms apart and given in the view's own coordinates, so a single move
     * carries the whole drag.
     */
    private static void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void rotatingSwapsTheCropsSides() throws Exception {
        CropActivity activity = openTwoColourImage();
        Bitmap before = activity.binding.cropImageView.getCroppedBitmap();
        activity.binding.btnRotate.performClick();
        Bitmap after = activity.binding.cropImageView.getCroppedBitmap();
        // A tolerance of 1 allows for rounding of the crop's sides after the turn.
        assertEquals(before.getWidth(), after.getHeight(), 1);
        assertEquals(before.getHeight(), after.getWidth(), 1);
    }

    @Test
    public void flipMirrorsLeftToRightAsShown() throws Exception {
        CropActivity activity = openTwoColourImage();
        Bitmap before = activity.binding.cropImageView.getCroppedBitmap();
        // Row 50 is the first row of the bottom half, so column 10 there is red before the flip
        // and blue after it.
        assertEquals(Color.RED, before.getPixel(10, 50));
        activity.binding.btnFlip.performClick();
        Bitmap after = activity.binding.cropImageView.getCroppedBitmap();
        assertEquals(Color.BLUE, after.getPixel(10, 50));
        assertEquals(Color.RED, after.getPixel(after.getWidth() - 10, 50));

        // Flipped back, then turned: red on top with green at its right; a flip swaps left and right.
        activity.binding.btnFlip.performClick();
        // Turning clockwise makes the 200 by 100 image 100 wide and 200 tall, and its blue right
        // half becomes the bottom, which the pixel at the bottom left of turned checks.
        activity.binding.btnRotate.performClick();
        activity.binding.btnFlip.performClick();
        Bitmap turned = activity.binding.cropImageView.getCroppedBitmap();
        assertEquals(Color.GREEN, turned.getPixel(10, 10));
        assertEquals(Color.RED, turned.getPixel(turned.getWidth() - 10, 10));
        assertEquals(Color.BLUE, turned.getPixel(10, turned.getHeight() - 10));
        // A turn behind the mirror is still clockwise as shown: blue on the left, green top right.
        activity.binding.btnRotate.performClick();
        Bitmap again = activity.binding.cropImageView.getCroppedBitmap();
        // The mirrored image has green at the top left, red at the top right and blue below; a
        // clockwise turn sends the blue bottom to the left side and the green corner to the top
        // right.
        assertEquals(Color.BLUE, again.getPixel(10, 50));
        assertEquals(Color.GREEN, again.getPixel(again.getWidth() - 10, 10));
    }

    @Test
    public void draggingTheFrameMovesTheCroppedRegion() throws Exception {
        CropImageView view = openTwoColourImage().binding.cropImageView;
        // The frame starts over the whole image: shrink it from its top left corner to the blue
        // half, then move it by dragging inside it to the red half.
        float left = view.cropRect.left;
        float top = view.cropRect.top;
        // Dragging the top left corner to 10 past the centre leaves a frame over the bottom right
        // quarter, less 10 units, which lies wholly in the blue half.
        drag(view, left, top, view.cropRect.centerX() + 10, view.cropRect.centerY());
        Bitmap corner = view.getCroppedBitmap();
        assertTrue(corner.getWidth() < 100);
        assertEquals(Color.BLUE, corner.getPixel(corner.getWidth() / 2, corner.getHeight() / 2));

        // The 1000-unit drag left overshoots, so the frame stops at the image's left edge; it
        // still spans only the bottom half, where the left side is red.
        drag(view, view.cropRect.centerX(), view.cropRect.centerY(), view.cropRect.centerX() - 1000, view.cropRect.centerY());
        assertEquals(left, view.cropRect.left, 0.01);
        Bitmap moved = view.getCroppedBitmap();
        assertEquals(Color.RED, moved.getPixel(moved.getWidth() / 2, moved.getHeight() / 2));
    }

    @Test
    public void doneOpensTheEditorWithADecodableFile() throws Exception {
        CropActivity activity = openTwoColourImage();
        activity.binding.btnDone.performClick();
        // getNextStartedActivity returns the intent the activity asked to start, without running
        // EditActivity.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        String path = edit.getStringExtra(activity.getString(R.string.select_image_path));
        assertNotNull(BitmapFactory.decodeFile(path));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishes() throws Exception {
        CropActivity activity = openTwoColourImage();
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
