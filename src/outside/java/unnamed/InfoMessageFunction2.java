/*
 * A Compose restart lambda that re-invokes PaymentSettingsSections.PrivateAccountSection. It
 * passes the visibility flag, payment info, info message, credit info, button actions, modifier
 * and title captured at construction, together with the Composer from invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.models.InfoMessage;

public final class InfoMessageFunction2 implements Function2 {

    public final boolean visible;

    public final SingleMopPaymentInfo state;

    public final InfoMessage message;

    public final CreditInfo actions;

    public final SingleMopPaymentSettingsButtonActions callbacks;

    public final androidx.compose.ui.Modifier modifier;

    public final String title;

    public InfoMessageFunction2(boolean visible, SingleMopPaymentInfo state, InfoMessage message, CreditInfo actions, SingleMopPaymentSettingsButtonActions callbacks, androidx.compose.ui.Modifier modifier, String title, int changed) {
        this.visible = visible;
        this.state = state;
        this.message = message;
        this.actions = actions;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Passing 1 sets the low force bit, so the section runs again rather than being skipped.
        int composableAccessor = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaymentSettingsSections.PrivateAccountSection(this.visible, this.state, this.message, this.actions, this.callbacks, this.modifier, this.title, composer, composableAccessor);
        return Unit.INSTANCE;
    }
}
