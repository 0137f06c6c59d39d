/*
 * Holds one captured object plus a kind that picks the composable to run. Kind 0 shows
 * LogoutSheets.LogoutDialog with a Function1, and kind 1 passes a ComposableContent4 to the
 * composer's g call. Any other kind wraps a remembered PaymentScreenContent in
 * ComposeFlavorTheme.applyFlavorTheme. Each branch checks shouldExecute first and otherwise skips
 * the group, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;

public final class ComposeLambda5 implements Function2 {
    public final int kind;
    public final Object captured;

    public ComposeLambda5(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Fixes kind at 0, so the captured Function1 is used by the logout branch.
     */
    public ComposeLambda5(Function1 function1) {
        this.kind = 0;
        this.captured = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        int i = this.kind;
        // Each branch casts captured to the type its kind expects. If a kind is paired with the
        // wrong object, a ClassCastException is thrown.
        Object captured = this.captured;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body runs only when composer.shouldExecute gets bit 0 and the test "low two bits are not
                // 2". Otherwise composer.skipToGroupEnd runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LogoutSheets.LogoutDialog((Function1) captured, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                if (composer1.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer1.g((ComposableContent4) captured);
                    break;
                } else {
                    composer1.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Same test as the other two branches, written as a ternary.
                if (composer2.shouldExecute((intValue & 3) == 2 ? false : true, intValue & 1)) {
                    // The key -1661847755 and the true tracking flag make rememberComposableLambda
                    // keep the same PaymentScreenContent wrapper, built with kind 1, across
                    // recompositions.
                    ComposeFlavorTheme.applyFlavorTheme(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1661847755, true, new PaymentScreenContent((PaymentMethodsPageActivity) captured, 1), composer2, 54), composer2, 384, 3);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
