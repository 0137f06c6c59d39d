/*
 * Re-invokes the PriceInfoWithAction composable with the captured state and action when called as
 * a composable lambda with a Composer and an integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposableLambda implements Function2 {
    public final PriceInfoRowData $state;
    public final Function0 $onAction;
    public final int $$changed;

    public ActionComposableLambda(PriceInfoRowData labelValue2, Function0 function0, int i) {
        this.$state = labelValue2;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read and dropped. Only the captured changed flags are used:
        // their lowest bit is set, then updateChangedFlags converts them. For example, 4 becomes 5
        // before conversion.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PriceInfoComposablesKt.PriceInfoWithAction(this.$state, this.$onAction, composer, b);
        return Unit.INSTANCE;
    }
}
