/*
 * Zero-argument callback that opens a bottom sheet: each call copies the pair's second element
 * into the text state, then sets the event state to VISIBLE, and returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ShowBottomSheetAction implements Function0 {
    public final Pair pair;
    public final MutableState textState;
    public final MutableState eventState;

    public ShowBottomSheetAction(Pair pair, MutableState textState, MutableState eventState) {
        this.pair = pair;
        this.textState = textState;
        this.eventState = eventState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // A second value that is not a String throws ClassCastException here; a null value is
        // stored as it is.
        String header = (String) this.pair.getSecond();
        this.textState.setValue(header);
        this.eventState.setValue(RallyBottomSheetEvent.VISIBLE);
        return unit;
    }
}
