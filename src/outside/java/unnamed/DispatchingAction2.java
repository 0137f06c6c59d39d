/*
 * Zero-argument callback whose kind field chooses between two actions on two captured objects.
 * Kind 0 runs a captured callback and then hands a context to ContextUtils.apply. Any other kind
 * sends a RequestNavigateToMap registration event to the routing view model, built from the flow,
 * trigger, source and target of the captured acquisition flow state.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvi.ActionDispatcherViewModel;
import net.quarotro.android.routing.AcquisitionFlowStateData;
import net.quarotro.android.routing.RegistrationEvent;
import net.quarotro.android.routing.RoutingViewModel;

public final class DispatchingAction2 implements Function0 {
    public final Object arg;
    public final int kind;
    public final Object target;

    public DispatchingAction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Context context = (Context) this.arg;
                // The callback runs first, so its effects are in place before the context helper
                // runs.
                function0.invoke();
                ContextUtils.apply(context);
                return Unit.INSTANCE;
            default:
                ActionDispatcherViewModel routingViewModel = (RoutingViewModel) this.target;
                AcquisitionFlowStateData acquisitionFlowStateData = (AcquisitionFlowStateData) this.arg;
                // The four state fields are read when the callback runs, not when it is
                // constructed.
                routingViewModel.submitAction(new RegistrationEvent.RequestNavigateToMap(acquisitionFlowStateData.flow, acquisitionFlowStateData.trigger, acquisitionFlowStateData.source, acquisitionFlowStateData.target));
                return Unit.INSTANCE;
        }
    }
}
