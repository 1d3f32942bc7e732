/*
 * Accessibility command that moves a bottom sheet to the state given at construction, such as
 * expanded or collapsed.
 */
package elrelio.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments item) {
        behavior.setState(state);
        // Returning true reports the accessibility action as performed.
        return true;
    }
}
