/*
 * Callback that hides a bottom sheet by writing the hidden event into the shared state, then runs
 * the dismiss callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class HideSheetThenCallback implements Function0 {
    public final Function0 onDismiss;
    public final MutableState sheetState;

    public HideSheetThenCallback(MutableState sheetState, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state changes first, so onDismiss already finds the sheet marked hidden.
        this.sheetState.setValue(RallyBottomSheetEvent.HIDDEN);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
