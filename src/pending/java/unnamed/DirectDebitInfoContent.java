package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that renders the direct-debit cost notice as medium body text in the
 * surface-variant color.
 */
public final class DirectDebitInfoContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the changed mask forces composition; if inputs are unchanged (low bits equal 2)
        // the body is skipped via H().
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            String stringRes = StringResource.stringRes(composer, PaymentStringResources.payments_after_pay_direct_debit_info_costs);
            TextStyle bodyMedium = ((AppTypography) composer.P(LocalAppTypography.getLocalAppTypography())).bodyMedium;
            TextComposable.Text(stringRes, null, ((ThemeColors) composer.P(LocalColorPalette.getLocalColorPalette())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
