/*
 * Restart lambda that redraws the permit info text with the message captured at construction,
 * always passing updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.reservations.ui.ReservationsScreenKt;

public final class ReservationsBanner implements Function2 {
    public final String message;

    /**
     * The int argument is accepted and discarded.
     */
    public ReservationsBanner(final String message, final int n) {
        this.message = message;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        ReservationsScreenKt.PermitInfoText(this.message, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
