/*
 * Checks two bottom-sheet helpers against a real BottomSheetBehavior under Robolectric.
 * SheetStateClickListener moves a sheet to the state it was built with when perform is called.
 * SheetOffsetListener copies an animator's current value into the behaviour's shape drawable as
 * its interpolation.
 */
package com.google.android.material.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import comm.injuryface.faceeditor.activity.MainActivity;

import elrelio.sheet.SheetStateClickListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetHelpersTest {
    @Test
    public void stateCommandMovesALaidOutSheet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CoordinatorLayout root = new CoordinatorLayout(activity);
        View sheet = new FrameLayout(activity);
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // With a peek height of 0, the 200-tall sheet settles collapsed on its first layout, so
        // the later expand is a real change of state.
        behavior.setPeekHeight(0);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, 200);
        params.setBehavior(behavior);
        root.addView(sheet, params);
        activity.setContentView(root);
        // Runs the posted layout, so the behaviour has measured the sheet before its state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());

        assertTrue(new SheetStateClickListener(behavior, BottomSheetBehavior.STATE_EXPANDED).perform(sheet, null));
        // Two seconds of looper time let the settling animation finish before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void offsetListenerPassesTheAnimatedValueToTheShape() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .setStyleAttribute("@style/Widget.MaterialComponents.BottomSheet.Modal").build();
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>(activity, attrs);
        // Both ends are 0.4, so the animated value is 0.4 at any fraction; the 0.5 fraction only
        // has to leave the animator mid-run.
        ValueAnimator animator = ValueAnimator.ofFloat(0.4f, 0.4f);
        animator.setCurrentFraction(0.5f);
        new SheetOffsetListener(behavior).onAnimationUpdate(animator);
        assertEquals(0.4f, behavior.getMaterialShapeDrawable().getInterpolation(), 0.001);
    }
}
