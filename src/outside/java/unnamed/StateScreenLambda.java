/*
 * Keeps the payment info and button actions passed to PrivateAddPaymentSection so Compose can call
 * that section again for this scope with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the private add-payment section. */
public final class StateScreenLambda implements Function2 {
    public final SingleMopPaymentInfo state;
    public final SingleMopPaymentSettingsButtonActions onEvent;
    /**
     * Mask from the original call, reused on every replay.
     */
    public final int changedFlags;

    public StateScreenLambda(SingleMopPaymentInfo state, SingleMopPaymentSettingsButtonActions onEvent, int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's mask is ignored, and the captured one gets bit 0 set, so 0 becomes 1.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentSettingsSections.PrivateAddPaymentSection(this.state, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
