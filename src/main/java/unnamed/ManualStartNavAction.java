/*
 * Implements a no-argument callback that raises an is-loading-areas state flag and then starts the
 * navigator's area loader.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprFlowCallbacks;
import androidx.compose.runtime.MutableState;

public final class ManualStartNavAction implements Function0<Unit> {
    public final ManualAnprFlowCallbacks $navigator;
    public final MutableState $isLoadingAreas$delegate;

    public ManualStartNavAction(ManualAnprFlowCallbacks navigator, MutableState mutableState) {
        this.$navigator = navigator;
        this.$isLoadingAreas$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The flag is set first, so it is already true when the loader starts; nothing in this
        // class sets it back to false.
        this.$isLoadingAreas$delegate.setValue(Boolean.TRUE);
        this.$navigator.getAreaLoader().invoke();
        return Unit.INSTANCE;
    }
}
