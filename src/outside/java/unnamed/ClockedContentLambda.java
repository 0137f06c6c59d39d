/*
 * Compose restart lambda that re-invokes ClockedScreen.Content with the five captured values
 * whenever the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ClockedContentLambda implements Function2 {
    public final Clock $clock;

    public final Function0<kotlin.Unit> $onDismiss;
    public final ScrollChooserCallback $yigState;
    public final androidx.compose.ui.Modifier $modifier;
    public final TextStyleSource $zigState;

    /**
     * Stores the five values that invoke passes on in the order zigState, clock, yigState,
     * onDismiss, modifier; this order differs from the field order.
     */
    public ClockedContentLambda(TextStyleSource textStyleSource, Clock clock, ScrollChooserCallback scrollChooserCallback, Function0<kotlin.Unit> function0, androidx.compose.ui.Modifier modifier, int $changed) {
        this.$zigState = textStyleSource;
        this.$clock = clock;
        this.$yigState = scrollChooserCallback;
        this.$onDismiss = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Object composer2, java.lang.Object cl) {
        invoke((androidx.compose.runtime.Composer) composer2, ((Integer) cl).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The incoming int is ignored, and the flags passed on are always derived from the fixed
        // value 1.
        ClockedScreen.Content(this.$zigState, this.$clock, this.$yigState, this.$onDismiss, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
