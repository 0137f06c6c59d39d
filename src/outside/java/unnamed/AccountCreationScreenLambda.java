/*
 * Function2 that Compose calls with a Composer; it runs the HapticFeedbackEffect composable for
 * the stored account-creation content state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.accountcreation.ui.screen.CorporateAccountCreationScreenKt;

public final class AccountCreationScreenLambda implements Function2 {
    public final AccountCreationState.Content callback;

    /**
     * The int argument is neither stored nor used.
     */
    public AccountCreationScreenLambda(AccountCreationState.Content aVar, int i) {
        this.callback = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags passed to the composable are derived from the value 1.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateAccountCreationScreenKt.HapticFeedbackEffect(this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
