/*
 * Hide handler for a bottom sheet: it calls the optional onHide callback, then sets the sheet's
 * mutable state to HIDDEN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetHideAction3 implements Function0 {
    public final OnHideCallback onHide;

    public final MutableState sheetState;


    public BottomSheetHideAction3(OnHideCallback onHide, MutableState sheetState) {
        this.onHide = onHide;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        OnHideCallback onHide = this.onHide;
        // onHide may be null. In that case the sheet is still hidden.
        if (onHide != null) {
            onHide.onHide();
        }
        // The state is written after the callback, so the callback runs while the sheet still
        // holds its previous value.
        sheetState.setValue(RallyBottomSheetEvent.HIDDEN);
        return Unit.INSTANCE;
    }
}
