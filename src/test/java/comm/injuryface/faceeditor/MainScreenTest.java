/*
 * Robolectric tests that drive the main screen the way a user would. Each test starts MainActivity
 * from the package's launcher intent, clicks its widgets, and checks what follows: started
 * intents, dialogs, toasts, saved preferences and unpacked files. clickMenuItem opens the popup
 * menu and picks a row, and path reads the image-path extra that crop intents carry. Some checks
 * depend on the order of steps. The gallery test grants the permission and installs a direct
 * executor before its second click, so the asset unpacking finishes inside that click and the
 * looper idle.
 */
package comm.injuryface.faceeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.ListView;

import com.google.common.util.concurrent.MoreExecutors;

import comm.injuryface.faceeditor.activity.CreationActivity;
import comm.injuryface.faceeditor.activity.CropActivity;
import comm.injuryface.faceeditor.activity.MainActivity;
import comm.injuryface.faceeditor.activity.PrivacyPolicyActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The permission the gallery button requests; the gallery test grants it on the shadow
     * application to move past the request.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private MainActivity activity;

    @Before
    public void setUp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("comm.injuryface.faceeditor");
        // setup() carries the activity through create, start and resume, so its binding and picker
        // dialog exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Row 0 is the rate entry and row 1 the privacy entry. The popup's content view is cast to
     * ListView, so the cast fails if the menu uses another view.
     */
    private void clickMenuItem(int position) {
        activity.binding.btnMenu.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Without idling, work that the item click posts to the main looper would not have run
        // when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String path(Intent intent) {
        // The extra's key is a string resource, so it is looked up at run time rather than
        // hard-coded.
        return intent.getStringExtra(activity.getString(R.string.select_image_path));
    }

    @Test
    public void launcherIntentStartsMainActivity() {
        assertTrue(activity.binding.btnGallery.isShown());
    }

    @Test
    public void rateItemStoresRateCountAndOpensTheStore() {
        clickMenuItem(0);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnRate).performClick();
        // Preferences named after the package, opened in mode 0 (private); a single tap on rate
        // gives a count of 1.
        assertEquals(1, activity.getSharedPreferences(activity.getPackageName(), 0).getInt("rate_count", 0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=comm.injuryface.faceeditor", store.getDataString());
        assertTrue(!rate.isShowing());
    }

    @Test
    public void privacyItemOpensThePolicy() {
        clickMenuItem(1);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        screen.binding.btnBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void galleryAsksPermissionThenUnpacksThenShowsThePicker() {
        activity.binding.btnGallery.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The first click, made without the permission, only requests it with request code 1.
        // Nothing is unpacked and no picker is shown yet.
        assertEquals(1, request.requestCode);
        assertEquals(READ, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // The direct executor runs the AsyncTask's background work on the calling thread, and the
        // idle then runs its main-thread completion.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        activity.binding.btnGallery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unpacking leaves 4 entries in the Hairstyle_Assets folder and opens no dialog; the
        // picker needs a further click.
        assertEquals(4, new File(activity.getFilesDir(), "Hairstyle_Assets").list().length);
        assertNull(ShadowDialog.getLatestDialog());

        activity.binding.btnGallery.performClick();
        assertTrue(activity.pickerDialog.isShowing());
    }

    @Test
    public void galleryResultOpensCropOrToastsAnUnsupportedFile() throws Exception {
        // A real 4x4 PNG, so the picked URI points at a decodable image.
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.pickerDialog.show();
        activity.pickerDialog.findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult delivers the pick result to the activity as if the gallery had returned
        // this file URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(png.getPath(), path(crop));

        // This .gif file is never created, yet the result only produces the unsupported-format
        // toast.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/x/picked.gif"))));
        assertEquals("Unsupported file format", ShadowToast.getTextOfLatestToast());
        // A Downloads document whose ID is not a number reaches the error toast.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // Registering a provider for this authority under PROVIDER_INTERFACE lets
        // DocumentsContract treat the URI built below as a document URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // Nothing was started after the pick itself.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void cameraCapturesThroughTheProviderThenOpensCrop() {
        activity.pickerDialog.show();
        activity.pickerDialog.findViewById(R.id.btnCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // "output" is the MediaStore.EXTRA_OUTPUT key, where the camera is told to write its
        // picture.
        Uri output = capture.getParcelableExtra("output");
        // The camera writes through the app's own content provider, which maps to temp_photo.jpeg.
        assertEquals("content://comm.injuryface.faceeditor.provider/files/temp_photo.jpeg", output.toString());
        assertTrue(!activity.pickerDialog.isShowing());

        // Camera results carry no data here, so the crop path must come from the file the capture
        // intent pointed at, inside the files dir.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(activity.getFilesDir(), "temp_photo.jpeg").getAbsolutePath(), path(crop));
    }

    @Test
    public void creationsButtonOpensTheCreations() {
        activity.binding.btnCreations.performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
