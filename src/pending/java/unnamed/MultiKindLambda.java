package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverParkingFlowCallbacks;
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One lambda class covering three bodies, chosen by kind; first and second hold different types
 * for each kind.
 */
public final class MultiKindLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 2, which reaches the default branch that builds flow callbacks.
     */
    public MultiKindLambda(TicketTakeoverNavigationProvider provider, TypedNavigator navigator) {
        this.kind = 2;
        this.first = provider;
        this.second = navigator;
    }

    /**
     * The changed argument is not kept; kind must be 0 or 1, or the default branch's casts fail at
     * call time.
     */
    public MultiKindLambda(Object target, Function function, int changed, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Flags 49 are passed fixed and the changed argument is ignored, so the callee
                // re-checks its parameters itself.
                BottomSheetKt.BottomSheet(modifier, composableLambdaImpl, composer, ComposeChangedFlags2.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                AreaSpecificInfoSheetState areaSpecificInfoSheetState = (AreaSpecificInfoSheetState) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                NavigationUtils.AreaSpecificInfoSheet(areaSpecificInfoSheetState, function0, composer3, ComposeChangedFlags2.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TicketTakeoverNavigationProvider provider = (TicketTakeoverNavigationProvider) this.first;
                TypedNavigator navigator = (TypedNavigator) this.second;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The view model lookup and callbacks object are created inside their own group,
                // opened here and closed below.
                composer2.startReplaceGroup(-2133310909);
                TicketTakeoverParkingFlowViewModel viewModel = (TicketTakeoverParkingFlowViewModel) ((TicketTakeoverFlowHandle) provider).getContent().invoke(composer2, 0);
                TicketTakeoverParkingFlowCallbacks callbacks = new TicketTakeoverParkingFlowCallbacks(viewModel, provider, navigator);
                composer2.endReplaceGroup();
                // Unlike the other branches this returns the callbacks object, not Unit.
                return callbacks;
        }
    }
}
