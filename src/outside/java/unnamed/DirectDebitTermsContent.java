/*
 * Composable content for the direct-debit terms checkbox: it resolves the terms string and passes
 * it to the checkbox composable together with a remembered change listener.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DirectDebitTermsContent implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // When this check fails, the group is skipped and the checkbox shown before is kept.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String termsText = StringResource.stringRes(PaymentStringResources.after_pay_direct_debit_terms_and_conditions, $composer, 0);
            // The listener is created only when the slot holds the empty marker, that is on first
            // composition, and the same instance is reused on every later recomposition.
            Object existingState = $composer.rememberedValue();
            if (existingState == Composer.Companion.getEmpty()) {
                existingState = new TermsCheckedChangeListener();
                $composer.updateRememberedValue(existingState);
            }
            DirectDebitComposables.DirectDebitTermsCheckbox(
                    termsText,
                    null,
                    false,
                    null,
                    (Function1) existingState,
                    $composer,
                    24960,
                    10);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
