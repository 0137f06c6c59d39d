/*
 * Replays SectionTitle with a stored int as a two-argument composer function; the flags passed on
 * always derive from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentComposable implements Function2 {
    public final int value;

    public IntContentComposable(int value, int changedFlags) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParkingScreens.SectionTitle(value, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
