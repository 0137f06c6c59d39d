/*
 * Holds the upsell state, back and event callbacks, modifier and changed flags of one
 * SubscriptionUpsellContent call, so Compose can rerun that call with whichever Composer it passes
 * to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionUpsellScreenKt;
import net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel;

import androidx.compose.runtime.Composer;

public final class SubscriptionUpsellLambda2 implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $bottom;
    public final Function0 $onBack;
    public final Function1 $onEvent;
    public final SubscriptionUpsellViewModel.UpsellState $state;

    public SubscriptionUpsellLambda2(SubscriptionUpsellViewModel.UpsellState upsellState, Function0 function0, Function1 function1, androidx.compose.ui.Modifier modifier, int i) {
        this.$state = upsellState;
        this.$onBack = function0;
        this.$onEvent = function1;
        this.$bottom = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. Bit 0 is set on the stored flags before updateChangedFlags,
        // and the captured values go out in constructor order.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SubscriptionUpsellScreenKt.SubscriptionUpsellContent(this.$state, this.$onBack, this.$onEvent, this.$bottom, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
