/*
 * Two-argument callback that unboxes a long and a boolean and passes them to the navigator's stop
 * confirmation navigation as a request for the summary.
 */
package unnamed;

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingNavigationAction implements Function2 {
    public final ParkingNavigation navigator;

    public ParkingNavigationAction(ParkingNavigation navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object idArg, Object flagArg) {
        // A null or differently typed argument fails here with a cast or unboxing exception.
        long longValue = ((Long) idArg).longValue();
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        this.navigator.getStopConfirmationNavigation().navigateToSummary(longValue, booleanValue);
        return Unit.INSTANCE;
    }
}
