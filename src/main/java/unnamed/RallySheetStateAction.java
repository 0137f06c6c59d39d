/*
 * Zero-argument action that updates a shared Compose state holding a sheet value, choosing the
 * update by kind and always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class RallySheetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public RallySheetStateAction(int i, MutableState mutableValue) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 replaces the current value with CorporateAccounts.hide
                // applied to it, so the state must then hold TermsAndConditionsBottomSheetParams
                // or the cast fails.
                MutableState mutableValue = this.state;
                mutableValue.setValue(CorporateAccounts.INSTANCE.hide((TermsAndConditionsBottomSheetParams) mutableValue.getValue()));
                return Unit.INSTANCE;
        }
    }
}
