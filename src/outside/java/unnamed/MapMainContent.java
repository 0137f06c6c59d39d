/*
 * Calls CenterPinOverlay again with the pin state, content lambda, modifier and change flags
 * captured at construction, so the composer can rerun the overlay with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.map.main.viewmodel.CentralPin;

public final class MapMainContent implements Function2 {

    public final CentralPin.PinState state;
    public final Function2 content;
    public final Modifier modifier;
    public final int changedFlags;

    public MapMainContent(CentralPin.PinState state, Function2 content, Modifier modifier, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer currentComposer = (Composer) composer;
        // OR-ing 1 sets bit 0, the bit shouldExecute reads as forcing execution, before the flags
        // pass through updateChangedFlags. For example, stored flags 6 become 7 before that call.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CenterPinKt.CenterPinOverlay(state, content, modifier, currentComposer, updated);
        return Unit.INSTANCE;
    }
}
