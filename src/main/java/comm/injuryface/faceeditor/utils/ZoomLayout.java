package comm.injuryface.faceeditor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Zooms its child with a pinch, between its own size and four times that; one finger still
 * reaches the child's views.
 */
public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    /** Marker for whoever follows the zoom; it defines no methods. */
    public interface ZoomChangeListener {
    }

    public ZoomChangeListener zoomChangeListener;
    /**
     * Kept between 1 and 4.
     */
    public float scale = 1;
    private final ScaleGestureDetector detector;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The detector sees every event, even those still going to the child, so a pinch is
        // tracked from its first finger.
        detector.onTouchEvent(event);
        // A second finger makes the gesture a pinch, taken from the child.
        return event.getPointerCount() > 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Keeps the rest of the gesture coming here once it has been taken.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Factors multiply: at 2, a factor of 1.5 gives 3; a further 1.5 would give 4.5 and stops
        // at 4.
        scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
        // Only the first child is scaled, about its pivot, which is its centre unless set
        // otherwise.
        getChildAt(0).setScaleX(scale);
        getChildAt(0).setScaleY(scale);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // True, so the detector goes on calling onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {}
}
