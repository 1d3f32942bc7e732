/*
 * ViewHelper callback that holds a BottomSheetBehavior together with a boolean flag fixed at
 * construction.
 */
package elrelio.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import views.ViewHelper;

public class SheetFlagCallback implements ViewHelper.Callback {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public SheetFlagCallback(BottomSheetBehavior behavior, boolean enabled) {
        this.behavior = behavior;
        this.enabled = enabled;
    }
}
