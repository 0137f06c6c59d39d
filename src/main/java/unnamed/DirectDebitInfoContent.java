/*
 * Compose content lambda that shows the direct-debit costs note as body-medium text in the
 * palette's onSurfaceVariant color. The string, typography and color are all read from the current
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class DirectDebitInfoContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the changed mask forces composition; if inputs are unchanged (low bits equal 2)
        // the body is skipped via skipToGroupEnd().
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The string is resolved through the composer on each executed pass rather than
            // cached, so every run of this body reads the current resource.
            String stringRes = StringResource.stringRes(PaymentStringResources.payments_after_pay_direct_debit_info_costs, composer, 0);
            TextStyle bodyMedium = composer.consume(LocalAppTypography.getLocalAppTypography()).getBodyMedium();
            ComposeCalls.Text(stringRes, null, composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurfaceVariant(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
