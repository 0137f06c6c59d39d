/*
 * Composable factory that returns a ParkingAreaCallbacks. It builds the callbacks from the tap
 * access flow view model, the host and the typed navigator, and it does the lookup inside its own
 * replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.navigation.ParkingAreaCallbacks;
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel;

public final class TapAccessNavEntry implements Function2 {
    public final TapAccessParkingFlowNavigation $host;
    public final TypedNavigator $navigator;

    public TapAccessNavEntry(TapAccessParkingFlowNavigation tapAccessParkingFlowNavigation, TypedNavigator typedNavigator) {
        this.$host = tapAccessParkingFlowNavigation;
        this.$navigator = typedNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The replace group keeps the view model lookup's composition state under one fixed key.
        // The method returns the callbacks object rather than Unit.
        composer.startReplaceGroup(1700424387);
        TapAccessParkingFlowNavigation tapAccessParkingFlowNavigation = this.$host;
        // The host is cast to TapAccessParkingFlow, so any other TapAccessParkingFlowNavigation
        // passed in fails here with ClassCastException.
        TapAccessParkingFlowViewModel tapAccessParkingFlowViewModel = ((TapAccessParkingFlow) tapAccessParkingFlowNavigation).getCommonViewModel().invoke(composer, 0);
        ParkingAreaCallbacks parkingAreaCallbacks = new ParkingAreaCallbacks(tapAccessParkingFlowViewModel, tapAccessParkingFlowNavigation, this.$navigator);
        composer.endReplaceGroup();
        return parkingAreaCallbacks;
    }
}
