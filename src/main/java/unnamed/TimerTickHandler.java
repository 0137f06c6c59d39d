/*
 * Tick callback taking a long value and a count. When the count exceeds 1, it opens the active
 * parking sessions through the home map callbacks; otherwise it passes the value to the onTick of
 * the charging-ongoing navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.ParkingCallbacks;
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;

public final class TimerTickHandler implements Function2<Long, Integer, Unit> {
    public final ParkingCallbacks homeMapUi;
    public final ParkingNavigation parkingNavigation;

    public TimerTickHandler(ParkingCallbacks parkingCallbacks, ParkingNavigation parkingNavigation2) {
        this.homeMapUi = parkingCallbacks;
        this.parkingNavigation = parkingNavigation2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Long obj, Integer obj2) {
        // Unboxing throws NullPointerException if either argument is null.
        long longValue = obj.longValue();
        // A count of 3 goes to the sessions list. A count of 1, 0 or any negative value goes to
        // onTick.
        if (obj2.intValue() > 1) {
            this.homeMapUi.getOnActiveParkingSessions().invoke();
        } else {
            // The ongoing charging page's navigator opens the page on the id (its onTick).
            ((TimeListener) this.parkingNavigation.getChargingOngoingNavigation()).onTick(longValue);
        }
        return Unit.INSTANCE;
    }
}
