/*
 * Replays ParkingConfirmationKt.StockholmConfirmation with the captured provider and modifier and
 * the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final WalletActionProvider provider;
    public final androidx.compose.ui.Modifier modifier;

    public ComposableInvoker2(WalletActionProvider walletActionProvider, androidx.compose.ui.Modifier modifier2, int i) {
        this.provider = walletActionProvider;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from the constant 1, not from any stored state, so every replay passes the
        // same value.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        // Provider goes first, then modifier, composer and flags, matching the callee's parameter
        // order.
        ParkingConfirmationKt.StockholmConfirmation(this.provider, modifier2, composer, b);
        return Unit.INSTANCE;
    }
}
