/*
 * Compose content lambda that renders the account deletion confirmation checkbox with a captured
 * label, checked state and change callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;

public final class AccountDeletionLambda implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * The int argument is accepted but not stored.
     */
    public AccountDeletionLambda(int i, String label, Function1 onCheckedChange, boolean checked) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed but its value is discarded. The forwarded flags always
        // come from updateChangedFlags(385).
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The argument order differs from the field order: flags and composer come first, then the
        // label, callback and checked state.
        AccountDeletionScreenKt.ConfirmationCheckbox(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), composer, this.label, this.onCheckedChange, this.checked);
        return Unit.INSTANCE;
    }
}
