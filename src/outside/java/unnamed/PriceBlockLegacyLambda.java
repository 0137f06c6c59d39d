/*
 * Function2 that takes a Composer as its first argument and calls PriceBlockLegacy with the
 * captured details state, flags, selection callback and modifier, returning Unit. The second
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceBlockLegacyLambda implements Function2 {
    public final int $$changed;
    public final boolean $animate;
    public final DetailsState $detailsState;
    public final boolean $paymentAtOperator;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $withPriceExplanation;
    public final Function1 $onSelect;

    /**
     * All seven values are stored as given; changed is kept so that each invoke can derive flags
     * from it.
     */
    public PriceBlockLegacyLambda(DetailsState detailsState, boolean paymentAtOperator, boolean animate, Function1 onSelect, androidx.compose.ui.Modifier modifier, boolean withPriceExplanation, int changed) {
        this.$detailsState = detailsState;
        this.$paymentAtOperator = paymentAtOperator;
        this.$animate = animate;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$withPriceExplanation = withPriceExplanation;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing 1 sets the lowest bit of the stored flags before conversion; for example a stored
        // 6 becomes 7, and a stored 7 stays 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments are passed in constructor order, with the composer and the derived flags
        // last.
        PriceBlockKt.PriceBlockLegacy(this.$detailsState, this.$paymentAtOperator, this.$animate, this.$onSelect, this.$modifier, this.$withPriceExplanation, composer, changed);
        return Unit.INSTANCE;
    }
}
