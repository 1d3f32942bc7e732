package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import comm.injuryface.faceeditor.R;

/**
 * An image sticker on the canvas: a border (child 0) around the image (child 1); the border
 * shows while it is selected.
 */
public class BorderedImageView extends FrameLayout {
    /** A locked sticker neither moves nor gets selected. */
    public boolean locked;
    private final View border;
    private final ImageView imageView;

    public BorderedImageView(Context context, Bitmap bitmap) {
        super(context);
        border = new View(context);
        border.setBackgroundResource(R.drawable.bg_border);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // Children draw in order, so the image added second draws over the border; both fill the
        // sticker.
        addView(border, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean getBorderVisibility() {
        return border.getVisibility() == VISIBLE;
    }

    public void setBorderVisibility(boolean visible) {
        border.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Image opacity, 0 to 255. */
    public void setAlphaProg(int alpha) {
        // This sets the drawable's opacity only, not the view's, so the border keeps its full
        // opacity.
        imageView.setImageAlpha(alpha);
    }

    /** Paints the image's shape in the colour. */
    public void setCustomColorFilter(int color) {
        // SRC_ATOP keeps the image's own alpha and replaces its colour, so transparent pixels stay
        // clear.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /** Locking deselects the sticker; returns the new lock. */
    public boolean applyLock(boolean lock) {
        // This does not set locked; the caller must store the returned value. Unlocking leaves the
        // border as it is.
        if (lock) {
            setBorderVisibility(false);
        }
        return lock;
    }
}
