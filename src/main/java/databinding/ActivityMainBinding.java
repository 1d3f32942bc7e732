/*
 * Wraps the main screen's layout: inflate builds it with no parent, and the constructor looks up
 * its three buttons under the root once, so each field keeps the view found then.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import comm.injuryface.faceeditor.R;

/**
 * Binding of activity_main.xml, written as the generated one would be.
 */
public final class ActivityMainBinding {
    public final View root;
    public final Button btnMenu;
    public final Button btnGallery;
    public final Button btnCreations;

    /**
     * A field is null when the root holds no view with its id.
     */
    public ActivityMainBinding(View root) {
        this.root = root;
        btnMenu = root.findViewById(R.id.btnMenu);
        btnGallery = root.findViewById(R.id.btnGallery);
        btnCreations = root.findViewById(R.id.btnCreations);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
