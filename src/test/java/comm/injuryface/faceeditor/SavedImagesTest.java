/*
 * Robolectric tests for saved creations. Each test writes small PNGs with chosen modification
 * times into the creations folder, then drives the details, preview and creations-list screens.
 * They check deletion, list order and multi-select. Helpers build the preview intent, answer the
 * delete dialog and find list cards after layout. NATIVE graphics mode makes drawing produce real
 * pixels, which the dialog-button check reads.
 */
package comm.injuryface.faceeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.ui.adapter.CreationAdapter;

import comm.injuryface.faceeditor.activity.CreationActivity;
import comm.injuryface.faceeditor.activity.PreviewActivity;
import comm.injuryface.faceeditor.activity.PreviewDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    /** Saves an image into the creations folder, modified at the given time. */
    private static File creation(String name, long modified) throws Exception {
        // mkdirs' result is ignored, since the folder may already exist from an earlier call.
        File dir = CreationActivity.creationsDir(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The modification time is what the creations list sorts on; the list tests pass
        // millisecond values such as 1_000_000.
        file.setLastModified(modified);
        return file;
    }

    private static String key(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * fromCreation records whether the preview was opened from the creations list. With false,
     * deleting starts CreationActivity; with true, the preview only finishes.
     */
    private static PreviewActivity preview(File file, boolean fromCreation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra(key(R.string.save_image_path), file.getPath())
                .putExtra(key(R.string.from_creation), fromCreation);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    /**
     * Each call clicks delete again, so it answers a freshly shown dialog. The idle runs anything
     * the button's handler posted.
     */
    private static void answer(PreviewActivity activity, int button) {
        activity.binding.btnDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The idle lets the RecyclerView lay out and bind its holders. Without it,
     * findViewHolderForAdapterPosition may return null and this call throws.
     */
    private static View item(CreationActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.rvCreations.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvCreation);
    }

    @Test
    public void detailsShowTheImageAndOpenItsPreview() throws Exception {
        File file = creation("saved.png", 1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewDetailsActivity.class)
                .putExtra(key(R.string.save_image_path), file.getPath());
        PreviewDetailsActivity details = Robolectric.buildActivity(PreviewDetailsActivity.class, intent).setup().get();
        assertNotNull(details.binding.ivImage.getDrawable());
        details.binding.btnPreview.performClick();
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.getPath(), preview.getStringExtra(key(R.string.save_image_path)));
        // The default is true, so a false result proves the extra was explicitly set to false.
        assertFalse(preview.getBooleanExtra(key(R.string.from_creation), true));
        assertTrue(details.isFinishing());
    }

    @Test
    public void deleteAsksThenYesDeletesAndNoKeeps() throws Exception {
        File file = creation("saved.png", 1000);
        PreviewActivity kept = preview(file, false);
        // The extra idle lets the dialog finish layout before its window is drawn into a bitmap.
        kept.binding.btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View window = dialog.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            assertTrue(button.isShown());
            int[] at = new int[2];
            button.getLocationInWindow(at);
            // The corner lies in the button's inset, on the dialog's background: the label must differ from it.
            int background = shown.getPixel(at[0], at[1]);
            boolean drawn = false;
            // drawn becomes true if any pixel inside the button's bounds differs from the corner
            // colour, which shows the label was rendered.
            for (int x = at[0]; x < at[0] + button.getWidth(); x++) {
                for (int y = at[1]; y < at[1] + button.getHeight(); y++) {
                    drawn |= shown.getPixel(x, y) != background;
                }
            }
            assertTrue(drawn);
        }
        // The dialog opened for the pixel check is dismissed; answer() opens and answers a new
        // one.
        dialog.dismiss();
        answer(kept, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(kept.isFinishing());

        answer(kept, DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        // RESULT_OK tells the caller the file changed, the same signal the list test sends to
        // trigger a reload.
        assertEquals(Activity.RESULT_OK, shadowOf(kept).getResultCode());
        assertEquals(CreationActivity.class.getName(), shadowOf(kept).getNextStartedActivity().getComponent().getClassName());
        assertTrue(kept.isFinishing());

        PreviewActivity fromList = preview(creation("other.png", 1000), true);
        answer(fromList, DialogInterface.BUTTON_POSITIVE);
        assertTrue(fromList.isFinishing());
        // Opened from the list, the preview starts nothing and just finishes back to it.
        assertEquals(null, shadowOf(fromList).getNextStartedActivity());
    }

    @Test
    public void creationsListNewestFirstAndOpenThePreview() throws Exception {
        // Files are written out of time order, and their names a, b, c sort differently from c, b,
        // a. The expected newest-first order can therefore only come from the modification times.
        File middle = creation("b.png", 2_000_000);
        File newest = creation("c.png", 3_000_000);
        File oldest = creation("a.png", 1_000_000);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        assertEquals(Arrays.asList(newest.getPath(), middle.getPath(), oldest.getPath()), activity.imagePaths);

        // Position 1 holds the middle file, b.png, because the list is ordered c, b, a.
        item(activity, 1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(middle.getPath(), preview.getStringExtra(key(R.string.save_image_path)));
        assertTrue(preview.getBooleanExtra(key(R.string.from_creation), false));

        // The file is removed before the RESULT_OK result arrives, so the reload reads the folder
        // from disk and drops it.
        middle.delete();
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(newest.getPath(), oldest.getPath()), activity.imagePaths);
    }

    @Test
    public void selectionTogglesSelectsAllAndDeletes() throws Exception {
        File first = creation("a.png", 1_000_000);
        File second = creation("b.png", 2_000_000);
        creation("c.png", 3_000_000);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        CreationAdapter adapter = activity.adapter;

        // A long click starts selection mode and selects the item. Clicking that item again
        // deselects it, and an empty selection leaves the mode.
        item(activity, 0).performLongClick();
        assertTrue(adapter.selectionMode);
        assertEquals(View.VISIBLE, activity.binding.actionButton.getVisibility());
        item(activity, 0).performClick();
        assertFalse(adapter.selectionMode);
        assertEquals(View.GONE, activity.binding.actionButton.getVisibility());

        // Select-all works as a toggle: the first press selects all 3 items and the second clears
        // them.
        item(activity, 2).performLongClick();
        activity.binding.selectAllButton.performClick();
        assertEquals(3, adapter.selectedPaths.size());
        activity.binding.selectAllButton.performClick();
        assertEquals(0, adapter.selectedPaths.size());

        // Positions 1 and 2 are b.png and a.png in newest-first order. Clicks still select here,
        // so the action button deletes both and leaves only c.png.
        item(activity, 1).performClick();
        item(activity, 2).performClick();
        activity.binding.actionButton.performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(1, activity.imagePaths.size());
        assertFalse(adapter.selectionMode);
    }

    @Test
    public void backClearsASelectionBeforeLeaving() throws Exception {
        creation("a.png", 1_000_000);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        item(activity, 0).performLongClick();
        // Back first clears an active selection; only a second press finishes the activity.
        activity.binding.btnBack.performClick();
        assertFalse(activity.adapter.selectionMode);
        assertTrue(activity.adapter.selectedPaths.isEmpty());
        assertFalse(activity.isFinishing());
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
