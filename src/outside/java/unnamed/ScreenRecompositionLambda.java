/*
 * Restart lambda for OngoingChargingContent: each time Compose recomposes this scope, it calls the
 * composable again with the five values captured at first composition, passing the composer it
 * receives. The stored changed mask is reused instead of the Int that the composer supplies.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecompositionLambda implements Function2 {
    public final OngoingChargingDetailsState state;
    public final PaymentTypeLabelMapper labelMapper;
    public final boolean enabled;
    /**
     * timeValue is passed on unchanged as a long, so no precision is lost between captures.
     */
    public final long timeValue;
    public final Context context;
    public final int changed;

    /**
     * changed is the $changed bitmask from the original call and is kept so that each rerun has
     * the same stability bits.
     */
    public ScreenRecompositionLambda(OngoingChargingDetailsState ongoingChargingDetailsState2, PaymentTypeLabelMapper paymentTypeLabelMapper, boolean enabled, long timeValue, Context context, int changed) {
        this.state = ongoingChargingDetailsState2;
        this.labelMapper = paymentTypeLabelMapper;
        this.enabled = enabled;
        this.timeValue = timeValue;
        this.context = context;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces execution; for example, a stored mask of 4 becomes 5 before the
        // runtime adjusts it, so the content is not skipped.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OngoingChargingContentKt.OngoingChargingContent(this.state, this.labelMapper, this.enabled, this.timeValue, this.context, composer, flags);
        return Unit.INSTANCE;
    }
}
