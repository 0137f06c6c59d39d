/*
 * Compose lambda that renders the payment-methods screen content with a fixed ViewState for a B2B
 * customer. It supplies three remembered objects: an action, a web-content supplier and a content
 * callback. The three remember steps are keyless and read in a fixed order, so each object is
 * created once on first composition and then reused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState;

public final class ViewStateLambda2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2, the composer may skip. Skipping ends the group
        // and draws nothing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object rememberedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Only the empty sentinel triggers creation, because there is no key to compare. A
            // remembered object is never replaced while this group stays in the composition.
            if (rememberedAction == empty) {
                rememberedAction = new IndexedAction(1);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            ViewState.CustomerType customerType = ViewState.CustomerType.B2B;
            // The ViewState is rebuilt on every execution, but it wraps the same remembered
            // action. The literal 7168 is passed through as its last argument.
            ViewState viewState = new ViewState(null, null, true, false, action, customerType, 7168);
            Object rememberedSupplier = composer.rememberedValue();
            if (rememberedSupplier == empty) {
                rememberedSupplier = new WebContentSupplier(0);
                composer.updateRememberedValue(rememberedSupplier);
            }
            Function0 supplier = (Function0) rememberedSupplier;
            // A new ScreenInteractions is made on each execution around the remembered supplier.
            ScreenInteractions screenInteractions = new ScreenInteractions(supplier);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new ContentCallback();
                composer.updateRememberedValue(rememberedCallback);
            }
            // The third argument is false and the flags are 3456, both passed as constants.
            PaymentMethodsScreenKt.ScreenContent(viewState, screenInteractions, false, (Function0) rememberedCallback, composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
