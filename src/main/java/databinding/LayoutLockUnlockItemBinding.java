/*
 * Holds one layer row's views exactly as the caller passes them in, with no lookup: the row root,
 * the lock icon, the preview image and the container that toggles the lock.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding of layout_lock_unlock_item.xml, written as the generated one would be.
 */
public final class LayoutLockUnlockItemBinding {
    public final LinearLayout root;
    public final ImageView ivLockUnlock;
    public final ImageView ivPreview;
    public final LinearLayout llLockUnlock;

    public LayoutLockUnlockItemBinding(LinearLayout root, ImageView ivLockUnlock, ImageView ivPreview, LinearLayout llLockUnlock) {
        this.root = root;
        this.ivLockUnlock = ivLockUnlock;
        this.ivPreview = ivPreview;
        this.llLockUnlock = llLockUnlock;
    }
}
