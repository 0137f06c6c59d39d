/*
 * Compose restart lambda that calls TopUpSection again with the wallet top-up info, change
 * callback and modifier it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda3 implements Function2 {
    public final WalletTopUpInfo info;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public SectionLambda3(WalletTopUpInfo info, Function1 onChange, androidx.compose.ui.Modifier modifier, int changed) {
        this.info = info;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The stored mask with bit 0 set goes through updateChangedFlags before the call. For
        // example, a stored 2 becomes 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TopUpSectionKt.TopUpSection(this.info, this.onChange, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
