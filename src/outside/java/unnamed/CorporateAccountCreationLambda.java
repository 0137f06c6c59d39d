/*
 * Acts as the restart callback for StepContent. It holds the padding, the step and the changed
 * flags from the original call, and calls StepContent again with them when Compose restarts that
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.accountcreation.ui.screen.CorporateAccountCreationScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class CorporateAccountCreationLambda implements Function2 {
    public final PaddingValues paddingValues;
    public final CorporateAccountCreationState.Step state;
    public final int changed;

    public CorporateAccountCreationLambda(PaddingValues paddingValues4, CorporateAccountCreationState.Step step, int changed) {
        this.paddingValues = paddingValues4;
        this.state = step;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Setting the low bit of the changed flags forces the restarted call to run instead of
        // skipping. The num argument is not used.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CorporateAccountCreationScreenKt.StepContent(this.paddingValues, this.state, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
