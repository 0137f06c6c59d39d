/*
 * Kotlin callback that passes the state's amount to the owner's onAmountChanged callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker6 implements Function0 {
    public final ScreenActions owner;
    public final OngoingAnprUiState request;

    public ActionInvoker6(ScreenActions screenActions, OngoingAnprUiState ongoingAnprUiState) {
        this.owner = screenActions;
        this.request = ongoingAnprUiState;
    }

    @Override
    public final Object invoke() {
        // The amount is read when the callback runs, not captured at construction.
        this.owner.getOnAmountChanged().invoke(this.request.amount);
        return Unit.INSTANCE;
    }
}
