/*
 * Checks, on a button inside a Robolectric main activity, how MaterialButtonHelper turns its
 * public style fields into the button's background. setUp gives every test a helper with 8-unit
 * corners, a red tint, a blue 3-unit stroke and elevation 5. Each test then calls
 * updateBackground, updateStroke, updateInsets or setShapeAppearance and inspects the drawables
 * that the call leaves. updateBackground runs first wherever a test reads the helper's own
 * drawables.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import comm.injuryface.faceeditor.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private MaterialButton button;
    private MaterialButtonHelper helper;

    @Before
    public void setUp() {
        // The button needs a context from a running activity, which setup() provides by taking the
        // activity through create, start and resume.
        button = new MaterialButton(Robolectric.buildActivity(MainActivity.class).setup().get());
        helper = new MaterialButtonHelper(button, ShapeAppearanceModel.builder().setAllCornerSizes(8).build());
        helper.tintList = ColorStateList.valueOf(Color.RED);
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.elevation = 5;
    }

    @Test
    public void updateBackgroundInstallsARippleOverTheInsetShapes() {
        helper.insetTop = 4;
        helper.updateBackground();
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // The expected nesting is a ripple whose first layer is an inset wrapper around a
        // two-layer stack, with the stroke shape below the filled shape.
        LayerDrawable shapes = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertEquals(2, shapes.getNumberOfLayers());
        MaterialShapeDrawable background = helper.getBackgroundDrawable();
        assertSame(shapes.getDrawable(1), background);
        assertSame(shapes.getDrawable(0), helper.getStrokeDrawable());
        assertEquals(Color.RED, background.getTintList().getDefaultColor());
        assertEquals(3, background.getStrokeWidth(), 0);
        assertEquals(Color.BLUE, background.getStrokeColor().getDefaultColor());
        assertEquals(5, background.getElevation(), 0);
    }

    @Test
    public void updateStrokeChangesOnlyTheStroke() {
        // The background is built first, so there is a drawable whose identity the stroke update
        // must keep.
        helper.updateBackground();
        MaterialShapeDrawable background = helper.getBackgroundDrawable();
        helper.strokeWidth = 7;
        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.updateStroke();
        assertSame(background, helper.getBackgroundDrawable());
        assertEquals(7, background.getStrokeWidth(), 0);
        assertEquals(Color.GREEN, background.getStrokeColor().getDefaultColor());
        assertEquals(7, helper.getStrokeDrawable().getStrokeWidth(), 0);
        assertEquals(Color.RED, background.getTintList().getDefaultColor());
    }

    @Test
    public void updateInsetsShiftsThePaddingByTheChange() {
        button.setPadding(0, 12, 0, 12);
        helper.insetTop = 6;
        helper.insetBottom = 6;
        // The stored insets are 6 and 6, so the padding shifts by the difference: top 12 + (10 −
        // 6) = 16, bottom 12 + (6 − 6) = 12.
        helper.updateInsets(10, 6);
        assertEquals(16, button.getPaddingTop());
        assertEquals(12, button.getPaddingBottom());
        // The inset change also leaves a ripple background, although this test never called
        // updateBackground.
        assertTrue(button.getBackground() instanceof RippleDrawable);
    }

    @Test
    public void setShapeAppearanceGivesBothShapesTheModel() {
        helper.updateBackground();
        ShapeAppearanceModel round = ShapeAppearanceModel.builder().setAllCornerSizes(30).build();
        helper.setShapeAppearance(round);
        assertSame(round, helper.getBackgroundDrawable().getShapeAppearanceModel());
        assertSame(round, helper.getStrokeDrawable().getShapeAppearanceModel());
    }
}
