/*
 * Restart lambda that re-invokes PaymentMethodsContent with the view state, interactions, enabled
 * flag and action captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState;

public final class PaymentMethodsContent implements Function2 {
    public final ViewState viewState;
    public final ScreenInteractions interactions;
    public final boolean enabled;
    public final Function0 onAction;

    public PaymentMethodsContent(ViewState viewState, ScreenInteractions screenInteractions, boolean z, Function0 function0, int i) {
        this.viewState = viewState;
        this.interactions = screenInteractions;
        this.enabled = z;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming mask is ignored. updateChangedFlags(1) sets only bit 0, which forces the
        // call to execute instead of skipping on unchanged arguments.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentMethodsScreenKt.PaymentMethodsContent(this.viewState, this.interactions, this.enabled, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
