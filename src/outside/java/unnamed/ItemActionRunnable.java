/*
 * Function0 that, each time it is invoked, passes the captured uiState's areaCode and
 * licensePlate, together with the discount state's appliedDiscountCodes, to the validator from
 * screenActions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemActionRunnable implements Function0 {
    public final ScreenActions screenActions;
    public final OngoingAnprUiState uiState;
    public final DiscountCodeState discountCodeState;

    public ItemActionRunnable(ScreenActions screenActions, OngoingAnprUiState uiState, DiscountCodeState discountCodeState) {
        this.screenActions = screenActions;
        this.uiState = uiState;
        this.discountCodeState = discountCodeState;
    }

    @Override
    public final Object invoke() {
        // The validator and all three values are read at invocation, not at construction, so they
        // reflect the captured objects' current contents.
        DiscountCodeValidator validator = this.screenActions.getValidator();
        OngoingAnprUiState state = this.uiState;
        validator.invoke(state.areaCode, state.licensePlate, this.discountCodeState.appliedDiscountCodes);
        return Unit.INSTANCE;
    }
}
