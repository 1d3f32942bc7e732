/*
 * Looks up the creation screen's views once from the inflated layout root and keeps them as final
 * fields. Callers then use the fields instead of repeated findViewById calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import comm.injuryface.faceeditor.R;

/**
 * Binding of activity_creation.xml, written as the generated one would be.
 */
public final class ActivityCreationBinding {
    public final View root;
    public final Button btnBack;
    public final ImageView selectAllButton;
    public final Button actionButton;
    public final RecyclerView rvCreations;

    public ActivityCreationBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        selectAllButton = root.findViewById(R.id.selectAllButton);
        actionButton = root.findViewById(R.id.actionButton);
        rvCreations = root.findViewById(R.id.rvCreations);
    }

    public static ActivityCreationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself, for
        // example with setContentView.
        return new ActivityCreationBinding(inflater.inflate(R.layout.activity_creation, null, false));
    }
}
