/*
 * Composable lambda that draws WithdrawalDetails, always passing updateChangedFlags(1) so that bit
 * 0 forces the call to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        FrenchWithdrawalContentKt.WithdrawalDetails(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
