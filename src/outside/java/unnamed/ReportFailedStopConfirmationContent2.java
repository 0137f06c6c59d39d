/*
 * Restart lambda that calls ReportFailedStopConfirmationWithoutPriceView again with the stored
 * confirm callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice.ReportFailedStopConfirmationWithoutPriceViewKt;

public final class ReportFailedStopConfirmationContent2 implements Function2 {
    public final Function0 onConfirm;

    /**
     * The leading int is not stored; only onConfirm is kept.
     */
    public ReportFailedStopConfirmationContent2(int i, Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always updateChangedFlags(7), whatever the second invoke argument holds, as
        // long as it is a non-null Integer.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ReportFailedStopConfirmationWithoutPriceViewKt.ReportFailedStopConfirmationWithoutPriceView(this.onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
