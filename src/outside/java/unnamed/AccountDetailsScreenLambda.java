/*
 * Compose restart lambda that calls AccountDetailsScreenKt.SuccessPopup again with the captured
 * visible flag and onDismiss callback when its scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.accountdetails.ui.AccountDetailsScreenKt;

public final class AccountDetailsScreenLambda implements Function2 {

    public final boolean visible;

    public final Function0 onDismiss;

    public AccountDetailsScreenLambda(int i, Function0 onDismiss, boolean visible) {
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only checked for null; updateChangedFlags(1) sets the
        // force bit, so SuccessPopup runs its body rather than skipping.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean visible = this.visible;
        // Arguments go in the order flags, composer, onDismiss, visible, which differs from the
        // field order; keep it when editing.
        AccountDetailsScreenKt.SuccessPopup(flags, composer, this.onDismiss, visible);
        return Unit.INSTANCE;
    }
}
