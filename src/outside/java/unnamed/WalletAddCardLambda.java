/*
 * No-argument callback that sends the add-top-up-clicked command to the add-wallet view model each
 * time it is invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.wallet.add.AddWalletViewCommand;
import net.quarotro.android.payments.wallet.add.AddWalletViewModel;

public final class WalletAddCardLambda
        implements Function0 {
    public final AddWalletViewModel viewModel;

    public WalletAddCardLambda(AddWalletViewModel addWalletViewModel) {
        this.viewModel = addWalletViewModel;
    }

    public final Object invoke() {
        this.viewModel.handleCommand(AddWalletViewCommand.AddTopUpClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
