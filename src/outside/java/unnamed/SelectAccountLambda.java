/*
 * Compose restart lambda that reruns SelectAccountTopBar with the captured state, modifier and
 * selection callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt;

public final class SelectAccountLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function1 $onSelect;
    public final SelectPaymentUiState $state;

    public SelectAccountLambda(SelectPaymentUiState selectPaymentUiState, androidx.compose.ui.Modifier modifier, Function1 function1, int i) {
        this.$state = selectPaymentUiState;
        this.$modifier = modifier;
        this.$onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 1, not from the incoming int argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // $onSelect, the constructor's third argument, is passed unchanged as the top bar's third
        // argument.
        SelectAccountScreenKt.SelectAccountTopBar(this.$state, this.$modifier, this.$onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
