/*
 * Packs two unrelated two-argument callbacks into one class, chosen by mode. Mode 0 treats target
 * as parking navigation and starts a flow for the given id: the set-update flow when the flag is
 * true, the start/stop flow otherwise. Every other mode treats target as the ongoing-details state
 * and renders its vehicle list item as composable content. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;
import net.quarotro.android.vehicle.plate.LpnComponentsKt;

public final class ParkingActionFunction implements Function2 {
    /**
     * Selects the branch in invoke and fixes what target must be cast to; a mismatched pair fails
     * with ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ParkingActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    ParkingNavigation parkingNavigation = (ParkingNavigation) this.target;
                    long p1 = ((Long) arg1).longValue();
                    boolean p2 = ((Boolean) arg2).booleanValue();
                    if (p2) {
                        parkingNavigation.getSetUpdateNavigation().startFlow(p1);
                    } else {
                        parkingNavigation.getStartStopUpdateNavigation().startFlow(p1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // (The plate composables' file class is LpnComponentsKt, and the state's item is its
                    // vehicleListItemContentData, which this body read as getState().)
                    SetOngoingDetailsState setOngoingDetailsState = (SetOngoingDetailsState) this.target;
                    Composer composer = (Composer) arg1;
                    int changed = ((Integer) arg2).intValue();
                    // When shouldExecute returns false, the composer skips this group and keeps
                    // the item rendered earlier.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        LpnComponentsKt.VehicleListItem(setOngoingDetailsState.getVehicleListItemContentData(), null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
