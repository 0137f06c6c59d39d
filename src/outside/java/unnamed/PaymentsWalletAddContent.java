/*
 * Restart lambda that calls AddWalletNavGraph again with the stored dismiss and success callbacks
 * and the AddWalletViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import net.quarotro.android.payments.wallet.add.AddWalletViewModel;
import net.quarotro.android.payments.wallet.add.navigation.impl.AddWalletNavGraphKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentsWalletAddContent implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onSuccess;
    public final AddWalletViewModel state;

    /**
     * The int argument is discarded, so every invoke uses the same flags.
     */
    public PaymentsWalletAddContent(Function0 onDismiss, Function0 onSuccess, AddWalletViewModel viewModel, int i) {
        this.onDismiss = onDismiss;
        this.onSuccess = onSuccess;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are fixed at updateChangedFlags(1); the second invoke argument must be a non-null
        // Integer but is otherwise ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddWalletNavGraphKt.AddWalletNavGraph(this.onDismiss, this.onSuccess, this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
