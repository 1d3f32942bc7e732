/*
 * Shows the image just saved, from the path in the intent. It starts the ads helper with this
 * screen's callbacks and wires the preview and back buttons to listener objects given this
 * activity.
 */
package comm.injuryface.faceeditor.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.Ads;

import app.editor.listeners.OpenPreviewClickListener;
import app.editor.listeners.PreviewBackClickListener;
import app.editor.listeners.PreviewDetailsActionListener;
import app.editor.listeners.PreviewDetailsCallback;

import comm.injuryface.faceeditor.R;

import databinding.ActivityPreviewDetailsBinding;

/**
 * Shows the image that was just saved, with a way on to its preview.
 */
public class PreviewDetailsActivity extends AppCompatActivity {
    public Context context;
    public ActivityPreviewDetailsBinding binding;
    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPreviewDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Called before the path is read, so it happens even when the extra is missing.
        Ads.initialize(context, new PreviewDetailsCallback(this), new PreviewDetailsActionListener(this));
        // Keyed by the same string resource that PreviewActivity reads; null when the extra is
        // absent.
        imagePath = getIntent().getStringExtra(getResources().getString(R.string.save_image_path));
        binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        binding.btnPreview.setOnClickListener(new OpenPreviewClickListener(this));
        binding.btnBack.setOnClickListener(new PreviewBackClickListener(this));
    }
}
