/*
 * Composable lambda with three behaviors, chosen by variant. Variant 0 returns a remembered action
 * bound to the charging flow view model, and variant 1 draws a vehicle's license plate. Any other
 * variant invokes a wrapped composable lambda. The two drawing variants honor the changed mask and
 * may skip, while variant 0 runs inside its own replace group and returns a value instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import net.quarotro.android.vehicle.plate.LpnComponents;

public final class SwitchingComposeLambda implements Function2
{
    public final int variant;
    public final Object target;
    
    public SwitchingComposeLambda(final Object target, final int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final Function2 function2 = (Function2)this.target;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The wrapped lambda receives a changed mask of 0, so it cannot reuse this
                    // caller's skip information.
                    function2.invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final VehicleListItemContentData vehicleListItemContentData = (VehicleListItemContentData)this.target;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                final int intValue2 = (int)o2;
                if (composer2.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    LpnComponents.LicensePlate(vehicleListItemContentData, null, false, composer2, 0, 6);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ChargingFlowNavigation chargingFlowNavigation = (ChargingFlowNavigation)this.target;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)o;
                composer3.startReplaceGroup(-586157867);
                // The bottom-sheet content is itself a composable function, called here with a
                // mask of 0 to obtain the view model.
                final ChargingFlowViewModel chargingFlowViewModel = (ChargingFlowViewModel)((ParkingStartCallbacks)chargingFlowNavigation).getBottomSheetContent().invoke(composer3, 0);
                // changedInstance detects a different view model object, so the action is rebuilt
                // only then or when nothing was remembered yet.
                final boolean changed = composer3.changedInstance(chargingFlowViewModel);
                Object action = composer3.rememberedValue();
                if (changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    action = new ChargingViewModelAction(chargingFlowViewModel, 0);
                    composer3.updateRememberedValue(action);
                }
                final Function0 function0 = (Function0)action;
                composer3.endReplaceGroup();
                // Returning the remembered function gives callers the same Function0 across
                // recompositions with the same view model.
                return function0;
            }
        }
    }
}
