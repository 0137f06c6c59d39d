/*
 * Zero-argument callback bound to an AddWalletViewModel. Each invoke sends AddTopUpPopupDismissed
 * to handleCommand and returns Unit.
 */
package unnamed;

import net.quarotro.android.payments.wallet.add.AddWalletViewCommand;
import net.quarotro.android.payments.wallet.add.AddWalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletAddCardAction implements Function0 {
    public final AddWalletViewModel viewModel;

    public WalletAddCardAction(AddWalletViewModel addWalletViewModel) {
        this.viewModel = addWalletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The command is a shared singleton with no payload, so repeated calls send the same
        // object each time.
        this.viewModel.handleCommand(AddWalletViewCommand.AddTopUpPopupDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
