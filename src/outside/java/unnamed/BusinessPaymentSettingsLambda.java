/*
 * Compose restart lambda that keeps the page state, edit sheet state and actions so that, when
 * invoked with a Composer and an Integer, it calls BusinessPaymentSettingsMultipleMopScreen again
 * with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.businesspaymentsettings.ui.BusinessPaymentSettingsMultipleMopScreenKt;

public final class BusinessPaymentSettingsLambda implements Function2 {
    public final EditSheetState $onBack;
    public final BusinessPaymentSettingsMultipleMopState $pageState;
    public final BusinessPaymentSettingsActions $onUpdate;

    public BusinessPaymentSettingsLambda(BusinessPaymentSettingsMultipleMopState businessPaymentSettingsMultipleMopState, EditSheetState editSheetState, BusinessPaymentSettingsActions businessPaymentSettingsActions, int i) {
        this.$pageState = businessPaymentSettingsMultipleMopState;
        this.$onBack = editSheetState;
        this.$onUpdate = businessPaymentSettingsActions;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is only unboxed; the changed flags passed on are rebuilt below.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int i = 1;
        // i | 1 evaluates to 1, so updateChangedFlags always receives 1 here.
        BusinessPaymentSettingsMultipleMopScreenKt.BusinessPaymentSettingsMultipleMopScreen(this.$pageState, this.$onBack, this.$onUpdate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
