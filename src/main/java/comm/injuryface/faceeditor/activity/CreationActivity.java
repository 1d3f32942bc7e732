/*
 * Shows the files of creationsDir in a three-column grid through CreationAdapter, which reports
 * selection changes to a CreationSelectionUpdater. loadImages is the one refresh path: onCreate,
 * the delete button and the preview result callback all call it to reread the folder. Selection
 * state lives in the adapter, and a back press while selecting ends the selection instead of
 * leaving.
 */
package comm.injuryface.faceeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.editor.listeners.CreationBackListener;
import app.editor.listeners.CreationDeleteClickListener;
import app.editor.listeners.CreationLoadCallback;
import app.editor.listeners.CreationPreviewResultCallback;
import app.editor.listeners.CreationSelectAllListener;
import app.editor.listeners.CreationSelectionUpdater;
import app.editor.listeners.FileModifiedComparator;
import app.ui.adapter.CreationAdapter;

import databinding.ActivityCreationBinding;

import interstitial.InterstitialAdHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved images, newest first; a long press starts selecting them for deletion.
 */
public class CreationActivity extends AppCompatActivity {
    public Context context;
    public ActivityCreationBinding binding;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public CreationAdapter adapter;
    public ActivityResultLauncher<Intent> previewLauncher;
    public InterstitialAdHolder interstitialAd;

    /** The one folder where the edit screen saves and this screen lists. */
    public static File creationsDir(Context context) {
        // getExternalFilesDir(null) is the app's own external files folder; SaveClickListener
        // writes into this same path, so the save and list screens agree on one folder.
        return new File(context.getExternalFilesDir(null), "Creations");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        InterstitialAdHolder.load(context, new CreationLoadCallback(this));
        // registerForActivityResult has to be called before the activity is started, which is why
        // it runs in onCreate.
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreationPreviewResultCallback(this));

        // The adapter must exist before loadImages runs, since loadImages notifies it; the
        // imagePaths list object passed here is later cleared and refilled in place, never
        // replaced.
        adapter = new CreationAdapter(context, imagePaths, new CreationSelectionUpdater(this));
        binding.rvCreations.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvCreations.setAdapter(adapter);
        loadImages();

        binding.btnBack.setOnClickListener(new CreationBackListener(this));
        binding.selectAllButton.setOnClickListener(new CreationSelectAllListener(this));
        binding.actionButton.setOnClickListener(new CreationDeleteClickListener(this));
    }

    /** Reads the creations folder again into imagePaths, newest first. */
    public void loadImages() {
        imagePaths.clear();
        // listFiles returns null when the folder does not exist yet, as before the first save;
        // imagePaths then stays empty and the grid shows nothing.
        File[] files = creationsDir(context).listFiles();
        if (files != null) {
            Arrays.sort(files, new FileModifiedComparator(this));
            for (File file : files) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
        // The whole list may have changed, so every item is redrawn rather than single positions.
        adapter.notifyDataSetChanged();
    }

    /** Shows the interstitial, when one was loaded, as a preview opens. */
    public void onPreviewOpened() {
        // interstitialAd stays null until something assigns it, and then a preview opens without
        // an ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A first back only ends the selection.
        if (adapter.selectionMode) {
            adapter.clearSelection();
        } else {
            super.onBackPressed();
        }
    }
}
