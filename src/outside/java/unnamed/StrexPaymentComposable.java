/*
 * Compose restart lambda that re-invokes the Strex header with the captured state and the caller's
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StrexPaymentComposable implements Function2 {
    public final net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexState state;
    public final int flags;


    public StrexPaymentComposable(net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexState state, int flags) {
        this.state = state;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // Setting the lowest bit before updateChangedFlags marks the restarted call. For example,
        // flags 2 becomes 3, while an odd value such as 5 stays 5.
        int i = flags | 1;
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        StrexScreenComposables.StrexHeader(this.state, composer, i2);
        return Unit.INSTANCE;
    }
}
