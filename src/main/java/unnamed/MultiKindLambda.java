/*
 * Composable lambda whose int kind picks what invoke does, using two shared Object slots that each
 * constructor fills. Kind 1 draws an area-specific info sheet from a sheet state and a Function0,
 * and returns Unit. Any other kind fetches a view model through the provider's content function
 * and returns a new TicketTakeoverParkingFlowCallbacks instead of Unit. That includes the 2 set by
 * the two-argument constructor. The slots are cast back in invoke, so their types must match the
 * kind.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverParkingFlowCallbacks;
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel;

import androidx.compose.runtime.Composer;

public final class MultiKindLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 2, which has no case of its own and so takes the default branch.
     */
    public MultiKindLambda(TicketTakeoverFlowHandle provider, TypedNavigator navigator) {
        this.kind = 2;
        this.first = provider;
        this.second = navigator;
    }

    /**
     * The changed argument is taken but not stored. For kind 1, target must be an
     * AreaSpecificInfoSheetState and function a Function0, or the casts in invoke throw
     * ClassCastException.
     */
    public MultiKindLambda(Object target, Function function, int changed, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            // (The kind 0 branch stands in src/outside/java/unnamed/MultiKindLambda.2.java.)
            case 1:
                AreaSpecificInfoSheetState areaSpecificInfoSheetState = (AreaSpecificInfoSheetState) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The sheet's modifier is left to its default (the default mask's third bit).
                AreaSpecificInfoSheetKt.AreaSpecificInfoSheet(areaSpecificInfoSheetState, function0, null, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 4);
                return Unit.INSTANCE;
            default:
                TicketTakeoverFlowHandle provider = (TicketTakeoverFlowHandle) this.first;
                TypedNavigator navigator = (TypedNavigator) this.second;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Opens a replace group that the endReplaceGroup below closes; the view model
                // lookup runs inside it.
                composer2.startReplaceGroup(-2133310909);
                // The provider's content is called as a composable Function2 with changed flags 0,
                // and its result must be a TicketTakeoverParkingFlowViewModel.
                TicketTakeoverParkingFlowViewModel viewModel = (TicketTakeoverParkingFlowViewModel) ((Function2) provider.getContent()).invoke(composer2, 0);
                TicketTakeoverParkingFlowCallbacks callbacks = new TicketTakeoverParkingFlowCallbacks(viewModel, provider, navigator);
                // Closing the group before returning keeps starts and ends balanced; the value
                // handed back is the callbacks object, not Unit.
                composer2.endReplaceGroup();
                return callbacks;
        }
    }
}
