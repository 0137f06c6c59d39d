/*
 * Restart lambda that calls the business details screen composable again with the captured
 * details, action callback and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;

public final class BusinessDetailsLambda implements Function2<Composer, Integer, Unit> {
    public final MoPData $details;
    public final Function0<Unit> $onAction;
    public final Modifier $modifier;

    /**
     * The trailing int argument is not stored.
     */
    public BusinessDetailsLambda(MoPData moPData, Function0<Unit> function0, Modifier modifier, int i) {
        this.$details = moPData;
        this.$onAction = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The constant 385 goes through updateChangedFlags instead of a captured value, so every
        // restart passes the same changed flags.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        BusinessDetailsScreenKt.BusinessDetailsScreen(this.$details, this.$onAction, this.$modifier, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
