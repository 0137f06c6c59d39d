/*
 * Compose restart lambda: when called with a Composer, it draws ConfirmationButton again with the
 * captured label, enabled state, click action and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.wallet.add.AddWalletScreenKt;

public final class WalletAddContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public WalletAddContentLambda(String label, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // ORs 1 into the captured changed flags before updateChangedFlags. For example, 4 becomes
        // 5, and 5 stays 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is passed through unchanged from construction.
        AddWalletScreenKt.ConfirmationButton(this.label, this.enabled, this.onClick, this.modifier, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
