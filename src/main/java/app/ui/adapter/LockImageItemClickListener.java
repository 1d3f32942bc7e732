/*
 * Toggles the lock on an image sticker. It flips locked, shows the new value on the row's icon,
 * stores the result of applyLock for that state back into locked, then hides the borders in the
 * activity. The adapter's listener must be an EditActivityCallback for the final cast to succeed.
 */
package app.ui.adapter;

import android.view.View;

import app.editor.listeners.EditActivityCallback;

import sticker.BorderedImageView;

public class LockImageItemClickListener implements View.OnClickListener {
    public final LockAdapter adapter;
    public final LockAdapter.LockViewHolder holder;
    public final View view;

    public LockImageItemClickListener(LockAdapter adapter, LockAdapter.LockViewHolder holder, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The expression `^= true` flips locked and yields the new value, so the icon shows the
        // toggled state before applyLock runs and its result overwrites locked.
        holder.binding.ivLockUnlock.setSelected(((BorderedImageView) this.view).locked ^= true);
        ((BorderedImageView) this.view).locked = holder.binding.ivLockUnlock.isSelected() ? ((BorderedImageView) this.view).applyLock(true) : ((BorderedImageView) this.view).applyLock(false);
        ((EditActivityCallback) adapter.listener).activity.hideBorders();
    }
}
