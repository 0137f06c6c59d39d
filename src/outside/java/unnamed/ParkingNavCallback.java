/*
 * Opens the stop-confirmation navigation for the given long token, always passing true as the
 * second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;

public final class ParkingNavCallback implements Function1 {
    public final ParkingNavigation parkingNavigation;

    public ParkingNavCallback(ParkingNavigation parkingNavigation) {
        this.parkingNavigation = parkingNavigation;
    }

    @Override
    public final Object invoke(Object object) {
        // Unboxing requires a Long, so a null or any other type throws.
        long token = (Long)object;
        this.parkingNavigation.stopConfirmationNavigation.open(token, true);
        return Unit.INSTANCE;
    }
}
