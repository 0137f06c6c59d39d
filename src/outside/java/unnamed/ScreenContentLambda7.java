/*
 * Compose restart lambda that reruns LocationButton with the captured callback, modifier and flag,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {
    public final boolean $canSell;
    public final int $enabled$inlined;
    public final Function0 $onDismiss;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$dirty$inlined;

    public ScreenContentLambda7(Function0 onDismiss, androidx.compose.ui.Modifier modifier, boolean canSell, int changed, int dirty) {
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$canSell = canSell;
        // $enabled$inlined holds the caller's changed flags, not an enabled state.
        this.$enabled$inlined = changed;
        this.$$dirty$inlined = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit before updateChangedFlags turns stored flags of 6 into 7. The
        // dirty value is passed through as given.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$enabled$inlined | 1);
        LocationButtonKt.LocationButton(this.$onDismiss, this.$modifier, this.$canSell, composer, changed, this.$$dirty$inlined);
        return Unit.INSTANCE;
    }
}
