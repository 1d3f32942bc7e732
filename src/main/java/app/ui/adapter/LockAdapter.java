/*
 * Lists each overlay view in views as a row with a snapshot preview and a lock toggle. On bind,
 * one child of the sticker is drawn into a new ARGB_8888 bitmap. Image stickers are then cropped
 * to the area their drawable actually covers, computed from the image matrix scale and the
 * drawable's intrinsic size. The lock icon mirrors the sticker's locked field, and a row tap goes
 * to the image or text lock listener depending on the type. selectedView and bitmap are
 * overwritten on every bind, so they hold the values of the last row bound.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.EditCallback;

import comm.injuryface.faceeditor.R;

import databinding.LayoutLockUnlockItemBinding;

import java.util.ArrayList;

import sticker.BorderedImageView;

import textsticker.BorderedTextView;

import viewbinding.ViewBindings;

public class LockAdapter extends RecyclerView.Adapter<LockAdapter.LockViewHolder> {
    public Context context;
    /**
     * Filled by the caller. Only BorderedImageView and BorderedTextView entries get a preview and
     * a click listener.
     */
    public ArrayList<View> views = new ArrayList<>();
    public View selectedView;
    public EditCallback listener;
    public Bitmap bitmap;

    public LockAdapter(Context context, EditCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lock_unlock_item, parent, false);
        int missingId = R.id.ivLockUnlock;
        ImageView ivLockUnlock = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLockUnlock);
        if (ivLockUnlock != null) {
            missingId = R.id.ivPreview;
            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreview);
            if (ivPreview != null) {
                missingId = R.id.llLockUnlock;
                LinearLayout llLockUnlock = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llLockUnlock);
                if (llLockUnlock != null) {
                    return new LockViewHolder(new LayoutLockUnlockItemBinding((LinearLayout) view, ivLockUnlock, ivPreview, llLockUnlock));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(LockViewHolder holder, int position) {

        View item = views.get(position);
        if (item instanceof BorderedImageView) {
            // The child at index 1 is the one drawn, and it is cast to ImageView below, so it must
            // be an ImageView.
            selectedView = ((BorderedImageView) item).getChildAt(1);
            // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0, so
            // the sticker must already be laid out when the row binds.
            bitmap = Bitmap.createBitmap(selectedView.getWidth(),
                    selectedView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The snapshot covers the view's full bounds, including any empty area around the
            // scaled image.
            selectedView.draw(canvas);
            // Get ImageView inner matrix
            final float[] matrixValues = new float[9];
            ((ImageView) selectedView).getImageMatrix().getValues(matrixValues);
            // Only the scale entries are read. The translation is ignored, and the crop below
            // assumes the image is centered.
            final float scaleX = matrixValues[Matrix.MSCALE_X];
            final float scaleY = matrixValues[Matrix.MSCALE_Y];

            // Get ImageView drawable intrinsic dimensions
            final Drawable d = ((ImageView) selectedView).getDrawable();
            final int origW = d.getIntrinsicWidth();
            final int origH = d.getIntrinsicHeight();

            // Calculate the actual dimensions
            final int actW = Math.round(origW * scaleX);
            final int actH = Math.round(origH * scaleY);
            // The crop area must lie inside the bitmap or createBitmap throws. That holds while
            // the scaled drawable fits within the view.
            holder.binding.ivPreview.setImageBitmap(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - actW) / 2, (bitmap.getHeight() - actH) / 2, actW, actH));
            holder.binding.ivLockUnlock.setSelected(((BorderedImageView) item).locked);
            holder.binding.llLockUnlock.setOnClickListener(new LockImageItemClickListener(LockAdapter.this, holder, item));
        } else if (item instanceof BorderedTextView) {
            // For text stickers the child at index 2 is drawn and shown uncropped.
            selectedView = ((BorderedTextView) item).getChildAt(2);
            bitmap = Bitmap.createBitmap(selectedView.getWidth(),
                    selectedView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            selectedView.draw(canvas);
            holder.binding.ivPreview.setImageBitmap(bitmap);
            holder.binding.ivLockUnlock.setSelected(((BorderedTextView) item).locked);
            holder.binding.llLockUnlock.setOnClickListener(new LockTextItemClickListener(LockAdapter.this, holder, item));
        }
    }

    @Override
    public int getItemCount() {
        return views.size();
    }

    public class LockViewHolder extends RecyclerView.ViewHolder {
        public LayoutLockUnlockItemBinding binding;

        public LockViewHolder(LayoutLockUnlockItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
