/*
 * Kotlin three-argument callback that starts a parking flow for a zone, tagged with the MapNpal
 * origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher;

public final class MapNpalFlowStarter implements Function3 {
    public final ParkingFlowLaunchListener starter;

    public MapNpalFlowStarter(ParkingFlowLaunchListener parkingFlowLaunchListener) {
        this.starter = parkingFlowLaunchListener;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // The first argument must be a non-null Long; both Integers are unboxed, so null for
        // either throws, and only the zone id and the fixed origin reach onLaunch.
        long zoneId = (Long) arg0;
        ((Integer) arg1).intValue();
        ((Integer) arg2).intValue();
        this.starter.onLaunch(zoneId, ParkingFlowLauncher.From.MapNpal);
        return Unit.INSTANCE;
    }
}
