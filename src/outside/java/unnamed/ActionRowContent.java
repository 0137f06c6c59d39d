/*
 * A Compose content lambda that, when invoked with a Composer, calls
 * FrenchWithdrawalScreenKt.WithdrawalContent with the stored modifier and the three action
 * callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The int argument is not stored.
     */
    public ActionRowContent(int i, androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, Function0 function03) {
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and then discarded; the flags passed on are always
        // updateChangedFlags(1), and the three callbacks keep their constructor order.
        FrenchWithdrawalScreenKt.WithdrawalContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj, this.modifier, this.onFirstAction, this.onSecondAction, this.onThirdAction);
        return Unit.INSTANCE;
    }
}
