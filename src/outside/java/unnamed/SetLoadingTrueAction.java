/*
 * Submits the captured request to the controller and then sets the captured loading state to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetLoadingTrueAction implements Function0 {
    public final ChargingCardController $controller;
    public final ChargingCardState $request;
    public final MutableState $loadingState;

    public SetLoadingTrueAction(ChargingCardController controller, ChargingCardState chargingCardState, MutableState mutableValue) {
        this.$controller = controller;
        this.$request = chargingCardState;
        this.$loadingState = mutableValue;
    }

    @Override
    public final Object invoke() {
        // submit runs first, so if it throws, the loading state is never set to true.
        this.$controller.submit(this.$request);
        this.$loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
