/*
 * Toggles the lock on a text sticker. It flips locked, shows the new value on the row's icon,
 * stores the result of applyLock for that state back into locked, then hides the borders in the
 * activity. The adapter's listener must be an EditActivityCallback for the final cast to succeed.
 */
package app.ui.adapter;

import android.view.View;

import app.editor.listeners.EditActivityCallback;

import textsticker.BorderedTextView;

public class LockTextItemClickListener implements View.OnClickListener {
    public final LockAdapter adapter;
    public final LockAdapter.LockViewHolder holder;
    public final View view;

    public LockTextItemClickListener(LockAdapter adapter, LockAdapter.LockViewHolder holder, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The expression `^= true` flips locked and yields the new value, so the icon's selected
        // state is the toggled value that then chooses the argument to applyLock.
        holder.binding.ivLockUnlock.setSelected(((BorderedTextView) this.view).locked ^= true);
        ((BorderedTextView) this.view).locked = holder.binding.ivLockUnlock.isSelected() ? ((BorderedTextView) this.view).applyLock(true) : ((BorderedTextView) this.view).applyLock(false);
        ((EditActivityCallback) adapter.listener).activity.hideBorders();
    }
}
