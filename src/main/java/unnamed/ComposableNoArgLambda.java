/*
 * Function object that calls FrenchWithdrawalScreenKt.WithdrawalBody with the Composer from its
 * first argument and updateChangedFlags(1). It ignores its second argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNoArgLambda implements Function2 {
    public ComposableNoArgLambda() {
        super();
    }

    public final Object invoke(Object arg0, Object arg1) {
        FrenchWithdrawalScreenKt.WithdrawalBody(((Composer) arg0), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
