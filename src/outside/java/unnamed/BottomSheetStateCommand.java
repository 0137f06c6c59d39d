/*
 * an accessibility action that asks a BottomSheetBehavior to move to a fixed target state when the
 * action is performed
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public BottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.targetState = i;
    }

    @Override
    public final boolean a(@NonNull View view) {
        this.behavior.K(this.targetState);
        // always returns true, so the accessibility service is told the action was handled
        return true;
    }
}
