/*
 * Compose restart lambda that calls the countdown row of the failed-stop confirmation view again
 * with the captured count and text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationViewKt;

public final class ReportFailedStopContentLambda implements Function2 {
    public final int count;
    public final String text;

    public ReportFailedStopContentLambda(int count, int i, String text) {
        this.count = count;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the constant 7 passed through updateChangedFlags, independent of the
        // caller's mask.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The parameter order here, count, flags, composer, text, differs from the constructor's
        // order.
        ReportFailedStopConfirmationViewKt.CountdownRow(this.count, flags, composer, this.text);
        return Unit.INSTANCE;
    }
}
