/*
 * Composable callback that re-invokes the animated bucket card with the card, two long values,
 * modifier and click handler it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.bucket.cards.ui.AnimatedBucketCardKt;

public final class CardContentLambda4 implements Function2 {
    public final ForwardingTickListener card;
    public final long changed;
    public final androidx.compose.ui.Modifier modifier;
    public final long duration;
    public final Function0 onClick;

    /**
     * The last int parameter is accepted but not stored.
     */
    public CardContentLambda4(ForwardingTickListener forwardingTickListener, long j, androidx.compose.ui.Modifier modifier, long j2, Function0 function0, int i) {
        this.card = forwardingTickListener;
        this.changed = j;
        this.modifier = modifier;
        this.duration = j2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed value is only checked to be an Integer; a fixed mask of 1, passed
        // through updateChangedFlags, goes to the card instead of it.
        AnimatedBucketCardKt.AnimatedBucketCard(this.card, this.changed, this.modifier, this.duration, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
