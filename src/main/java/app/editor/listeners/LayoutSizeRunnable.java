/*
 * Runnable that waits for the next global layout of the main image view. It then sets the image
 * container's size to the width and height of the bitmap that captureView returns for that view.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import comm.injuryface.faceeditor.activity.EditActivity;

public class LayoutSizeRunnable implements Runnable {
    public final EditActivity activity;

    public LayoutSizeRunnable(final EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the resize runs once per run()
                        // call. Without this it would also run on every later layout pass,
                        // including the pass the new layout params trigger.
                        activity.binding.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int height = activity.captureView(activity.binding.imageView).getHeight();
                        int width = activity.captureView(activity.binding.imageView).getWidth();
                        activity.binding.imageContainer.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    }
                });
    }
}
