/*
 * Reads the image path from the select_image_path extra, shows the decoded bitmap in cropImageView
 * and wires four buttons to listeners that each receive this activity. CropDoneClickListener later
 * passes the cropped result on to EditActivity under the same extra key.
 */
package comm.injuryface.faceeditor.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.CropBackListener;
import app.editor.listeners.CropDoneClickListener;
import app.editor.listeners.CropFlipListener;
import app.editor.listeners.CropRotateListener;

import comm.injuryface.faceeditor.R;

import databinding.ActivityCropBinding;

/**
 * Crops, rotates and mirrors the picked image before it is edited.
 */
public class CropActivity extends AppCompatActivity {
    public Context context;
    public ActivityCropBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The key is a string resource, so the sender and every receiver must read the same
        // resource.
        String path = getIntent().getStringExtra(getResources().getString(R.string.select_image_path));
        binding.cropImageView.setImageBitmap(BitmapFactory.decodeFile(path));
        binding.btnBack.setOnClickListener(new CropBackListener(this));
        binding.btnRotate.setOnClickListener(new CropRotateListener(this));
        binding.btnFlip.setOnClickListener(new CropFlipListener(this));
        binding.btnDone.setOnClickListener(new CropDoneClickListener(this));
    }
}
