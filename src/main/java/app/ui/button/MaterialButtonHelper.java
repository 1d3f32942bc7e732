/*
 * Builds and maintains a MaterialButton's background from a shape model, tint, stroke, ripple
 * color and insets. updateBackground creates two MaterialShapeDrawables, a transparent-fill stroke
 * layer and the tinted background, and stacks them inside an InsetDrawable under a ripple, then
 * sets the result as the button's background. The getters find those layers again inside
 * layerDrawable by index, so updateStroke and setShapeAppearance can change them in place. The
 * getters return null until updateBackground has run. Insets, stroke and color fields are read
 * only when the background is built, so they should be set before it.
 */
package app.ui.button;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import com.google.android.material.button.MaterialButton;

import comm.injuryface.faceeditor.R;

import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;

public class MaterialButtonHelper {
  /**
   * Fixed at true, so getLayerDrawable and updateBackground take the RippleDrawable path.
   */
  public static final boolean IS_LOLLIPOP = true;
  /**
   * True on API level 22 or lower. It decides whether setShapeAppearance rebuilds the whole
   * background or patches the existing drawables.
   */
  public static final boolean IS_LOLLIPOP_MR1_OR_LOWER = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton materialButton;

  public ShapeAppearanceModel shapeAppearanceModel;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;

  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  /**
   * Replaced on every rebuild. On the ripple path it is a white-tinted shape that limits the
   * ripple to the button's outline.
   */
  public Drawable maskDrawable;

  public boolean isCheckedUnused;

  // When set, the stroke layer is drawn in colorSurface instead of being transparent.
  public boolean hasSurfaceBackground = false;
  // When set, inset changes do not rebuild the background.
  public boolean isUpdatingBackground = false;

  public boolean isStrokeUnused = false;

  /**
   * On the ripple path this is the RippleDrawable itself, which is a LayerDrawable with the inset
   * content at index 0 and the mask at index 1.
   */
  public LayerDrawable layerDrawable;

  public int elevation;

  public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
    this.materialButton = materialButton;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * Returns the mask layer: index 1 in a two-layer RippleDrawable, or index 2 in a three-layer
   * stack. It returns null when there is no second layer.
   */
  public Shapeable getShapeDrawable() {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      return (Shapeable) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
    } else {
      return null;
    }
  }

  public MaterialShapeDrawable getBackgroundDrawable() {
    return getLayerDrawable(false);
  }

  /**
   * Unwraps layer 0, an InsetDrawable, to the inner LayerDrawable of the stroke layer and the
   * background; stroke true selects index 0, false selects index 1.
   */
  public final MaterialShapeDrawable getLayerDrawable(boolean stroke) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (IS_LOLLIPOP) {
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!stroke ? 1 : 0);
      } else {
        return (MaterialShapeDrawable) layerDrawable.getDrawable(!stroke ? 1 : 0);
      }
    } else {
      return null;
    }

  }

  public final MaterialShapeDrawable getStrokeDrawable() {
    return getLayerDrawable(true);
  }

  public final void updateBackground() {
    // The filled background, which carries the tint and the real stroke color.
    MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    backgroundDrawable.initializeElevationOverlay(materialButton.getContext());
    backgroundDrawable.setTintList(tintList);

    if (tintMode != null) {
      backgroundDrawable.setTintMode(tintMode);
    }

    backgroundDrawable.setStroke(strokeWidth, strokeColor);

    // Drawn beneath the background at index 0. It has a transparent fill, and its stroke shows
    // colorSurface only when hasSurfaceBackground is set.
    MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    materialShapeDrawable.setTint(Color.TRANSPARENT);
    materialShapeDrawable.setStroke(strokeWidth, hasSurfaceBackground ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : Color.TRANSPARENT);

    Drawable contentDrawable;

    if (IS_LOLLIPOP) {
      maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
      maskDrawable.setTint(Color.WHITE);

      // The ripple color is first passed through RippleUtils.sanitizeRippleDrawableColor. Only the
      // content layers are inset, not the mask.
      RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(rippleColor),
          wrapDrawableWithInset(new LayerDrawable(new Drawable[]{materialShapeDrawable, backgroundDrawable})), maskDrawable);
      contentDrawable = rippleDrawable;
      layerDrawable = rippleDrawable;
    } else {
      maskDrawable = new RippleDrawableCompat(shapeAppearanceModel);
      ((RippleDrawableCompat) maskDrawable).setTintList(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
      layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable, backgroundDrawable, maskDrawable});
      contentDrawable = wrapDrawableWithInset(layerDrawable);
    }

    // Replaces any background set before, so drawables from an earlier build are no longer shown.
    materialButton.setBackground(contentDrawable);

    // Elevation is applied to the new background after it is installed, reading it back from
    // layerDrawable.
    MaterialShapeDrawable materialBackgroundDrawable = getBackgroundDrawable();

    if (materialBackgroundDrawable != null) {
      materialBackgroundDrawable.setElevation(this.elevation);
    }
  }

  /**
   * Updates stroke width and color in place without a rebuild. Nothing happens until
   * updateBackground has created the layers.
   */
  public final void updateStroke() {
    MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
    MaterialShapeDrawable strokeDrawable = getStrokeDrawable();

    if (backgroundDrawable != null) {
      backgroundDrawable.setStroke(strokeWidth, strokeColor);

      if (strokeDrawable != null) {
        strokeDrawable.setStroke(strokeWidth, hasSurfaceBackground ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }

  private InsetDrawable wrapDrawableWithInset(Drawable drawable) {
    return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  /**
   * Padding moves by the change in inset so content keeps its offset from the visible edge. For
   * example, top inset 6→10 with top padding 20 gives padding 24.
   */
  public final void updateInsets(int newTopInset, int newBottomInset) {
    int materialButtonPaddingStart = ViewCompat.getPaddingStart(materialButton);
    int materialButtonPaddingTop = materialButton.getPaddingTop();
    int materialButtonPaddingEnd = ViewCompat.getPaddingEnd(materialButton);
    int materialButtonPaddingBottom = materialButton.getPaddingBottom();

    int originalTopInset = insetTop;
    int originalBottomInset = insetBottom;
    insetBottom = newBottomInset;
    insetTop = newTopInset;

    // While isUpdatingBackground is set, the new insets are stored and the padding is adjusted,
    // but the drawable keeps its old insets until the next rebuild.
    if (!isUpdatingBackground) {
      updateBackground();
    }

    ViewCompat.setPaddingRelative(
        materialButton,
        materialButtonPaddingStart,
        materialButtonPaddingTop + newTopInset - originalTopInset,
        materialButtonPaddingEnd,
        materialButtonPaddingBottom + newBottomInset - originalBottomInset
    );
  }

  public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    // This branch rebuilds the background. The padding read beforehand is restored afterwards
    // because setBackground may apply the new drawable's own padding.
    if (IS_LOLLIPOP_MR1_OR_LOWER && !isUpdatingBackground) {
      int materialButtonPaddingStart = ViewCompat.getPaddingStart(materialButton);
      int materialButtonPaddingTop = materialButton.getPaddingTop();
      int materialButtonPaddingEnd = ViewCompat.getPaddingEnd(materialButton);
      int materialButtonPaddingBottom = materialButton.getPaddingBottom();

      updateBackground();

      ViewCompat.setPaddingRelative(
          materialButton,
          materialButtonPaddingStart,
          materialButtonPaddingTop,
          materialButtonPaddingEnd,
          materialButtonPaddingBottom
      );
    } else {
      // Patches the model on existing drawables without a rebuild; each setter redraws its shape.
      MaterialShapeDrawable materialShapeDrawable = getBackgroundDrawable();
      if (materialShapeDrawable != null) {
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      }

      MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
      if (strokeDrawable != null) {
        strokeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      }

      // getShapeDrawable is the ripple mask, so the ripple's bounds follow the new shape as well.
      if (getShapeDrawable() != null) {
        getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
      }
    }
  }

}
