/*
 * Shows a saved image whose path comes in the launching intent, and hands the back and delete
 * buttons to listener objects given this activity.
 */
package comm.injuryface.faceeditor.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.PreviewBackListener;
import app.editor.listeners.PreviewDeleteListener;

import comm.injuryface.faceeditor.R;

import databinding.ActivityPreviewBinding;

/**
 * Shows one saved image, which can be deleted here.
 */
public class PreviewActivity extends AppCompatActivity {
    public Context context;
    public ActivityPreviewBinding binding;
    public String imagePath;
    public boolean fromCreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Both extras are keyed by string resources, so the sender must use the same resource
        // strings. A missing path gives null.
        imagePath = getIntent().getStringExtra(getResources().getString(R.string.save_image_path));
        // Defaults to false when the extra is absent; it is not read in this file.
        fromCreation = getIntent().getBooleanExtra(getResources().getString(R.string.from_creation), false);
        // decodeFile returns null when the file can't be decoded, which leaves the image view
        // empty.
        binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        binding.btnBack.setOnClickListener(new PreviewBackListener(this));
        binding.btnDelete.setOnClickListener(new PreviewDeleteListener(this));
    }
}
