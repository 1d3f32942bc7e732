/*
 * Sets up the launcher screen. onCreate inflates the layout, starts the ads helper with two
 * callback objects, registers the camera and gallery result launchers, builds the picker dialog
 * once, and hands each button to a listener object that gets this activity. The public fields are
 * the state those listener objects can reach. AssetTask is a non-static inner class, so it needs a
 * MainActivity instance and uses that activity's assets and files dir.
 */
package comm.injuryface.faceeditor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ads.Ads;

import app.editor.listeners.CameraCaptureListener;
import app.editor.listeners.CreationOpenListener;
import app.editor.listeners.GalleryPermissionListener;
import app.editor.listeners.GalleryPickClickListener;
import app.editor.listeners.GalleryResultCallback;
import app.editor.listeners.ImagePickResultListener;
import app.editor.listeners.MainActivityActionListener;
import app.editor.listeners.MainActivityCallback;
import app.editor.listeners.MainMenuClickListener;

import comm.injuryface.faceeditor.R;

import databinding.ActivityMainBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.ZipFile;

/**
 * The launcher screen: pick a photo from the gallery or the camera, open the creations, or the
 * overflow menu.
 */
public class MainActivity extends AppCompatActivity {
    public Context context;
    public ActivityMainBinding binding;
    public Dialog pickerDialog;
    /**
     * Neither photoFile nor photoUri is assigned in this file, so both stay null until something
     * outside onCreate sets them.
     */
    public File photoFile;
    public Uri photoUri;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Ads.initialize(context, new MainActivityCallback(this), new MainActivityActionListener(this));

        // Both launchers are registered in onCreate because AndroidX allows registering only
        // before the activity is started. The camera result goes to ImagePickResultListener and
        // the gallery result to GalleryResultCallback.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickResultListener(this));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this));

        // The dialog is created once here and reused. Its two buttons are found inside the
        // dialog's own view, not the activity's.
        pickerDialog = new Dialog(context);
        pickerDialog.setContentView(R.layout.dialog_picker);
        pickerDialog.findViewById(R.id.btnCamera).setOnClickListener(new CameraCaptureListener(this));
        pickerDialog.findViewById(R.id.btnGallery).setOnClickListener(new GalleryPickClickListener(this));

        binding.btnGallery.setOnClickListener(new GalleryPermissionListener(this));
        binding.btnCreations.setOnClickListener(new CreationOpenListener(this));
        binding.btnMenu.setOnClickListener(new MainMenuClickListener(this));
    }

    /**
     * Copies the asset zip into the files dir and unpacks its sticker images there, into the
     * folder that the edit screen lists.
     */
    public class AssetTask extends AsyncTask<String, Void, Boolean> {
        public final String assetName;
        public final String password;
        public final String fileName;

        public AssetTask(String assetName, String password, String fileName) {
            this.assetName = assetName;
            this.password = password;
            this.fileName = fileName;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            File zip = new File(getFilesDir(), fileName);
            try (InputStream in = getAssets().open(assetName); OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the asset, which stops the loop. Each pass writes
                // only the n bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Closed before unzipping so that every byte is on disk. The later close from the
                // try block does nothing more for a FileOutputStream.
                out.close();
                // A null password throws here and ends in the catch, which returns false. On
                // success the copied zip stays in the files dir.
                new ZipFile(zip, password.toCharArray()).extractAll(getFilesDir().getPath());
                return true;
            } catch (Exception e) {
                // A partial copy must not mark the assets as ready.
                zip.delete();
                return false;
            }
        }
    }
}
