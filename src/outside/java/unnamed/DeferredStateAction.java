/*
 * Deferred action chosen by kind. Kind 0 hides a bottom sheet by setting its state to HIDDEN; any
 * other kind forwards a click to the payment settings view model. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class DeferredStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((MutableState) this.target).setValue(RallyBottomSheetEvent.HIDDEN);
            return Unit.INSTANCE;
        } else {
            ((PaymentSettingsViewModel) this.target).onClick();
            return Unit.INSTANCE;
        }
    }
}
