/*
 * Two-argument callback that takes a confirmation flag and an optional duration, then either
 * starts parking in the stored zone or asks the flow to close. Both branches cast the stored view
 * to ParkingFlowNavigator2, so the view passed to the constructor must be of that type for invoke
 * to succeed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.network.models.ParkingType;

public final class ParkingDurationHandler implements Function2 {
    public final ChargingFlowNavigation view;
    public final TypedNavigator zone;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object confirmed, Object duration) {
        boolean isConfirmed = ((Boolean) confirmed).booleanValue();
        Long selectedDuration = (Long) duration;
        ChargingFlowNavigation chargingFlowNavigation = this.view;
        // Parking starts only with a true flag and a non-null duration; a false flag or a null
        // duration goes to closing.
        if (isConfirmed && selectedDuration != null) {
            // The view is the charging flow's navigator (ParkingFlowNavigator2, whose ParkingStartCallbacks members
            // stand in it).
            ParkingFlowNavigator2 parkingStartCallbacks = (ParkingFlowNavigator2) chargingFlowNavigation;
            long durationValue = selectedDuration.longValue();
            // Every start made through this handler uses the NORMAL_TIME parking type.
            ParkingType parkingType = ParkingType.NORMAL_TIME;
            parkingStartCallbacks.onParkingStarted(this.zone, durationValue, parkingType);
        } else {
            ((ParkingFlowNavigator2) chargingFlowNavigation).onCloseRequested();
        }
        return Unit.INSTANCE;
    }

    public ParkingDurationHandler(ChargingFlowNavigation view, TypedNavigator zone) {
        this.view = view;
        this.zone = zone;
    }
}
