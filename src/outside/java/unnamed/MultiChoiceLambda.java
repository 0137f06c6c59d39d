/*
 * Calls the multi-choice parking flow composable with the stored back, navigate and complete
 * callbacks and its view model, so Compose can rerun that call with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlowKt;
import net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlowViewModel;

public final class MultiChoiceLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function1 onComplete;
    /**
     * The view model is passed unchanged on every call, so each rerun works on the same instance.
     */
    public final MultiChoiceParkingFlowViewModel viewModel;

    public MultiChoiceLambda(Function0 function0, Function1 function1, Function1 function12, MultiChoiceParkingFlowViewModel multiChoiceParkingFlowViewModel, int i) {
        this.onBack = function0;
        this.onNavigate = function1;
        this.onComplete = function12;
        this.viewModel = multiChoiceParkingFlowViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // The fixed value 1 goes through updateChangedFlags, and the second argument plays no
        // part.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        MultiChoiceParkingFlowKt.MultiChoiceParkingFlow(this.onBack, this.onNavigate, this.onComplete, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
