package unnamed;

import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

/**
 * Builds the charging flow ViewModel inside its own composer group.
 */
public final class ChargingStartStateLambda implements Function2 {
    public final ParkingFlowNavigator2 navigation;

    public ChargingStartStateLambda(ParkingFlowNavigator2 navigation) {
        this.navigation = navigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // This call must stay paired with composer.endReplaceGroup() so the group stays balanced.
        composer.startReplaceGroup(-1965242810);
        // The navigator's common view model (its getBottomSheetContent, the @Composable getter the plug list takes).
        ChargingFlowViewModel chargingFlowViewModelBuilt = (ChargingFlowViewModel) ((Function2) this.navigation.getBottomSheetContent()).invoke(composer, 0);
        composer.endReplaceGroup();
        return chargingFlowViewModelBuilt;
    }
}
