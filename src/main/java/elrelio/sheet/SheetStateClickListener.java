package elrelio.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import commands.ViewCommand;

/**
 * Command that moves a bottom sheet to a fixed state when performed.
 */
public class SheetStateClickListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View v, ViewCommand.Arguments item) {
        behavior.setState(state);
        // Always reports the command as handled.
        return true;
    }
}
