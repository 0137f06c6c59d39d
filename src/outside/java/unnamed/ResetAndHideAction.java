/*
 * Zero-argument action that hides a sheet by setting its visibility state to false, then runs the
 * sheet's dismiss callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetAndHideAction implements Function0 {
    public final BottomSheetActions sheetState;
    public final MutableState visibleState;

    public ResetAndHideAction(final BottomSheetActions sheetState, final MutableState visibleState) {
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Visibility is cleared before onDismiss runs, so the dismiss handler runs after the sheet
        // is already marked hidden.
        this.visibleState.setValue(Boolean.FALSE);
        this.sheetState.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
