/*
 * Zero-argument function that reports a default tracking event, when a callback is present, and
 * then marks the given sheet state as hidden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class HideBottomSheetAction implements Function0 {
    public final OnHideCallback onHide;
    public final MutableState sheetState;

    public HideBottomSheetAction(OnHideCallback onHideCallback, MutableState mutableState) {
        this.onHide = onHideCallback;
        this.sheetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OnHideCallback onHideCallback = this.onHide;
        // The callback may be null; the sheet is hidden all the same, only without the tracking
        // call.
        if (onHideCallback != null) {
            onHideCallback.trackDefaultEvent();
        }
        // Set after tracking, so the event is reported before the state changes.
        this.sheetState.setValue(RallyBottomSheetEvent.HIDDEN);
        return Unit.INSTANCE;
    }
}
