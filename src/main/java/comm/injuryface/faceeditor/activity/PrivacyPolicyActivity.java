/*
 * Shows the privacy policy layout. The only wiring is the back button, handled by a listener
 * object given this activity.
 */
package comm.injuryface.faceeditor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.PrivacyPolicyBackClickListener;

import databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then set as the content view.
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.btnBack.setOnClickListener(new PrivacyPolicyBackClickListener(this));
    }
}
