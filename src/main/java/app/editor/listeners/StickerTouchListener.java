package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import comm.injuryface.faceeditor.activity.EditActivity;

import sticker.BorderedImageView;

import textsticker.BorderedTextView;

/**
 * Drags a sticker with one finger; a tap without a drag selects it and clicks it. A locked
 * sticker's touch is taken and does nothing: it neither moves nor gets selected.
 */
public class StickerTouchListener implements View.OnTouchListener {
    public final EditActivity activity;
    /**
     * Raw screen coordinates from the previous event; deltas are measured from them.
     */
    private float lastX;
    private float lastY;
    /**
     * Set once a gesture passes the drag threshold; reset only on the next ACTION_DOWN.
     */
    private boolean moved;

    public StickerTouchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any view that is not a BorderedImageView is taken to be a BorderedTextView.
        boolean locked = v instanceof BorderedImageView ? ((BorderedImageView) v).locked : ((BorderedTextView) v).locked;
        if (locked) {
            // Returning true takes the touch, so a locked sticker receives no click either.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // The threshold is the sum of both axes: moves of 5 and 4 px give 9, which is over
                // 8 and starts a drag.
                if (moved || Math.abs(dx) + Math.abs(dy) > 8) {
                    moved = true;
                    // Raw deltas are screen pixels; the canvas is zoomed by scale, so the sticker follows the finger.
                    float zoom = activity.binding.zoomLayout.scale;
                    v.setTranslationX(v.getTranslationX() + dx / zoom);
                    v.setTranslationY(v.getTranslationY() + dy / zoom);
                } else {
                    // Returning early keeps lastX and lastY at the earlier point, so small moves
                    // add up until they pass the threshold.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Other borders are hidden first, so only the tapped sticker shows as
                    // selected.
                    activity.hideBorders();
                    if (v instanceof BorderedImageView) {
                        ((BorderedImageView) v).setBorderVisibility(true);
                    } else {
                        ((BorderedTextView) v).setBorderVisibility(true);
                    }
                    // Since every event is taken, the click listener runs only through this call.
                    v.performClick();
                }
                break;
            default:
                break;
        }
        // This also records the start point on ACTION_DOWN.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
