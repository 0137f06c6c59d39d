/*
 * A restart lambda for the account selection content. On each call with a Composer, it runs
 * SelectAccountContent again with the captured state, modifier and selection callback. The
 * incoming flag argument is only null-checked. The stored flags get bit 0 ORed in before
 * updateChangedFlags, so stored flags of 6 become 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.selectaccount.SelectAccountComposablesKt;

public final class AccountSelectionComposable implements Function2 {

    public final SelectPaymentUiState2 state;
    public final Modifier modifier;
    public final Function1 onAccountSelected;
    public final int changed;

    public AccountSelectionComposable(SelectPaymentUiState2 selectPaymentUiState2, Modifier modifier, Function1 function1, int i) {
        this.state = selectPaymentUiState2;
        this.modifier = modifier;
        this.onAccountSelected = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SelectAccountComposablesKt.SelectAccountContent(this.state, this.modifier, this.onAccountSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
