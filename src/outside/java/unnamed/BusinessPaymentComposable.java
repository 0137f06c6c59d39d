/*
 * Shows PaymentMethodButtons for the captured state and callbacks, but only when the state's
 * showActionButtons is true. Each pass opens and closes one replace group whose key depends on
 * that flag, or skips the whole group when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.businesspaymentsettings.ui.BusinessPaymentSettingsSingleMopScreenKt;

public final class BusinessPaymentComposable implements Function2 {

    public final BusinessPaymentSettingsSingleMopState paymentState;
    public final Function1 onBack;
    public final Function1 onSettingsChanged;

    public BusinessPaymentComposable(
            BusinessPaymentSettingsSingleMopState paymentState,
            Function1 onBack,
            Function1 onSettingsChanged) {
        this.paymentState = paymentState;
        this.onBack = onBack;
        this.onSettingsChanged = onSettingsChanged;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // (flags & 3) != 2 becomes shouldExecute's first argument: flags 2 gives false, while 0, 1
        // and 3 give true. flags & 1 is passed as the second argument.
        int flags = (Integer) arg2;

        // When composer.shouldExecute returns false, only composer.skipToGroupEnd runs and no content is emitted.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Read once, so the branch test and the call below use the same state object.
            BusinessPaymentSettingsSingleMopState state = paymentState;

            if (state.showActionButtons) {
                // Each branch passes its own constant to composer.startReplaceGroup. Both paths then reach
                // composer.endReplaceGroup, so any added branch needs the same pairing.
                composer.startReplaceGroup(647214055);

                // Passes changed flags 0 and a null fourth argument; the two callbacks keep the
                // order in which they were captured.
                BusinessPaymentSettingsSingleMopScreenKt.PaymentMethodButtons(
                        state, onBack, onSettingsChanged, null, composer, 0);
            } else {
                composer.startReplaceGroup(639946198);
            }

            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
