package comm.injuryface.faceeditor.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image under a crop frame that is moved by dragging inside it and resized by dragging
 * a corner; the image can be turned and mirrored, and the part inside the frame cut out.
 */
public class CropImageView extends View {
    /** Mirrors the image left to right; the matrix picks it up on the next update. */
    public boolean flipped;
    /** The frame, in view coordinates, always inside the shown image. */
    public final RectF cropRect = new RectF();
    /**
     * Where the turned, scaled image lies in the view; it is reset on every matrix update and
     * bounds the frame.
     */
    private final RectF imageBounds = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint();
    /**
     * How near a corner a touch must land to drag it; twice it is the smallest frame side. At
     * density 2 that is 48 px, so the side stays at least 96 px.
     */
    private final float touchRadius;
    private Bitmap bitmap;
    /**
     * Degrees in 0 to 359, multiples of 90 when callers pass multiples of 90.
     */
    private int rotation;
    /**
     * View pixels per image pixel; stays 1 until the first fit with a real size.
     */
    private float scale = 1;
    // 0 to 3: the corner being dragged, clockwise from the top left; 4: the whole frame.
    private int dragMode = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        rotation = 0;
        flipped = false;
        // Before layout the size is 0, so this returns early and onSizeChanged does the fit.
        updateImageMatrix(getWidth(), getHeight(), true, false);
    }

    /** Turns the image clockwise as shown by the given degrees, a multiple of 90. */
    public void rotateImage(int degrees) {
        // Behind a mirror, a clockwise turn of the shown image is a counter-clockwise one.
        rotation = (rotation + (flipped ? 360 - degrees : degrees)) % 360;
        updateImageMatrix(getWidth(), getHeight(), true, false);
    }

    /**
     * Fits the turned and mirrored image into width by height; center puts the frame back over
     * the whole image. The change shows at once, so animate has nothing to do.
     */
    public void updateImageMatrix(float width, float height, boolean center, boolean animate) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // At 90 or 270 the shown sides swap. A 400x300 image turned 90 shows 300 wide and 400
        // tall; in a 600x600 view scale is min(2, 1.5) = 1.5.
        boolean turned = rotation % 180 != 0;
        float shownWidth = turned ? bitmap.getHeight() : bitmap.getWidth();
        float shownHeight = turned ? bitmap.getWidth() : bitmap.getHeight();
        scale = Math.min(width / shownWidth, height / shownHeight);
        imageMatrix.reset();
        // The turn and the mirror act about the image centre, which the last step moves to the
        // view centre.
        imageMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        imageMatrix.postRotate(rotation);
        // Mirrored after the turn, so that it is left to right as shown.
        imageMatrix.postScale(flipped ? -1 : 1, 1);
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(width / 2f, height / 2f);
        imageBounds.set((width - shownWidth * scale) / 2, (height - shownHeight * scale) / 2,
                (width + shownWidth * scale) / 2, (height + shownHeight * scale) / 2);
        // A frame that still fits inside the new bounds is kept; otherwise it covers the whole
        // image.
        if (center || !imageBounds.contains(cropRect)) {
            cropRect.set(imageBounds);
        }
        invalidate();
    }

    /** The part of the image inside the frame, turned and mirrored, at the image's resolution. */
    public Bitmap getCroppedBitmap() {
        // Frame size in image pixels: a 300 px wide frame at scale 1.5 gives 200. At least 1,
        // since createBitmap rejects a zero size.
        int width = Math.max(1, Math.round(cropRect.width() / scale));
        int height = Math.max(1, Math.round(cropRect.height() / scale));
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        // Maps view coordinates into the result: the frame's top left goes to 0,0 and view pixels
        // shrink by the scale. Needs an image set, as the draw below uses it.
        canvas.scale(1 / scale, 1 / scale);
        canvas.translate(-cropRect.left, -cropRect.top);
        canvas.drawBitmap(bitmap, imageMatrix, imagePaint);
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix(w, h, true, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, imagePaint);
        // Four shade bands above, below, left and right of the frame; the side bands cover only
        // the frame's height so no area is shaded twice.
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, cropRect.top, shadePaint);
        canvas.drawRect(imageBounds.left, cropRect.bottom, imageBounds.right, imageBounds.bottom, shadePaint);
        canvas.drawRect(imageBounds.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageBounds.right, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners win over the inside, so a touch near a corner resizes rather than moves.
                dragMode = cornerAt(x, y);
                if (dragMode < 0 && cropRect.contains(x, y)) {
                    dragMode = 4;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 4) {
                    // The step is clamped so the frame stops at the image edge instead of crossing
                    // it.
                    float dx = Math.max(imageBounds.left - cropRect.left, Math.min(imageBounds.right - cropRect.right, x - lastX));
                    float dy = Math.max(imageBounds.top - cropRect.top, Math.min(imageBounds.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else if (dragMode >= 0) {
                    moveCorner(x, y);
                }
                invalidate();
                break;
            // Up, cancel and any other action, such as a second finger, end the drag.
            default:
                dragMode = -1;
        }
        // Stored on every event, so the first move measures from the down point.
        lastX = x;
        lastY = y;
        // False on a down outside the frame and its corners, so the view receives no more events
        // of that gesture.
        return dragMode >= 0;
    }

    private int cornerAt(float x, float y) {
        // Order matches dragMode: top left, top right, bottom right, bottom left.
        float[] xs = {cropRect.left, cropRect.right, cropRect.right, cropRect.left};
        float[] ys = {cropRect.top, cropRect.top, cropRect.bottom, cropRect.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - xs[i], y - ys[i]) <= touchRadius) {
                return i;
            }
        }
        return -1;
    }

    private void moveCorner(float x, float y) {
        float min = touchRadius * 2;
        // Modes 0 and 3 are the left corners; below, modes 0 and 1 are the top ones.
        if (dragMode == 0 || dragMode == 3) {
            cropRect.left = Math.max(imageBounds.left, Math.min(x, cropRect.right - min));
        } else {
            cropRect.right = Math.min(imageBounds.right, Math.max(x, cropRect.left + min));
        }
        if (dragMode < 2) {
            cropRect.top = Math.max(imageBounds.top, Math.min(y, cropRect.bottom - min));
        } else {
            cropRect.bottom = Math.min(imageBounds.bottom, Math.max(y, cropRect.top + min));
        }
    }
}
