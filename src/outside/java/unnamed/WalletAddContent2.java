/*
 * Recomposition lambda that redraws the add-wallet content with the four values captured at
 * construction, passed unchanged in the order they are stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.payments.wallet.add.AddWalletScreenKt;

public final class WalletAddContent2 implements Function2 {
    public final ListItem callback;
    public final ListView2 onResult;
    public final String state;
    public final Function1 title;

    /**
     * The four values are stored exactly as given and read back on every invoke.
     */
    public WalletAddContent2(ListItem callback, ListView2 onResult, String state, Function1 title, int i) {
        this.callback = callback;
        this.onResult = onResult;
        this.state = state;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument must be a Composer, or the cast fails before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is only unboxed; androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) is forwarded
        // instead.
        AddWalletScreenKt.addWalletContent(this.callback, this.onResult, this.state, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
