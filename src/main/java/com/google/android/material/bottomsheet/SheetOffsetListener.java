/*
 * Animator update listener that passes each animated float to the bottom sheet's shape drawable as
 * its interpolation, so the sheet's corner shape follows the animation. It does nothing when the
 * behavior has no shape drawable.
 */
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetOffsetListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        MaterialShapeDrawable drawable = behavior.getMaterialShapeDrawable();
        if (drawable != null) {
            drawable.setInterpolation(value);
        }
    }
}
