/*
 * Sets a flag to false and marks a bottom-sheet event as VISIBLE when invoked as a no-argument
 * Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ShowSheetAction implements Function0 {
    public final MutableState visibleFlag;
    public final MutableState sheetEvent;

    /**
     * Takes the event state first and the flag state second, the reverse of the field order.
     */
    public ShowSheetAction(MutableState eventState, MutableState flagState) {
        this.visibleFlag = flagState;
        this.sheetEvent = eventState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleFlag.setValue(Boolean.FALSE);
        this.sheetEvent.setValue(RallyBottomSheetEvent.VISIBLE);
        return Unit.INSTANCE;
    }
}
