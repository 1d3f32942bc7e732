/*
 * Wraps the privacy policy layout: inflate builds it with no parent, and the constructor finds the
 * back button and the policy text view under the root once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of activity_privacy_policy.xml, written as the generated one would be.
 */
public final class ActivityPrivacyPolicyBinding {
    public final View root;
    public final Button btnBack;
    public final TextView tvPolicy;

    /**
     * Each field is null if the root holds no view with its id.
     */
    public ActivityPrivacyPolicyBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        tvPolicy = root.findViewById(R.id.tvPolicy);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivacyPolicyBinding(inflater.inflate(R.layout.activity_privacy_policy, null, false));
    }
}
