/*
 * Function2 that, given a Composer and an int, calls ReservationsScreenKt.ReservationText with the
 * captured name and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.reservations.ui.ReservationsScreenKt;

public final class ReservationsComposable implements Function2 {
    public final String $name;

    public ReservationsComposable(String str, int i) {
        this.$name = str;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedBits).intValue();
        // Flags are always derived from the constant 1; the int given to invoke is only unboxed.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ReservationsScreenKt.ReservationText(this.$name, composer2, b);
        return Unit.INSTANCE;
    }
}
