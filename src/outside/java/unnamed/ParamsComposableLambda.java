/*
 * Recomposition lambda that calls JoinExistingAccountHeader again with the padding, request,
 * change and dismiss callbacks and enabled flag captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class ParamsComposableLambda implements Function2 {
    public final PaddingValues model;
    public final CorporateExistingAccountFirstStepScreenState.JoinAccountRequest callbacks;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final int changedBits;

    /**
     * changedBits is the changed mask from the original call; invoke reuses it instead of the
     * value Compose passes in.
     */
    public ParamsComposableLambda(PaddingValues model, CorporateExistingAccountFirstStepScreenState.JoinAccountRequest callbacks, Function1 onChange, Function0 onDismiss, boolean isEnabled, int changedBits) {
        this.model = model;
        this.callbacks = callbacks;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object other) {
        Composer composerInternal = (Composer) composerObj;
        ((Integer) other).intValue();

        // changedBits | 1 sets bit 0, which makes the header run instead of skipping; for example,
        // a stored 6 becomes 7 before updateChangedFlags adjusts it.
        JoinExistingAccountScreenKt.JoinExistingAccountHeader(
                model,
                callbacks,
                onChange,
                onDismiss,
                isEnabled,
                composerInternal,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));

        return Unit.INSTANCE;
    }
}
