/*
 * Recomposition body for the business payment settings screen: each invocation with a composer
 * calls ScreenState again with the three values captured at construction, so the screen can be
 * recomposed without its original caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.businesspaymentsettings.ui.BusinessPaymentSettingsMultipleMopScreenKt;

public final class PaymentSettingsContent implements Function2 {
    public final BusinessPaymentSettingsMultipleMopState settings;
    public final EditSheetState listener;
    public final BusinessPaymentSettingsActions onAction;

    public PaymentSettingsContent(BusinessPaymentSettingsMultipleMopState settings, EditSheetState listener, BusinessPaymentSettingsActions onAction, int i) {
        this.settings = settings;
        this.listener = listener;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The passed-in flags are ignored; rebuilding them from 1, as Compose restart lambdas do,
        // sets the force bit so the re-run is not skipped.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BusinessPaymentSettingsMultipleMopState settings = this.settings;
        // The field named listener holds the EditSheetState that ScreenState takes as its
        // itemToDelete argument.
        EditSheetState itemToDelete = this.listener;
        BusinessPaymentSettingsActions onAction = this.onAction;
        BusinessPaymentSettingsMultipleMopScreenKt.ScreenState(settings, itemToDelete, onAction, composer, i);
        return Unit.INSTANCE;
    }
}
