/*
 * Compose lambda that renders the payment-methods loading indicator for a fixed view state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState;

public final class ViewStateContent implements Function2 {
    public final ViewState viewState;

    public ViewStateContent(ViewState viewState, int i) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The caller's flags are only unboxed, which throws if they are null. The flags passed on
        // come from updateChangedFlags(1) instead.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentMethodsScreenKt.LoadingIndicator(this.viewState, composer, changed);
        return Unit.INSTANCE;
    }
}
