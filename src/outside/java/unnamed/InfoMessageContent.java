/*
 * Keeps the arguments and change flags of a PrivateSingleMopDetails call and, when invoked with a
 * composer, calls it again with the same values and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.models.InfoMessage;

public final class InfoMessageContent implements Function2 {
    public final SingleMopPaymentInfo $state;
    /**
     * Holds the CreditInfo argument despite its name; $state and $callbacks likewise hold the
     * payment info and the button actions.
     */
    public final CreditInfo $colors;
    public final InfoMessage $infoMessage;
    public final SingleMopPaymentSettingsButtonActions $callbacks;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;

    public InfoMessageContent(SingleMopPaymentInfo singleMopPaymentInfo, CreditInfo creditInfo, InfoMessage infoMessage, SingleMopPaymentSettingsButtonActions singleMopPaymentSettingsButtonActions, androidx.compose.ui.Modifier modifier, int changed) {
        this.$state = singleMopPaymentInfo;
        this.$colors = creditInfo;
        this.$infoMessage = infoMessage;
        this.$callbacks = singleMopPaymentSettingsButtonActions;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) num).intValue();
        // The lowest bit is ORed into the stored flags before updateChangedFlags: stored 6 is
        // passed as updateChangedFlags(7), while stored 7 stays 7.
        PaymentSettingsSections.PrivateSingleMopDetails(this.$state, this.$colors, this.$infoMessage, this.$callbacks, this.$modifier, currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
